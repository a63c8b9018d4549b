package com.sydefen.android.moose.perks;

import android.view.View;
import android.widget.TextView;

class PerksClaimViewPagerIndicator$ViewHolder {
  final TextView number;
  final TextView label;

  PerksClaimViewPagerIndicator$ViewHolder(TextView number, TextView label) {
    this.number = number;
    this.label = label;
  }

  /**
   * The step layout must contain stepNumber and stepLabel, because findViewById returns null for a
   * missing id.
   */
  public static PerksClaimViewPagerIndicator$ViewHolder forView(View view) {
    return new PerksClaimViewPagerIndicator$ViewHolder(((TextView) view.findViewById(R.id.stepNumber)), (TextView) view.findViewById(R.id.stepLabel));
  }
}
