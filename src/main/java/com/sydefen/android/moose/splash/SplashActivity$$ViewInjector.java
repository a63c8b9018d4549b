package com.sydefen.android.moose.splash;

import com.sydefen.android.moose.R;

import android.view.View;

import butterknife.ButterKnife;

public class SplashActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.sydefen.android.moose.splash.SplashActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    // Throws ClassCastException if the view with this id is not a SplashViewPager.
    target.pager = (com.sydefen.android.moose.splash.SplashViewPager) view;
  }

  public static void reset(com.sydefen.android.moose.splash.SplashActivity target) {
    // Clears the reference so the activity stops holding the view.
    target.pager = null;
  }
}
