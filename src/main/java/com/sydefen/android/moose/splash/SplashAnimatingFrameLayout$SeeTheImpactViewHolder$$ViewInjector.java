package com.sydefen.android.moose.splash;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Binds the three views that SeeTheImpactViewHolder animates, looking each one up by id in the
 * source.
 */
public class SplashAnimatingFrameLayout$SeeTheImpactViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.sydefen.android.moose.splash.SplashAnimatingFrameLayout.SeeTheImpactViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131427719, "field 'bgCircle'");
    target.bgCircle = view;
    view = finder.findRequiredView(source, 2131427721, "field 'redCard'");
    target.redCard = view;
    view = finder.findRequiredView(source, 2131427720, "field 'blueCards'");
    target.blueCards = view;
  }

  /**
   * Clears all three references so the holder stops holding the views.
   */
  public static void reset(com.sydefen.android.moose.splash.SplashAnimatingFrameLayout.SeeTheImpactViewHolder target) {
    target.bgCircle = null;
    target.redCard = null;
    target.blueCards = null;
  }
}
