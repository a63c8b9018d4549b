/*
 * A ScrollView that reports each scroll change to one optional listener, passing itself along with
 * the new and old offsets.
 */
package com.sydefen.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class WatchableScrollView extends ScrollView {

    /**
     * Only one listener is held; setting another replaces it, and setting null stops the reports.
     */
    private ScrollViewListener listener = null;

    public WatchableScrollView(Context context) {
        super(context);
    }

    public WatchableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WatchableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        // The superclass runs first, so the view's own scroll handling is done before the listener
        // sees the offsets.
        super.onScrollChanged(x, y, oldX, oldY);
        if(listener != null) {
            listener.onScrollChanged(this, x, y, oldX, oldY);
        }
    }

    public void setScrollViewListener(ScrollViewListener listener) {
        this.listener = listener;
    }

    public interface ScrollViewListener {

        /**
         * x and y are the new scroll offsets, and oldX and oldY are the previous ones.
         */
        void onScrollChanged(View view, int x, int y, int oldX, int oldY);

    }
}
