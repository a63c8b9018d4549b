/*
 * Pager over the suggestion store: a FragmentStatePagerAdapter builds an ArticleFragment for each
 * store index on demand, and the page count is always the store's current size. Page selection
 * goes to the store as Displayed, resting positions go out as Settled, and store Change events
 * make the adapter reread the count. Both constructors share init, which needs an Injector context
 * outside edit mode.
 */
package com.sydefen.android.moose.read;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.compose.SuggestedUrlStore;
import com.sydefen.android.moose.inject.Injector;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

/**
 * Pager with one ArticleFragment per suggestion of the SuggestedUrlStore, in the store's order.
 * It posts Settled on the scoped bus each time a page comes to rest, and reports the page shown
 * to the store so that it can fetch more suggestions as the reader nears the end.
 */
public class ReadArticleViewPager extends ViewPager {

    @Inject ScopedBus bus;
    @Inject SuggestedUrlStore store;
    @Inject FragmentManager fragmentManager;

    public ReadArticleViewPager(Context context) {
        super(context);
        init();
    }

    public ReadArticleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // The layout editor's context is not an Injector.
        if (isInEditMode()) {
            return;
        }
        ((Injector) getContext()).inject(this);
        // A state adapter keeps only nearby fragments alive and saves the state of the others,
        // which suits a store that can grow long.
        setAdapter(new FragmentStatePagerAdapter(fragmentManager) {
            @Override
            public Fragment getItem(int position) {
                // Each page's fragment receives its index together with the suggestion stored at
                // that index.
                return ArticleFragment.newInstance(position, store.get(position));
            }

            @Override
            public int getCount() {
                return store.size();
            }
        });
        setOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                bus.post(new SuggestedUrlStore.Displayed(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Idle comes once a gesture and any fling have ended, so the pages a fast swipe
                // passes over do not post Settled.
                if (state == SCROLL_STATE_IDLE) {
                    emitSettled();
                }
            }
        });
        bus.register(this);
    }

    /**
     * Public so callers can announce the current page again; it posts whatever page is current at
     * the moment of the call.
     */
    public void emitSettled() {
        bus.post(new Settled(getCurrentItem()));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isInEditMode()) {
            // The first page never scrolls into place, so it is reported once its fragment has had
            // time to lay out.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    emitSettled();
                }
            }, 200);
        }
    }

    /**
     * More suggestions arrived, or one was removed: the pages follow the store.
     */
    @Subscribe
    public void onStoreChange(SuggestedUrlStore.Change change) {
        // The adapter does not override getItemPosition, so pages already built keep their
        // fragments and only the count is reread.
        getAdapter().notifyDataSetChanged();
    }

    /**
     * Posted when the pager comes to rest on a page, carrying that page's position.
     */
    public static class Settled {
        private final int currentItem;

        public Settled(int currentItem) {
            this.currentItem = currentItem;
        }

        public int getCurrentItem() {
            return currentItem;
        }

        @Override
        public String toString() {
            return "Settled{" +
                    "currentItem=" + currentItem +
                    '}';
        }
    }
}
