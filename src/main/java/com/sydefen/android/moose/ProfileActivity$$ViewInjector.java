/*
 * Binds ProfileActivity's view fields and click handlers from a layout source. inject finds each
 * required view by id through the finder, casts it to the field's type and assigns it. It also
 * attaches click listeners that call the activity's handler methods, and reset nulls the view
 * fields again.
 */
package com.sydefen.android.moose;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ProfileActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ProfileActivity target, Object source) {
    View view;
    // The description string names the field or method in the error findRequiredView raises when
    // the id is missing.
    view = finder.findRequiredView(source, R.id.profile_image, "field 'image'");
    target.image = (ImageView) view;
    view = finder.findRequiredView(source, R.id.profile_name, "field 'name'");
    target.name = (TextView) view;
    view = finder.findRequiredView(source, R.id.profile_score, "field 'score'");
    target.score = (TextView) view;
    view = finder.findRequiredView(source, R.id.profile_score_description, "field 'scoreDescription'");
    target.scoreDescription = (TextView) view;
    view = finder.findRequiredView(source, R.id.profile_container, "method 'onClickContainer'");
    // target is final so the anonymous listener can capture it and call the handler when the view
    // is clicked.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClickContainer();
        }
      });
    view = finder.findRequiredView(source, R.id.profile_get_started, "method 'onGetStarted'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onGetStarted();
        }
      });
  }

  public static void reset(ProfileActivity target) {
    // Only the four field references are cleared; the two click listeners stay on their views.
    target.image = null;
    target.name = null;
    target.score = null;
    target.scoreDescription = null;
  }
}
