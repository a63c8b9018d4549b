/*
 * Shows one suggested article as a page of the reading pager, on a flipper view whose front face
 * is the parsed readability text and whose back face is the live web page. newInstance stores the
 * suggestion and page position in the arguments. onAttach injects dependencies, registers on the
 * bus and reads those arguments back. onCreateView binds the views and fills in metadata and the
 * flag, and onResume requests the readability article and records an impression. Bus events are
 * filtered by suggestion or position. Scrolls, flips and settling all go through
 * handleScrollToOffset, which posts ActionBarAlphaChange events for the action bar and shows or
 * hides the sticky flag.
 */
package com.sydefen.android.moose.read;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.common.collect.ImmutableMap;
import com.sydefen.android.api.auth.Token;
import com.sydefen.android.api.discovery.ContentDiscoveryCoordinator;
import com.sydefen.android.api.discovery.SuggestedUserContentFeed.SuggestedUrl;
import com.sydefen.android.api.discovery.SuggestedUserContentFeed.SuggestedUrl.Explanation;
import com.sydefen.android.api.discovery.SuggestedUserContentFeed.SuggestedUrl.Flag;
import com.sydefen.android.api.discovery.SuggestedUserContentFeed.SuggestedUrl.UrlMeta;
import com.sydefen.android.api.events.ReadabilityArticleFailure;
import com.sydefen.android.api.events.ReadabilityArticleSuccess;
import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.AbstractLoggedInMooseActivity;
import com.sydefen.android.moose.R;
import com.sydefen.android.moose.analytics.Event;
import com.sydefen.android.moose.analytics.Tracker;
import com.sydefen.android.moose.analytics.UrlImpressionTracker;
import com.sydefen.android.moose.compose.ComposeActivity;
import com.sydefen.android.moose.inject.Injector;
import com.sydefen.android.view.WatchableScrollView;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

public class ArticleFragment extends Fragment implements BackFlipperView.Listener, WatchableScrollView.ScrollViewListener {
    /**
     * The three maps share the same four keys, but setupFlag checks only this one. A type added
     * here but missing from the other two would unbox a null in setupVisibleFlag and throw a
     * NullPointerException.
     */
    private static final Map<Flag.Type, Integer> BIG_FLAG_ICONS_BY_TYPE = ImmutableMap.of(Flag.Type.ON_TARGET, R.drawable.target_big,
            Flag.Type.FRESH, R.drawable.fresh_big,
            Flag.Type.TRENDING, R.drawable.trending_big,
            Flag.Type.UNDISCOVERED, R.drawable.undiscovered_big);

    private static final Map<Flag.Type, Integer> FLAG_BACKGROUND_BY_TYPE = ImmutableMap.of(Flag.Type.ON_TARGET, R.drawable.article_label_target,
            Flag.Type.FRESH, R.drawable.article_label_fresh,
            Flag.Type.TRENDING, R.drawable.article_label_trending,
            Flag.Type.UNDISCOVERED, R.drawable.article_label_undiscovered);

    private static final Map<Flag.Type, Integer> FLAG_TEXT_COLOR_BY_TYPE = ImmutableMap.of(Flag.Type.ON_TARGET, R.color.article_label_color_target,
            Flag.Type.FRESH, R.color.article_label_color_fresh,
            Flag.Type.TRENDING, R.color.article_label_color_trending,
            Flag.Type.UNDISCOVERED, R.color.article_label_color_undiscovered);

    enum Mode {
        DISPLAYING, LOADING;
    }

    /**
     * Posted on the bus to carry the action bar's opacity fraction, whether the change should
     * animate, and which face it was computed for.
     */
    public static class ActionBarAlphaChange {
        //amount of change in total percent of alpha before an alpha change should be posted
        private static final float THRESHOLD_FOR_ALPHA_CHANGE = 0.05f;

        private final float percent;
        private final boolean smooth;
        private boolean inWebViewMode;

        public ActionBarAlphaChange(float percent, boolean smooth, boolean inWebViewMode) {
            this.percent = percent;
            this.smooth = smooth;
            this.inWebViewMode = inWebViewMode;
        }

