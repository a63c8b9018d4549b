/*
 * Wires the fragment's claim button so that a click calls onClaim. A missing button makes
 * findRequiredView fail.
 */
package com.sydefen.android.moose.perks;

import android.view.View;

import butterknife.ButterKnife;

import com.sydefen.android.moose.R;

public class PerksClaimConfirmStepFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PerksClaimConfirmStepFragment target, Object source) {
    View view;
    // The description string names the bound method and appears in the failure message when the
    // view is absent.
    view = finder.findRequiredView(source, R.id.perks_claim_confirm_claim, "method 'onClaim'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClaim();
        }
      }
    );
  }

  /**
   * Nothing is stored on the target, so there is nothing to clear.
   */
  public static void reset(PerksClaimConfirmStepFragment target) {
  }
}
