package com.sydefen.android.moose.read;

import android.content.Intent;
import android.os.Bundle;

import com.sydefen.android.moose.AbstractLoggedInMooseActivity;
import com.sydefen.android.moose.R;
import com.sydefen.android.moose.compose.ComposeActivity;
import com.squareup.otto.Subscribe;

/**
 * Reads the suggested articles one page at a time in a ReadArticleViewPager, opening on the
 * suggestion that was tapped.
 */
public class ReadArticleActivity extends AbstractLoggedInMooseActivity {

    /**
     * @param position Index in the SuggestedUrlStore of the article to open on
     */
    public static Intent createIntent(AbstractLoggedInMooseActivity from, int position) {
        return baseIntent(from, ReadArticleActivity.class).putExtra("position", position);
    }

    ReadArticleViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pager = new ReadArticleViewPager(this);
        // The fragment state adapter needs the pager to have an id.
        pager.setId(R.id.read_article_pager);
        setContentView(pager);
        pager.setCurrentItem(getIntent().getIntExtra("position", 0), false);
    }

    /**
     * Text selected in an article and shared goes to the composer as a quote of that article.
     */
    @Subscribe
    public void onQuoteForSharing(ArticleWebView.QuoteForSharing quote) {
        startActivity(ComposeActivity.createIntentWithSuggestionAndQuote(this, quote.getSuggestedUrl(), quote.getQuotedText()));
        overridePendingTransition(0, R.anim.slide_out_bottom_right);
    }
}
