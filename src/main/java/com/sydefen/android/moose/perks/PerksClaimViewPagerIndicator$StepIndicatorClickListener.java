package com.sydefen.android.moose.perks;

import android.view.View;

/**
 * Holds the step position fixed when indicators are rebuilt and posts it on the indicator's bus
 * when tapped.
 */
class PerksClaimViewPagerIndicator$StepIndicatorClickListener implements View.OnClickListener {
  final PerksClaimViewPagerIndicator indicator;

  private final int stepPosition;

  public PerksClaimViewPagerIndicator$StepIndicatorClickListener(PerksClaimViewPagerIndicator indicator, int stepPosition) {
    this.indicator = indicator;
    this.stepPosition = stepPosition;
  }

  @Override
  public void onClick(View view) {
    // Relies on the indicator's injected bus being set.
    indicator.bus.post(new PerksClaimViewPagerIndicator$StepIndicatorClickedEvent(stepPosition));
  }
}
