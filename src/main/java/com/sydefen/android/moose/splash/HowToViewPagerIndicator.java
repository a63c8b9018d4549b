package com.sydefen.android.moose.splash;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.google.common.collect.ImmutableMap;
import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.R;
import com.sydefen.android.moose.analytics.Event;
import com.sydefen.android.moose.analytics.Tracker;
import com.sydefen.android.moose.inject.Injector;
import com.squareup.otto.Subscribe;

import java.util.Map;

import javax.inject.Inject;

/**
 * Row of indicator dots, one per how-to page, created after inflation and driven by PageChange
 * events from the bus. On each event it activates the dot for the current page and hides the whole
 * row on the trailing splash page. For the how-to pages it also logs a page impression.
 */
public class HowToViewPagerIndicator extends LinearLayout {

    /**
     * The keys match positions in HowToViewPagerAdapter's layout list.
     */
    private static final Map<Integer, String> PAGE_FOR_ACTIVE_PAGE = ImmutableMap.of(
            0, "onboarding_how_to_browse",
            1, "onboarding_how_to_share"
    );

    @Inject
    ScopedBus bus;

    @Inject
    LayoutInflater inflater;

    @Inject
    Resources res;

    @Inject Tracker tracker;

    /**
     * This constructor skips injection, so an indicator created this way has no bus or resources,
     * and its onFinishInflate would not work.
     */
    public HowToViewPagerIndicator(Context context) {
        super(context);
    }

    public HowToViewPagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HowToViewPagerIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Injection is skipped in the layout editor, whose context is not an Injector.
        if (!isInEditMode()) {
            ((Injector) getContext()).inject(this);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (!isInEditMode()) {
            int size = res.getDimensionPixelSize(R.dimen.hot_beams_nux_indicator_size);
            int margin = res.getDimensionPixelSize(R.dimen.hot_beams_nux_indicator_margin);
            // One LayoutParams instance is shared by every dot, so all dots get the same size and
            // horizontal margins.
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(margin, 0, margin, 0);
            // Dots are created only for the how-to pages, so the splash page has none: 2 dots for
            // 3 pages.
            for (int i = 0; i < HowToViewPagerAdapter.getNuxCount(); i++) {
                addView(inflater.inflate(R.layout.hot_beams_nux_indicator_view, null), params);
            }
            // Registration happens after the dots exist, so an incoming PageChange always finds
            // children to update.
            bus.register(this);
        }
    }

    @Subscribe
    public void onPageChange(HowToViewPager.PageChange pageChange) {
        int activeIndex = pageChange.getNewPageIndex();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setActivated(i == activeIndex);
        }
        // For example, index 1 with 2 dots activates the second dot and keeps the row visible,
        // while index 2 hides the row.
        setVisibility(activeIndex < getChildCount() ? VISIBLE : GONE);

        // Index 2, the splash page, has no entry, so it logs no impression; each repeated post of
        // the same page logs again.
        if (PAGE_FOR_ACTIVE_PAGE.containsKey(activeIndex)) {
            tracker.track(Event.PAGE_IMPRESSION).with("page", PAGE_FOR_ACTIVE_PAGE.get(activeIndex)).perform();
        }
    }
}
