/*
 * ButterKnife binding for the video step fragment. inject looks up the web view and the claim
 * button in the source and routes the button's taps to onClaimClick. reset clears both fields so
 * the fragment stops holding the destroyed views.
 */
package com.sydefen.android.moose.perks;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.sydefen.android.moose.R;
import com.sydefen.android.view.Button;

public class PerksClaimViewVideoStepFragment$$ViewInjector {
  /**
   * Both ids must exist in the inflated layout for web and claim to bind. Tapping claim calls
   * onClaimClick.
   */
  public static void inject(ButterKnife.Finder finder, final PerksClaimViewVideoStepFragment target, Object source) {
    target.web = (WebView) finder.findRequiredView(source, R.id.web, "field 'web'");
    View view = finder.findRequiredView(source, R.id.claim, "field 'claim' and method 'onClaimClick'");
    target.claim = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View clicked
        ) {
          // The anonymous listener holds the final target, so each tap reaches the fragment that
          // was bound.
          target.onClaimClick();
        }
      });
  }

  public static void reset(PerksClaimViewVideoStepFragment target) {
    target.web = null;
    target.claim = null;
  }
}