        public float getPercent() {
            return percent;
        }

        /**
         * Reports a change when smoothing differs, when either percent is NaN, or when the gap
         * exceeds 0.05. For example, going from 0.40 to 0.44 reports no change, while 0.40 to 0.46
         * reports one.
         */
        public boolean isDifferentEnoughFrom(float percentCompare, boolean smoothCompare) {
            return (smoothCompare != smooth)
                    || Float.isNaN(percentCompare)
                    || Float.isNaN(percent)
                    || ((Math.abs(percentCompare - percent) > THRESHOLD_FOR_ALPHA_CHANGE));
        }

        public boolean isInWebViewMode() {
            return inWebViewMode;
        }

        public boolean isSmooth() {
            return smooth;
        }

        @Override
        public String toString() {
            return "ActionBarAlphaChange{"
                    + "percent=" + percent
                    + ", smooth=" + smooth
                    + ", inWebViewMode=" + inWebViewMode
                    + '}';
        }
    }

    /**
     * -1 means the height has not been read yet. Until it is read, the flag-based fade maths uses
     * -1.
     */
    private int actionBarHeight = -1;
    /**
     * Guards the readability fetch so it runs once per fragment instance, even though onResume can
     * run many times.
     */
    private boolean loadedArticleFromUrl = false;

    SuggestedUrl suggestedUrl;

    @InjectView(R.id.image) ImageView image;

    @InjectView(R.id.title) TextView title;
    @InjectView(R.id.via) TextView via;
    @InjectView(R.id.topic) TextView topic;
    @InjectView(R.id.time) TextView time;
    @InjectView(R.id.flag) TextView flag;
    @InjectView(R.id.web_view_flag) TextView webViewFlag;

    @InjectView(R.id.bottom_controls) View bottomControls;
    @InjectView(R.id.sticky_flag) StickyFlagTextView flagSticky;
    @InjectView(R.id.toggle_reading_mode) View toggleReadingMode;

    @InjectView(R.id.web_content) ArticleWebView webViewContent;
    @InjectView(R.id.web_loading) View webViewLoading;
    @InjectView(R.id.webview) View webView;

    @InjectView(R.id.content) ArticleWebView content;
    @InjectView(R.id.loading) View loading;
    @InjectView(R.id.textview) WatchableScrollView textView;
    @InjectView(R.id.content_back_flipper) BackFlipperView contentBackFlipper;

    /**
     * The last event posted. Null forces the next computed change to be posted.
     */
    ActionBarAlphaChange lastChange = null;
    /**
     * Guards the web page load so it happens only on the first toggle.
     */
    private boolean loadedUrl = false;
    /**
     * The page index, compared against Settled events from the pager.
     */
    int position;

    @Inject ScopedBus bus;
    @Inject Tracker tracker;
    @Inject Provider<Token> token;
    @Inject Resources res;
    @Inject Picasso pic;
    @Inject UrlImpressionTracker urlImpressionTracker;
    @Inject ContentDiscoveryCoordinator coordinator;

