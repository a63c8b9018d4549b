package com.sydefen.android.moose.splash;

import android.view.View;

import butterknife.ButterKnife;

public class SplashAnimatingFrameLayout$ShareGreatContentViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.sydefen.android.moose.splash.SplashAnimatingFrameLayout.ShareGreatContentViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131427715, "field 'bgCircle'");
    target.bgCircle = view;
    view = finder.findRequiredView(source, 2131427716, "field 'bubbleFrame'");
    target.bubbleFrame = view;
    view = finder.findRequiredView(source, 2131427718, "field 'bubbleLeft'");
    target.bubbleLeft = view;
    view = finder.findRequiredView(source, 2131427717, "field 'bubbleRight'");
    target.bubbleRight = view;
  }

  public static void reset(com.sydefen.android.moose.splash.SplashAnimatingFrameLayout.ShareGreatContentViewHolder target) {
    target.bgCircle = null;
    target.bubbleFrame = null;
    target.bubbleLeft = null;
    target.bubbleRight = null;
  }
}
