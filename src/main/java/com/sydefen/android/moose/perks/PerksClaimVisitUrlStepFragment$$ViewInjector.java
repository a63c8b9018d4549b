/*
 * ButterKnife binding for the visit-url step fragment. inject binds the claim button and sends its
 * taps to onClaimClick, binds the card image, and sends taps on the view with id click to onClick.
 * reset clears claim and cardImage, the only two views kept in fields.
 */
package com.sydefen.android.moose.perks;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.sydefen.android.moose.R;
import com.sydefen.android.view.Button;

public class PerksClaimVisitUrlStepFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PerksClaimVisitUrlStepFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.perks_claim_visit_url_claim, "field 'claim' and method 'onClaimClick'");
    target.claim = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View view0    ) {
          target.onClaimClick();
        }
      });
    target.cardImage = (ImageView) finder.findRequiredView(source, R.id.card_image, "field 'cardImage'");
    // The view variable is reused here; this view is never stored in a field, so only its click
    // listener ties it to the fragment.
    view = finder.findRequiredView(source, R.id.click, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View view0    ) {
          target.onClick();
        }
      });
  }

  public static void reset(PerksClaimVisitUrlStepFragment target) {
    target.claim = null;
    target.cardImage = null;
  }
}
