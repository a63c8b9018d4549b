/*
 * Supplies the pager's fragments: one SimpleLayoutFragment for each how-to layout, followed by a
 * final splash-layout page. The static count of how-to layouts is what other classes compare page
 * indices against.
 */
package com.sydefen.android.moose.splash;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.google.common.collect.ImmutableList;
import com.sydefen.android.moose.R;

import java.util.List;

import javax.inject.Inject;

public class HowToViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * The order here sets the page order, and HowToViewPagerIndicator's impression map uses the
     * same indices.
     */
    private static final List<Integer> NUX_LAYOUTS = ImmutableList.of(
            R.layout.how_to_browse,
            R.layout.how_to_share
    );

    @Inject
    public HowToViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public static int getNuxCount() {
        return NUX_LAYOUTS.size();
    }

    @Override
    public int getCount() {
        // Two how-to layouts plus one splash page gives 3 pages; the last index equals
        // getNuxCount.
        return NUX_LAYOUTS.size() + 1;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position at or past the layout count, which in practice is only index 2, gets the
        // splash layout.
        if (position < NUX_LAYOUTS.size()) {
            return SimpleLayoutFragment.newInstance(NUX_LAYOUTS.get(position));
        } else {
            return SimpleLayoutFragment.newInstance(R.layout.koort_splash);
        }
    }
}
