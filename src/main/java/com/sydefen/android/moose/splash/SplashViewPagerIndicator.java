/*
 * A row of dots that follows the splash pager through the shared bus. The inflation constructors
 * inject dependencies from the hosting Context. onFinishInflate builds one dot per NUX page and
 * registers for events. Each PageChange activates the matching dot, tracks a page impression, and
 * hides the whole row once the pager reaches the login page.
 */
package com.sydefen.android.moose.splash;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.R;
import com.sydefen.android.moose.analytics.Event;
import com.sydefen.android.moose.analytics.Tracker;
import com.sydefen.android.moose.inject.Injector;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class SplashViewPagerIndicator extends LinearLayout {

    @Inject ScopedBus bus;
    @Inject LayoutInflater inflater;
    @Inject SplashViewPagerAdapter adapter;
    @Inject Resources res;
    @Inject Tracker tracker;

    public SplashViewPagerIndicator(Context context) {
        super(context);
    }

    public SplashViewPagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SplashViewPagerIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (!isInEditMode()) {
            ((Injector) getContext()).inject(this);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (!isInEditMode()) {

            int size = res.getDimensionPixelSize(R.dimen.pager_indicator_size);
            int margin = res.getDimensionPixelSize(R.dimen.pager_indicator_margin);
            // Square dots sized from resources, with only horizontal margins. The same params
            // object is reused for every dot.
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(margin, 0, margin, 0);

            // One indicator dot per NUX page
            for (int i = 0; i < adapter.getNuxCount(); i++) {
                addView(inflater.inflate(R.layout.splash_indicator_dot, null), params);
            }

            // Registers only after the dots exist, so onPageChange always sees the full child
            // count.
            bus.register(this);

        }
    }

    @Subscribe
    public void onPageChange(SplashViewPager.PageChange pageChange) {

        int position = pageChange.getNewPageIndex();

        for (int i = 0; i < getChildCount(); i++){
            // Exactly one dot is activated for a NUX page. On the login page the index matches no
            // child, so none is activated.
            getChildAt(i).setActivated(i == position);
        }

        // Example: with three dots, position 3 gives fin true, tracks "splash" and hides the row.
        // Position 0 tracks "nux_1" and keeps the row visible.
        boolean fin = position >= getChildCount();

        tracker.track(Event.PAGE_IMPRESSION).with("page", fin ? "splash" : "nux_" + (position + 1))
                .perform();

        setVisibility(fin ? View.GONE : View.VISIBLE);
    }

}
