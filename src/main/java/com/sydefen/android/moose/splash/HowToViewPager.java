/*
 * ViewPager that gets its adapter and event bus by injection and turns paging activity into bus
 * events: PageDragging, PageIdle and PageChange. lastPageChange is the shared state: it starts at
 * page 0, is replaced on each page selection, and emitPageChange posts it. Shortly after inflation
 * the current page is posted again, so subscribers learn the starting page without waiting for a
 * swipe.
 */
package com.sydefen.android.moose.splash;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.inject.Injector;

import javax.inject.Inject;

public class HowToViewPager extends ViewPager {

    @Inject
    HowToViewPagerAdapter adapter;

    @Inject
    ScopedBus bus;

    PageChange lastPageChange;

    /**
     * This constructor skips injection, adapter setup and listener setup; only the attribute
     * constructor, which XML inflation uses, wires the pager.
     */
    public HowToViewPager(Context context) {
        super(context);
    }

    public HowToViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In the layout editor the context is not an Injector, so all wiring is skipped there.
        if (!isInEditMode()) {
            ((Injector) getContext()).inject(this);
            setAdapter(adapter);
            // Starting at page 0 means an emit before any selection still reports the first page.
            lastPageChange = new PageChange(0);
            setOnPageChangeListener(new SimpleOnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int i) {
                    // Only the DRAGGING and IDLE states are forwarded; SETTLING posts nothing.
                    if (i == ViewPager.SCROLL_STATE_DRAGGING) {
                        bus.post(new PageDragging());
                    } else if (i == ViewPager.SCROLL_STATE_IDLE) {
                        bus.post(new PageIdle());
                    }
                }

                @Override
                public void onPageSelected(int i) {
                    // Keeps the latest page so that the delayed emit after inflation, or any later
                    // caller, reposts the current page rather than the initial one.
                    lastPageChange = new PageChange(i);
                    emitPageChange();
                }
            });
            bus.register(this);
        }
    }

    public void emitPageChange() {
        bus.post(lastPageChange);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        if (!isInEditMode()) {
            // The 200 ms delay gives subscribers that register during their own onFinishInflate,
            // such as HowToViewPagerIndicator, time to subscribe before the first PageChange is
            // posted.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    emitPageChange();
                }
            }, 200);
        }
    }

    /**
     * Immutable bus event carrying the index of the page that was selected.
     */
    public static class PageChange {

        private final int newPageIndex;

        public PageChange(int newPageIndex) {
            this.newPageIndex = newPageIndex;
        }

        public int getNewPageIndex() {
            return newPageIndex;
        }

        @Override
        public String toString() {
            return "PageChange{" +
                    "newPageIndex=" + newPageIndex +
                    '}';
        }
    }

    /**
     * Marker events with no data; subscribers react to their type alone.
     */
    public static class PageDragging {}

    public static class PageIdle {}
}
