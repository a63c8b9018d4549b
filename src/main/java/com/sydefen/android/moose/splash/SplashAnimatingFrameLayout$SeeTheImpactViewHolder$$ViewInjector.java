package com.sydefen.android.moose.splash;

import com.sydefen.android.moose.R;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Binds the three views that SeeTheImpactViewHolder animates, looking each one up by id in the
 * source.
 */
public class SplashAnimatingFrameLayout$SeeTheImpactViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.sydefen.android.moose.splash.SplashAnimatingFrameLayout.SeeTheImpactViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.splash_fg_2_primary_bg, "field 'bgCircle'");
    target.bgCircle = view;
    view = finder.findRequiredView(source, R.id.red_card, "field 'redCard'");
    target.redCard = view;
    view = finder.findRequiredView(source, R.id.blue_cards, "field 'blueCards'");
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
