/*
 * Connects PerksDetailsActivity's view fields to the views with matching ids in source, found
 * through the supplied Finder, and wires the two buttons' clicks to the activity's handler
 * methods. inject uses findRequiredView for every view, so each of the seven ids must be present
 * in the layout. reset sets the same seven fields back to null.
 */
package com.sydefen.android.moose.perks;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.sydefen.android.moose.R;

public class PerksDetailsActivity$$ViewInjector {
  public static void inject(Finder finder, final PerksDetailsActivity activity, Object source) {
    View view;
    // The third argument only names the field and method in the error raised when the id is not
    // found.
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    activity.loading = view;
    view = finder.findRequiredView(source, R.id.details, "field 'details'");
    activity.details = view;
    // The get_started view serves both as the claim field and as the click target for
    // onGetStarted; it is cast to the app's own Button class, so a layout using another view class
    // under this id fails with a ClassCastException.
    view = finder.findRequiredView(source, R.id.get_started, "field 'claim' and method 'onGetStarted'");
    activity.claim = (com.sydefen.android.view.Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View clickedView
        ) {
          activity.onGetStarted();
        }
      }
    );
    // The review view follows the same pattern, stored as the review field and calling onReview on
    // each click.
    view = finder.findRequiredView(source, R.id.review, "field 'review' and method 'onReview'");
    activity.review = (com.sydefen.android.view.Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View clickedView
        ) {
          activity.onReview();
        }
      }
    );
    // The remaining views are only stored, with no listeners attached.
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    activity.banner = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.description, "field 'description'");
    activity.description = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.instructions, "field 'instructions'");
    activity.instructions = (android.widget.TextView) view;
  }

  /**
   * Only the fields are cleared; the click listeners set in inject stay on the views themselves.
   */
  public static void reset(PerksDetailsActivity activity) {
    activity.loading = null;
    activity.details = null;
    activity.claim = null;
    activity.review = null;
    activity.banner = null;
    activity.description = null;
    activity.instructions = null;
  }
}
