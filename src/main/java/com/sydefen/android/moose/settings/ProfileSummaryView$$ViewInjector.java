/*
 * Binds the image, name and score child views of a ProfileSummaryView to its fields by id, and
 * clears those fields again on reset.
 */
package com.sydefen.android.moose.settings;

import android.view.View;

import butterknife.ButterKnife;

import com.sydefen.android.moose.R;

public class ProfileSummaryView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.sydefen.android.moose.settings.ProfileSummaryView target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, and each
    // cast fails if the layout uses another view type.
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.score, "field 'score'");
    target.score = (android.widget.TextView) view;
  }

  public static void reset(com.sydefen.android.moose.settings.ProfileSummaryView target) {
    target.image = null;
    target.name = null;
    target.score = null;
  }
}
