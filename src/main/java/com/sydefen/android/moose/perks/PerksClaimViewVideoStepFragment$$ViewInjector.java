package com.sydefen.android.moose.perks;

import android.webkit.WebView;

import butterknife.ButterKnife;

import com.sydefen.android.moose.R;
import com.sydefen.android.view.Button;

public class PerksClaimViewVideoStepFragment$$ViewInjector {
  /**
   * Both ids must exist in the inflated layout for web and claim to bind.
   */
  public static void inject(ButterKnife.Finder finder, final PerksClaimViewVideoStepFragment target, Object source) {
    target.web = (WebView) finder.findRequiredView(source, R.id.web, "field 'web'");
    target.claim = (Button) finder.findRequiredView(source, R.id.claim, "field 'claim'");
  }

  /**
   * Drops the view references bound by inject.
   */
  public static void reset(PerksClaimViewVideoStepFragment target) {
    target.web = null;
    target.claim = null;
  }
}
