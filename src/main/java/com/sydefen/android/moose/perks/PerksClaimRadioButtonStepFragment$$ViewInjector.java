/*
 * Binds the fragment's three view fields from an inflated view and wires two listeners: tapping a
 * list row calls onItemSelected and clicking the claim button calls onClaim. reset sets the same
 * three fields back to null.
 */
package com.sydefen.android.moose.perks;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.sydefen.android.moose.R;
import com.sydefen.android.view.Button;

public class PerksClaimRadioButtonStepFragment$$ViewInjector {
  public static void inject(Finder finder, final PerksClaimRadioButtonStepFragment target, Object source) {
    target.prompt = (TextView) finder.findRequiredView(source, R.id.perk_claim_prompt, "field 'prompt'");
    View view;
    // The quoted description names the field and method for the error the finder raises when the
    // view is absent; the one view serves as both field value and listener target.
    view = finder.findRequiredView(source, R.id.perk_claim_radio_button_choices, "field 'choices' and method 'onItemSelected'");
    target.choices = (ListView) view;
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
         @Override public void onItemClick(
           AdapterView<?> parent,
           View itemView,
           int itemPosition,
           long id
         ) {
           // Row position and id are ignored here; the fragment reads the checked row itself when
           // claiming.
           target.onItemSelected();
         }
      });
    view = finder.findRequiredView(source, R.id.perk_claim_radio_button_claim, "field 'claim' and method 'onClaim'");
    target.claim = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
         @Override public void onClick(
           View clicked
         ) {
           target.onClaim();
         }
      });
  }

  public static void reset(PerksClaimRadioButtonStepFragment target) {
    target.prompt = null;
    target.choices = null;
    target.claim = null;
  }
}
