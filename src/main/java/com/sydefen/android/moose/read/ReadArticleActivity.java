/*
 * Screen for paging through suggested articles, opened at the index passed to createIntent. It
 * owns the action bar's background drawable and animates that drawable's alpha in answer to
 * ActionBarAlphaChange events from the article pages. QuoteForSharing events become a compose
 * screen.
 */
package com.sydefen.android.moose.read;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import com.sydefen.android.moose.AbstractLoggedInMooseActivity;
import com.sydefen.android.moose.R;
import com.sydefen.android.moose.compose.ComposeActivity;
import com.squareup.otto.Subscribe;

/**
 * Reads the suggested articles one page at a time in a ReadArticleViewPager, opening on the
 * suggestion that was tapped. The action bar lies over the page and fades in as the page asks.
 */
public class ReadArticleActivity extends AbstractLoggedInMooseActivity {

    /**
     * @param position Index in the SuggestedUrlStore of the article to open on
     */
    public static Intent createIntent(AbstractLoggedInMooseActivity from, int position) {
        return baseIntent(from, ReadArticleActivity.class).putExtra("position", position);
    }

    ReadArticleViewPager pager;
    ColorDrawable actionBarBackground;
    private ObjectAnimator fade;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_article);
        // Kept in a field because each fade animates this very drawable's alpha property.
        actionBarBackground = new ColorDrawable(getResources().getColor(R.color.read_article_action_bar));
        getActionBar().setBackgroundDrawable(actionBarBackground);
        pager = (ReadArticleViewPager) findViewById(R.id.read_article_pager);
        // Falls back to the first article when no position extra is given; false jumps there
        // without scrolling past the earlier pages.
        pager.setCurrentItem(getIntent().getIntExtra("position", 0), false);
    }

    /**
     * The page's opacity for the action bar, from 0 to 1; below 0 is transparent and NaN opaque.
     */
    @Subscribe
    public void onActionBarAlphaChange(ArticleFragment.ActionBarAlphaChange change) {
        float percent = change.getPercent();
        // Example: 0.4 gives round(102.0) = 102, -0.3 is clamped to 0, and NaN goes straight to a
        // fully opaque 255.
        int alpha = Float.isNaN(percent) ? 255 : Math.round(255 * Math.max(0f, percent));
        // Cancelling the running fade keeps two animators from fighting over one drawable; the new
        // fade starts from whatever alpha the old one reached.
        if (fade != null) {
            fade.cancel();
        }
        fade = ObjectAnimator.ofInt(actionBarBackground, "alpha", alpha)
                .setDuration(change.isSmooth() ? getResources().getInteger(android.R.integer.config_shortAnimTime) : 0);
        fade.start();
    }

    /**
     * Text selected in an article and shared goes to the composer as a quote of that article.
     */
    @Subscribe
    public void onQuoteForSharing(ArticleWebView.QuoteForSharing quote) {
        startActivity(ComposeActivity.createIntentWithSuggestionAndQuote(this, quote.getSuggestedUrl(), quote.getQuotedText()));
        // No enter animation; this screen leaves with the slide-out resource.
        overridePendingTransition(0, R.anim.slide_out_bottom_right);
    }
}
