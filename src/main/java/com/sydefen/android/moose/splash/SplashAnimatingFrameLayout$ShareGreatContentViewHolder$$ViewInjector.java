package com.sydefen.android.moose.splash;

import com.sydefen.android.moose.R;

import android.view.View;

import butterknife.ButterKnife;

public class SplashAnimatingFrameLayout$ShareGreatContentViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.sydefen.android.moose.splash.SplashAnimatingFrameLayout.ShareGreatContentViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.splash_fg_1_primary_bg, "field 'bgCircle'");
    target.bgCircle = view;
    view = finder.findRequiredView(source, R.id.speech_bubbles_frame, "field 'bubbleFrame'");
    target.bubbleFrame = view;
    view = finder.findRequiredView(source, R.id.bubble_left, "field 'bubbleLeft'");
    target.bubbleLeft = view;
    view = finder.findRequiredView(source, R.id.bubble_right, "field 'bubbleRight'");
    target.bubbleRight = view;
  }

  public static void reset(com.sydefen.android.moose.splash.SplashAnimatingFrameLayout.ShareGreatContentViewHolder target) {
    target.bgCircle = null;
    target.bubbleFrame = null;
    target.bubbleLeft = null;
    target.bubbleRight = null;
  }
}
