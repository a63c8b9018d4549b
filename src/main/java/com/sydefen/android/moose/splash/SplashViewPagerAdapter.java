/*
 * Supplies the splash pager's fragments: one SimpleLayoutFragment for each NUX layout, followed by
 * a final login page. getCount is therefore always one more than getNuxCount.
 */
package com.sydefen.android.moose.splash;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.google.common.collect.ImmutableList;
import com.sydefen.android.moose.R;

import java.util.List;

import javax.inject.Inject;

public class SplashViewPagerAdapter extends FragmentPagerAdapter {

    // Layout resources of the NUX pages
    private final List<Integer> NUX_LAYOUTS = ImmutableList.of(R.layout.splash_nux_1, R.layout.splash_nux_2, R.layout.splash_nux_3);

    @Inject
    public SplashViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return NUX_LAYOUTS.size() + 1;
    }

    @Override
    public Fragment getItem(int i) {

        // Example: with the three listed layouts, indices 0 to 2 get splash_nux_1 to splash_nux_3,
        // and index 3 gets splash_login.
        return i < NUX_LAYOUTS.size() ? SimpleLayoutFragment.newInstance(NUX_LAYOUTS.get(i))
                                      : SimpleLayoutFragment.newInstance(R.layout.splash_login);
    }

    /**
     * Leaves out the login page; the indicator creates exactly this many dots.
     */
    public int getNuxCount() {
        return NUX_LAYOUTS.size();
    }
}
