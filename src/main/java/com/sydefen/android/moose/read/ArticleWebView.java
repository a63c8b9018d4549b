/*
 * Shows a readability article as styled HTML and turns text selection into a quote-sharing flow
 * posted on the bus. The attribute constructors inject the bus and expose the view to page
 * JavaScript as ArticleReader. loadArticle records the suggested URL that every event carries.
 * When a selection action mode starts, the view wraps the framework's callback, posts
 * QuotingModeStarted and replaces the menu with a single share item. Tapping share runs a
 * javascript: URL that calls back into onSelectionShare, which posts QuoteForSharing; ending the
 * mode posts QuotingModeEnded.
 */
package com.sydefen.android.moose.read;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.sydefen.android.api.discovery.ReadabilityArticle;
import com.sydefen.android.api.discovery.SuggestedUserContentFeed;
import com.sydefen.android.api.discovery.SuggestedUserContentFeed.SuggestedUrl;
import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.R;
import com.sydefen.android.moose.inject.Injector;
import com.sydefen.android.view.WatchableScrollView;

import javax.inject.Inject;

public class ArticleWebView extends WebView implements ActionMode.Callback {

    @Inject
    ScopedBus bus;

    /**
     * Set in startActionMode and cleared in onDestroyActionMode, so the other action-mode methods
     * expect a mode to be active when they run.
     */
    private ActionMode.Callback wrappedCallback = null;
    /**
     * Optional; while null, scroll changes are not forwarded.
     */
    private WatchableScrollView.ScrollViewListener listener = null;
    /**
     * Set by loadArticle and passed into every posted event; null until the first article is
     * loaded.
     */
    private SuggestedUserContentFeed.SuggestedUrl suggestedUrl = null;

    /**
     * Unlike the attribute constructors, this one neither injects bus nor enables JavaScript or
     * the ArticleReader interface.
     */
    public ArticleWebView(Context context) {
        super(context);
    }

