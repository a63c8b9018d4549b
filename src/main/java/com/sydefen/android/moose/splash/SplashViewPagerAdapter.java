package com.sydefen.android.moose.splash;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.inject.Inject;

public class SplashViewPagerAdapter extends FragmentPagerAdapter {

    // Layout resources of the NUX pages
    private final List<Integer> NUX_LAYOUTS = ImmutableList.of(2130903146, 2130903148, 2130903149);

    @Inject
    public SplashViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        // There is one extra page after the NUX layouts: the final splash page.
        return NUX_LAYOUTS.size() + 1;
    }

    @Override
    public Fragment getItem(int i) {

        // Any index at or past the NUX count gets the final page's layout.
        return i < NUX_LAYOUTS.size() ? SimpleLayoutFragment.newInstance(NUX_LAYOUTS.get(i))
                                      : SimpleLayoutFragment.newInstance(2130903144);
    }

    public int getNuxCount() {
        return NUX_LAYOUTS.size();
    }
}
