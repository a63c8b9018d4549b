/*
 * Binds PerksClaimActivity's pager field to the view with id pager, which is required, and clears
 * that field on reset.
 */
package com.sydefen.android.moose.perks;

import android.view.View;

import butterknife.ButterKnife;

import com.sydefen.android.moose.R;

public class PerksClaimActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, PerksClaimActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = (PerksClaimViewPager)view;
  }

  public static void reset(PerksClaimActivity target) {
    target.pager = null;
  }
}