    /**
     * From the scroll offset of either the WebView or the TextView (whichever is in front) and the mode (whether
     * the WebView is front facing or not), set the transparency of the action bar and whether the flag sticky
     * button should be shown based on the offset.
     */
    private void handleScrollToOffset(int offset, boolean withOffsetFromWeb, boolean smooth) {
        // The height is read lazily, because the activity or its action bar may not be available
        // when the fragment first scrolls.
        if (actionBarHeight < 0
                && getActivity() != null
                && getActivity().getActionBar() != null) {
            actionBarHeight = getActivity().getActionBar().getHeight();
        }

        float percent;
        if (withOffsetFromWeb) {
            // The web face always asks for a fully opaque action bar, whatever the offset.
            percent = 1;
            postActionBarAlphaChange(percent, smooth, withOffsetFromWeb);
        } else {
            // With no flag, the fade starts at the title's top and spans the title's height. For
            // example, with top 200 and height 100, offset 250 gives (200-250)*-1/100 = 0.5.
            int maxDistanceForTransparentStart = title.getHeight();
            int maxDistanceForOpaqueStart = title.getTop();
            if (flag.getVisibility() != View.GONE) {
                maxDistanceForTransparentStart = actionBarHeight;
                // with a flag, the fade spans one action bar height and ends
                // where the flag reaches the bottom of the action bar
                maxDistanceForOpaqueStart = flag.getTop() - actionBarHeight - maxDistanceForTransparentStart;
            }

            // fraction of the fade distance scrolled past its start, capped at fully opaque
            percent = ((maxDistanceForOpaqueStart - offset) * -1f / maxDistanceForTransparentStart);
            // Only the upper end is clamped. An offset above the start gives a negative percent;
            // for example, offset 100 with start 200 and span 100 gives -1, and it is posted as
            // is.
            if (percent > 1) {
                percent = 1;
            }

            postActionBarAlphaChange(percent, smooth, withOffsetFromWeb);
        }

        // The sticky flag is shown on the web face, or once the inline flag has scrolled under the
        // action bar. With flag top 600 and bar 100, it appears from offset 501.
        if (flag.getVisibility() != View.GONE) {
            boolean withFlagSticky = true;
            if (!withOffsetFromWeb) {
                if (offset <= flag.getTop() - actionBarHeight) {
                    withFlagSticky = false;
                }
            }
            flagSticky.fadeVisibility(withFlagSticky ? View.VISIBLE : View.GONE, smooth);
        }

    }

