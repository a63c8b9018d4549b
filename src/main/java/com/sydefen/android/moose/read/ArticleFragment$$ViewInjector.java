/*
 * Binds the views of the inflated article layout into ArticleFragment's fields and wires its two
 * click handlers. inject looks up each view by id under the given source root and casts it to the
 * field's type. It assigns seventeen fields and sets listeners on the reading-mode toggle and the
 * add-to-post button. reset sets the same seventeen fields back to null.
 */
package com.sydefen.android.moose.read;

import butterknife.ButterKnife.Finder;

import com.sydefen.android.moose.R;

public class ArticleFragment$$ViewInjector {
    /**
     * Source is the root view the fragment inflated. The description strings are only used to name
     * the field or method in the error raised when a required id is missing. A layout element of a
     * different type than the field fails at the cast.
     */
    public static void inject(Finder finder, final com.sydefen.android.moose.read.ArticleFragment target, Object source) {
        target.image = (android.widget.ImageView) finder.findRequiredView(source, R.id.image, "field 'image'");
        target.title = (android.widget.TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
        target.via = (android.widget.TextView) finder.findRequiredView(source, R.id.via, "field 'via'");
        target.topic = (android.widget.TextView) finder.findRequiredView(source, R.id.topic, "field 'topic'");
        target.time = (android.widget.TextView) finder.findRequiredView(source, R.id.time, "field 'time'");
        target.flag = (android.widget.TextView) finder.findRequiredView(source, R.id.flag, "field 'flag'");
        target.webViewFlag = (android.widget.TextView) finder.findRequiredView(source, R.id.web_view_flag, "field 'webViewFlag'");
        target.bottomControls = finder.findRequiredView(source, R.id.bottom_controls, "field 'bottomControls'");
        target.flagSticky = (com.sydefen.android.moose.read.StickyFlagTextView) finder.findRequiredView(source, R.id.sticky_flag, "field 'flagSticky'");
        android.view.View view;
        // The toggle view is both stored and given a click listener. The fragment's failure
        // handler calls the same toggleWebTextView method directly, so clicks and that path behave
        // alike.
        view = finder.findRequiredView(source, R.id.toggle_reading_mode, "field 'toggleReadingMode' and method 'toggleWebTextView'");
        target.toggleReadingMode = view;
        view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(
                    android.view.View view) {
                target.toggleWebTextView();
            }
        });
        target.webViewContent = (com.sydefen.android.moose.read.ArticleWebView) finder.findRequiredView(source, R.id.web_content, "field 'webViewContent'");
        target.webViewLoading = finder.findRequiredView(source, R.id.web_loading, "field 'webViewLoading'");
        target.webView = finder.findRequiredView(source, R.id.webview, "field 'webView'");
        target.content = (com.sydefen.android.moose.read.ArticleWebView) finder.findRequiredView(source, R.id.content, "field 'content'");
        target.loading = finder.findRequiredView(source, R.id.loading, "field 'loading'");
        target.textView = (com.sydefen.android.view.WatchableScrollView) finder.findRequiredView(source, R.id.textview, "field 'textView'");
        target.contentBackFlipper = (com.sydefen.android.moose.read.BackFlipperView) finder.findRequiredView(source, R.id.content_back_flipper, "field 'contentBackFlipper'");
        // The add-to-post view is never stored in a field; only its listener is kept. For that
        // reason reset has nothing to clear for it.
        finder.findRequiredView(source, R.id.add_to_post, "method 'startActivityToComposePost'")
                .setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View view) {
                        target.startActivityToComposePost();
                    }
                });
    }

    /**
     * Only the field references are cleared. Both click listeners stay attached to their views,
     * and each still holds the target fragment it captured.
     */
    public static void reset(com.sydefen.android.moose.read.ArticleFragment target) {
        target.image = null;
        target.title = null;
        target.via = null;
        target.topic = null;
        target.time = null;
        target.flag = null;
        target.webViewFlag = null;
        target.bottomControls = null;
        target.flagSticky = null;
        target.toggleReadingMode = null;
        target.webViewContent = null;
        target.webViewLoading = null;
        target.webView = null;
        target.content = null;
        target.loading = null;
        target.textView = null;
        target.contentBackFlipper = null;
    }
}
