package com.sydefen.android.moose.perks;

import java.io.Serializable;

/**
 * Immutable event carrying the tapped step's zero-based position.
 */
public class PerksClaimViewPagerIndicator$StepIndicatorClickedEvent implements Serializable {
  private final int stepPosition;

  public PerksClaimViewPagerIndicator$StepIndicatorClickedEvent(int stepPosition) {
    this.stepPosition = stepPosition;
  }

  public int getStepPosition() {
    return stepPosition;
  }

  @Override public String toString() {
    return "StepIndicatorClickedEvent{" +
      "stepPosition=" + stepPosition +
      '}';
  }
}