    /**
     * Kick off the request for the article's readability content.
     */
    private void loadArticleFromUrl() {
        if (!loadedArticleFromUrl) {
            loadedArticleFromUrl = true;

            String originalUrl = suggestedUrl.getUrl();
            setReadabilityMode(Mode.LOADING);
            // The result comes back asynchronously as a success or failure bus event, handled by
            // onReadabilityArticle or onReadabilityArticleFailure.
            coordinator.fetchArticle(originalUrl, suggestedUrl);

            webViewContent.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
            webViewContent.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    setWebViewMode(Mode.DISPLAYING);
                }

                // Links are loaded into the same WebView instead of being handed to another app,
                // and returning true marks the URL as handled.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });
            // The web spinner shows until onPageFinished fires. The page itself is only requested
            // by the first toggleWebTextView call.
            setWebViewMode(Mode.LOADING);
        }
    }

    /**
     * Show the article's image if the metadata has one.
     */
    private void loadImageForArticle(UrlMeta meta) {
        String imageUrl = meta.getImageUrl();
        // With an empty URL the image keeps whatever visibility the layout gives it.
        if (!imageUrl.isEmpty()) {
            image.setVisibility(View.VISIBLE);
            pic.load(imageUrl).into(image);
        }
    }

    /**
     * Fragment instances should always be passed their suggested url metadata in their instance args.
     *
     * @param position Where the fragment will occur in the readable view pager
     */
    public static ArticleFragment newInstance(int position, SuggestedUrl sug) {
        ArticleFragment f = new ArticleFragment();

        Bundle args = new Bundle();
        // These keys must match the ones onAttach reads. Keeping them in the arguments lets the
        // values survive when the fragment is recreated.
        args.putSerializable("suggestedUrl", sug);
        args.putInt("position", position);
        f.setArguments(args);

        return f;
    }

    final void onCurrentItemSettled() {
        // The front face is the text view, so not front-facing means the web page is showing.
        boolean displayingWebView = !contentBackFlipper.isFrontFacing();
        View v = displayingWebView ? webView : textView;
        // Clearing lastChange forces a post, so the action bar is corrected on settling even if
        // the values match the last event.
        lastChange = null;
        handleScrollToOffset(v.getScrollY(), displayingWebView, false);
    }

    /**
     * Post the change in alpha transparency if it is different enough from the last
     * posted change.
     */
    private void postActionBarAlphaChange(float percent, boolean smooth, boolean withOffsetFromWeb) {
        // A post happens on the first change, when the face differs from the last event, or when
        // isDifferentEnoughFrom reports a large enough change.
        if (lastChange == null
                || (lastChange.isInWebViewMode() != withOffsetFromWeb)
                || lastChange.isDifferentEnoughFrom(percent, smooth)) {
            lastChange = new ActionBarAlphaChange(percent, smooth, withOffsetFromWeb);
            bus.post(lastChange);
        }
    }

    /**
     * Update the viewstate using the mode.
     */
    private void setReadabilityMode(Mode mode) {
        content.setVisibility(mode == Mode.DISPLAYING ? View.VISIBLE : View.GONE);
        loading.setVisibility(mode == Mode.LOADING ? View.VISIBLE : View.GONE);
    }

    /**
     * Update the viewstate using the mode.
     */
    final void setWebViewMode(Mode mode) {
        webViewContent.setVisibility(mode == Mode.DISPLAYING ? View.VISIBLE : View.GONE);
        webViewLoading.setVisibility(mode == Mode.LOADING ? View.VISIBLE : View.GONE);
    }

    private void setupFlag(Explanation explanation) {
        // If the explanation is unavailable or its type is unknown, all three flag views are
        // hidden. Otherwise all three are styled, and the sticky one is hidden again so that only
        // handleScrollToOffset can reveal it.
        if (!explanation.isAvailable() || !BIG_FLAG_ICONS_BY_TYPE.containsKey(explanation.getFlag().getType())) {
            flag.setVisibility(View.GONE);
            webViewFlag.setVisibility(View.GONE);
            flagSticky.setVisibility(View.GONE);
        } else {
            Flag.Type flagType = explanation.getFlag().getType();
            String alertMessage = explanation.getFlag().getAlertMessage();
            setupVisibleFlag(flagType, alertMessage, flag);
            setupVisibleFlag(flagType, alertMessage, webViewFlag);
            setupVisibleFlag(flagType, alertMessage, flagSticky);
            flagSticky.setVisibility(View.GONE);
        }
    }

    private void setupVisibleFlag(Flag.Type flagType, String alertMessage, TextView textView) {
        int flagIcon = BIG_FLAG_ICONS_BY_TYPE.get(flagType);
        int flagBackground = FLAG_BACKGROUND_BY_TYPE.get(flagType);
        int flagTextColor = FLAG_TEXT_COLOR_BY_TYPE.get(flagType);
        textView.setVisibility(View.VISIBLE);
        textView.setBackgroundResource(flagBackground);
        textView.setTextColor(res.getColor(flagTextColor));

        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        String prefixText = flagType.getPrefixText() + ": ";
        // The alert's first letter is lowercased after the prefix and ": ", so "Popular now"
        // becomes "popular now". An empty alertMessage makes substring(0, 1) throw
        // StringIndexOutOfBoundsException.
        String suffixText = alertMessage.substring(0, 1).toLowerCase() + alertMessage.substring(1);
        SpannableStringBuilder builder = new SpannableStringBuilder(prefixText + suffixText);
        // The bold span covers the prefix together with its trailing ": ".
        builder.setSpan(boldSpan, 0, prefixText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(builder);

        // The icon goes in the right-hand drawable slot, after the text.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, flagIcon, 0);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ((Injector)activity).inject(this);
        bus.register(this);

        // The arguments must have been set, as newInstance does; otherwise getArguments() returns
        // null and this line throws.
        suggestedUrl = (SuggestedUrl) getArguments().getSerializable("suggestedUrl");
        position = getArguments().getInt("position");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_article, container, false);
        // Views must be bound before any of the setters below touch them.
        ButterKnife.inject(this, v);
        UrlMeta meta = suggestedUrl.getUrlMeta();
        title.setText(meta.getTitle());
        via.setText("via " + meta.getHost());
        topic.setText(suggestedUrl.getDisplayTopicName());
        time.setText(meta.describePublicationTimeAgo());

        // The fragment listens to flips and to both scroll views, and all of them feed
        // handleScrollToOffset.
        contentBackFlipper.setListener(this);
        setupFlag(suggestedUrl.getExplanation());
        textView.setScrollViewListener(this);
        webViewContent.setScrollViewListener(this);

        loadImageForArticle(meta);

        return v;
    }

    @Override
    public void onFlipEnd(boolean front) {
        onCurrentItemSettled();
    }

    /**
     * Toggle the reading mode button's activated state and update the action bar
     * for the side being flipped to.
     */
    @Override public void onFlipStart(boolean toWeb) {
        // The toggle's activated state flips at the start of every flip, whatever started it.
        boolean activated = !toggleReadingMode.isActivated();
        toggleReadingMode.setActivated(activated);
        View v = toWeb ? webView : textView;
        handleScrollToOffset(v.getScrollY(), toWeb, true);
    }

    @Subscribe
    public void onQuotingModeEnded(ArticleWebView.QuotingModeEnded ended) {
        // Every page shares one bus, so events are matched by suggestion equality and other pages
        // ignore them.
        if (suggestedUrl.equals(ended.getSuggestedUrl())) {
            bottomControls.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe
    public void onQuotingModeStarted(ArticleWebView.QuotingModeStarted started) {
        if (suggestedUrl.equals(started.getSuggestedUrl())) {
            bottomControls.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void onReadabilityArticle(ReadabilityArticleSuccess articleContent) {
        // Only the page whose suggestion equals the event's info loads the parsed article.
        if (articleContent.getInfo().equals(suggestedUrl)) {
            content.loadArticle(suggestedUrl, articleContent.getArticle());
            setReadabilityMode(Mode.DISPLAYING);
        }
    }

    @Subscribe
    public void onReadabilityArticleFailure(ReadabilityArticleFailure failure) {
        // The parsed text can't be had, so the loading view goes and the page itself is shown.
        if (failure.getInfo().equals(suggestedUrl)) {
            setReadabilityMode(Mode.DISPLAYING);
            // If the text face is showing, this flips to the web face. Through toggleWebTextView
            // it also loads the page the first time and records a click event.
            if (contentBackFlipper.isFrontFacing()) {
                toggleWebTextView();
            }
        }
    }

    /**
     * Load the readability content for the suggested url and send an impression update.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadArticleFromUrl();
        // Each resume records another impression, while the fetch above runs only once.
        urlImpressionTracker.trackImpression(token.get(), suggestedUrl.getUrl());
    }

    /**
     * When either scroll view's offset changes, recalculate and manage the alpha value and
     * visibility for the sticky flag.
     */
    @Override
    public void onScrollChanged(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Negative scroll values, such as from overscrolling, are clamped to 0 before the fade
        // maths.
        handleScrollToOffset(Math.max(0, scrollY), !contentBackFlipper.isFrontFacing(), false);
    }

    /**
     * When this page becomes the current one, re-evaluate the action bar and sticky flag,
     * once now and once again after a short delay.
     */
    @Subscribe public void onSettled(ReadArticleViewPager.Settled e) {
        if (e.getCurrentItem() == position) {
            // The delayed run is posted through the loading view onto the main thread. Because
            // each run clears lastChange, both calls post an event.
            loading.postDelayed(new Runnable() {
                @Override
                public void run() {
                    onCurrentItemSettled();
                }
            }, 100);
            onCurrentItemSettled();
        }
    }

    @OnClick(R.id.add_to_post)
    public void startActivityToComposePost() {
        tracker.track(Event.CLICK)
                .with("page", "read_article")
                .with("feature", "read_article")
                .with("item", "add_to_post")
                .perform();
        // The host activity must be an AbstractLoggedInMooseActivity for this cast to succeed.
        Intent i = ComposeActivity.createIntentWithSuggestion((AbstractLoggedInMooseActivity)getActivity(), suggestedUrl);
        startActivity(i);
        // An enter animation of 0 means only the exit animation plays.
        getActivity().overridePendingTransition(0, R.anim.slide_out_bottom_right);
    }

    @OnClick(R.id.toggle_reading_mode)
    public void toggleWebTextView() {
        tracker.track(Event.CLICK)
                .with("page", "read_article")
                .with("feature", "read_article")
                .with("item", contentBackFlipper.isFrontFacing() ? "web_mode" : "text_mode")
                .perform();
        if (!loadedUrl) {
            loadedUrl = true;
            String url = suggestedUrl.getUrl();
            // After this first load the WebView keeps the page, so later toggles only flip.
            webViewContent.loadUrl(url);
        }

        contentBackFlipper.flip();
    }
}
