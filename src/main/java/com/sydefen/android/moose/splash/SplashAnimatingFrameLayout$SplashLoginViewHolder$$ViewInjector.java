package com.sydefen.android.moose.splash;

import com.sydefen.android.moose.R;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Binds the single background view that the login animation fades.
 */
public class SplashAnimatingFrameLayout$SplashLoginViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.sydefen.android.moose.splash.SplashAnimatingFrameLayout.SplashLoginViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.splash_3_background, "field 'background'");
    target.background = view;
  }

  public static void reset(com.sydefen.android.moose.splash.SplashAnimatingFrameLayout.SplashLoginViewHolder target) {
    // Clears the reference so the holder stops holding the view.
    target.background = null;
  }
}
