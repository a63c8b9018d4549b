/*
 * A ViewPager for the splash flow that reports its state on a shared ScopedBus. The inflation
 * constructor injects dependencies from the hosting Context and installs the injected adapter. It
 * also adds a listener that posts PageOffset events while scrolling and a PageChange when a page
 * is selected. onFinishInflate may jump straight to the last page, then re-posts the current
 * PageChange after a delay. The one-argument constructor does none of this, so the injected fields
 * stay null for pagers built in code.
 */
package com.sydefen.android.moose.splash;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.analytics.Tracker;
import com.sydefen.android.moose.auth.LoginKeeper;
import com.sydefen.android.moose.inject.Injector;

import javax.inject.Inject;

public class SplashViewPager extends ViewPager {

    @Inject SplashViewPagerAdapter adapter;
    @Inject ScopedBus bus;
    @Inject LoginKeeper loginKeeper;
    @Inject Tracker tracker;
    /**
     * Most recent selection, posted by emitPageChange. It starts at page 0 so there is always a
     * value to post, even before any selection.
     */
    PageChange lastPageChange;

    public SplashViewPager(Context context) {
        super(context);
    }

    public SplashViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The host Context must implement Injector or the cast throws ClassCastException. Edit
        // mode skips injection and wiring so the layout editor renders a plain pager.
        if (!isInEditMode()) {
            ((Injector) getContext()).inject(this);

            setAdapter(adapter);

            lastPageChange = new PageChange(0);

            setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // Two events per scroll callback: the left page with its offset, and the
                    // following page with the complement. Example: position 1 at offset 0.25 posts
                    // (1, 0.25) and (2, 0.75).
                    bus.post(new PageOffset(position, positionOffset));
                    bus.post(new PageOffset(position + 1, 1F - positionOffset));
                }

                @Override
                public void onPageSelected(int i) {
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

            // If the user has seen them before, skip the NUXes and go to the last page.
            if (loginKeeper.hasSeenNuxScreens()) {
                // getCount is the NUX page count plus one, so count - 1 is the login page, reached
                // here without animation.
                setCurrentItem(adapter.getCount() - 1, false);
            }

            // Re-posts lastPageChange 200 ms later, so subscribers that register after this point
            // still receive the current page.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    emitPageChange();
                }
            }, 200L);

        }
    }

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
     * Not static, so each PageOffset keeps a reference to its enclosing pager and can only be
     * created through a SplashViewPager instance.
     */
    public class PageOffset {

        private final int position;
        private final float positionOffset;

        public PageOffset(int position, float positionOffset) {
            this.position = position;
            this.positionOffset = positionOffset;
        }

        public int getPosition() {
            return position;
        }

        public float getPositionOffset() {
            return positionOffset;
        }

        @Override
        public String toString() {
            return "PageOffset{" +
                    "position=" + position +
                    ", positionOffset=" + positionOffset +
                    '}';
        }
    }
}