    public ArticleWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArticleWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // In edit mode (layout previews) the Injector cast and the WebView setup are skipped, so
        // bus stays null there.
        if (!isInEditMode()) {
            ((Injector)getContext()).inject(this);
            // JavaScript must be on for the share action's javascript: URL to run.
            getSettings().setJavaScriptEnabled(true);
            // The name ArticleReader must match the window.ArticleReader call made in
            // onActionItemClicked.
            addJavascriptInterface(this, "ArticleReader");
            getSettings().setLoadsImagesAutomatically(true);
            // 'lato' is the family declared by the @font-face rule that loadArticle writes into
            // every page.
            getSettings().setStandardFontFamily("lato");
        }
    }

    public void loadArticle(SuggestedUrl suggestedUrl, ReadabilityArticle article) {

        // The article's HTML sits in a content div below the inline stylesheet built next.
        String body = "<body><div id=\"content\">" + article.getContent() + "</div></body>";
        StringBuilder html = new StringBuilder();

        // The article's own scripts are not run; the share action's javascript: URL still is.
        html.append("<html><head><meta http-equiv=\"Content-Security-Policy\" content=\"script-src 'none'\"><style>").append('\n');
        html.append("@font-face{ ").append('\n');
        html.append("font-family:'lato';").append('\n');
        html.append("src:url('file:///android_asset/fonts/lato_regular.ttf') format('truetype');").append('\n');
        html.append('}').append('\n');
        html.append("@font-face{ ").append('\n');
        html.append("font-family:'lato-bold';").append('\n');
        html.append("src:url('file:///android_asset/fonts/lato_bold.ttf') format('truetype');").append('\n');
        html.append('}').append('\n');
        html.append("iframe {max-width: 100%;}").append('\n');
        html.append(".transcriptLink {text-decoration:none;}").append('\n');

        html.append("img {display: inline-block;");
        html.append("margin-left:  auto;");
        html.append("margin-right:  auto;");
        html.append("max-width: 100%;");
        html.append("padding-top: 10px;");
        html.append("padding-bottom: 10px;");
        html.append('}').append('\n');

        html.append("a { text-decoration:none;").append('\n');
        html.append("color:#7979a8;");
        html.append('}').append('\n');

        html.append("body,p,div {");
        html.append("color: #6e6473;");
        html.append("font-family: 'lato';");
        html.append("line-height: 150%;");
        html.append("word-wrap: break-word;");
        html.append('}').append('\n');

        html.append("blockquote {").append('\n');
        html.append("font: 16px;").append('\n');
        html.append("margin-top: 10px;").append('\n');
        html.append("margin-bottom: 10px;").append('\n');
        html.append("margin-left: 20px;").append('\n');
        html.append("padding-left:15px;").append('\n');
        html.append("border-left: 3px solid #d4cfdc;").append('\n');
        html.append('}');


        html.append("li {margin: 0;");
        html.append("padding: 0;");
        html.append('}');

        html.append("ul {list-style-type:dot,fill;").append('\n');
        html.append("margin-top: 5px;").append('\n');
        html.append("margin-bottom: 5px;").append('\n');
        html.append("margin-left: 10px;").append('\n');
        html.append('}');

        html.append("strong, h1, h2, h3 {").append('\n');
        html.append("font-family:'lato-bold';").append('\n');
        html.append("color:#534b58;").append('\n');
        html.append('}').append('\n');

        html.append("h1 {").append('\n');
        html.append("font-size:20px;").append('\n');
        html.append('}').append('\n');

        html.append("h2 {").append('\n');
        html.append("font-size:18px;").append('\n');
        html.append('}').append('\n');

        html.append("h3 {").append('\n');
        html.append("font-size:16px;").append('\n');
        html.append('}').append('\n');

        html.append("</style></head>");
        html.append(body);
        html.append("</html>");

        // The page goes in as UTF-8 text/html with no base or history URL, and suggestedUrl is
        // then replaced, so later selection events name this article.
        loadDataWithBaseURL(null, html.toString(), "text/html", "utf-8", null);
        this.suggestedUrl = suggestedUrl;
    }

    // Handles the share-quote action; everything else goes to the wrapped callback.
    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        boolean result;
        // For share, the script reads the page's current selection as plain text and passes it to
        // onSelectionShare through the ArticleReader interface.
        if (item.getItemId() == R.id.share_quote_menu_id) {

            loadUrl("javascript: window.ArticleReader.onSelectionShare(window.getSelection().toString());");
            // Finishing the mode leads the framework to call onDestroyActionMode, which posts
            // QuotingModeEnded.
            mode.finish();
            result = true;
        } else {
            result = wrappedCallback.onActionItemClicked(mode, item);
        }
        return result;
    }

    // Inflate an action that allows the user to share what they're currently selecting from an article.
    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // The wrapped callback still sets up the mode first, but its menu items are cleared so
        // only the share item remains; its return value is ignored and true keeps the mode open.
        wrappedCallback.onCreateActionMode(mode, menu);
        MenuInflater menuInflater = mode.getMenuInflater();
        menu.clear();
        menuInflater.inflate(R.menu.share_quote, menu);
        mode.setTitle("Share with quote");
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // This delegation must come before the field is cleared; the next startActionMode sets it
        // again.
        wrappedCallback.onDestroyActionMode(mode);
        wrappedCallback = null;
        bus.post(new QuotingModeEnded(suggestedUrl));


    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Delegated unchanged, so the framework's callback decides whether the menu needs
        // refreshing.
        return wrappedCallback.onPrepareActionMode(mode, menu);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Positions are forwarded after the WebView's own handling, in the listener shape
        // WatchableScrollView uses.
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    /**
     * Bridge between the current native code and javascript code.  Communicate back from the web-view to the
     * UI when the user has selected some text to communicate with.
     */
    @JavascriptInterface
    public void onSelectionShare(String data) {
        // Methods marked @JavascriptInterface are called on a WebView background thread, not the
        // UI thread, so this post happens on that thread.
        bus.post(new QuoteForSharing(suggestedUrl, data));
    }

    public void setScrollViewListener(WatchableScrollView.ScrollViewListener listener){
        this.listener = listener;
    }

    /**
     * Override in order to wrap the callback with this view's own action mode handling.
     */
    @Override
    public ActionMode startActionMode(ActionMode.Callback callback) {
        // The framework's callback is kept and this view is passed up instead, so every
        // action-mode call goes through the overrides above; QuotingModeStarted is posted before
        // the mode actually starts.
        this.wrappedCallback = callback;
        bus.post(new QuotingModeStarted(suggestedUrl));
        return super.startActionMode(this);
    }

    /**
     * Event fired when the user shares the text selected in an article.
     */
    public static class QuoteForSharing {
        private final SuggestedUserContentFeed.SuggestedUrl suggestedUrl;
        private final String quotedText;

        public QuoteForSharing(SuggestedUrl suggestedUrl, String quotedText) {
            this.suggestedUrl = suggestedUrl;
            this.quotedText = quotedText;
        }

        public String getQuotedText() {
            return quotedText;
        }

        public SuggestedUserContentFeed.SuggestedUrl getSuggestedUrl() {
            return suggestedUrl;
        }

        @Override
        public String toString() {
            return "QuoteForSharing{" +
                    "suggestedUrl=" + suggestedUrl +
                    ", quotedText='" + quotedText + '\'' +
                    '}';
        }
    }

    /**
     * Posted from onDestroyActionMode whenever a selection mode ends, by the share action or by
     * dismissal; the URL may be null if no article was loaded.
     */
    public static class QuotingModeEnded {
        private final SuggestedUserContentFeed.SuggestedUrl suggestedUrl;

        public QuotingModeEnded(SuggestedUrl suggestedUrl) {
            this.suggestedUrl = suggestedUrl;
        }

        public SuggestedUrl getSuggestedUrl() {
            return suggestedUrl;
        }

        @Override
        public String toString() {
            return "QuotingModeEnded{" +
                    "suggestedUrl=" + suggestedUrl +
                    '}';
        }
    }

    /**
     * Posted from startActionMode each time a selection action mode begins.
     */
    public static class QuotingModeStarted {
        private final SuggestedUserContentFeed.SuggestedUrl suggestedUrl;

        public QuotingModeStarted(SuggestedUrl suggestedUrl) {
            this.suggestedUrl = suggestedUrl;
        }

        public SuggestedUrl getSuggestedUrl() {
            return suggestedUrl;
        }

        @Override
        public String toString() {
            return "QuotingModeStarted{" +
                    "suggestedUrl=" + suggestedUrl +
                    '}';
        }
    }

}
