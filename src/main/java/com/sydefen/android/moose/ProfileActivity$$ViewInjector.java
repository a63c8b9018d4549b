package com.sydefen.android.moose;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ProfileActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ProfileActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131427610, "field 'image'");
    // The casts are unchecked, so each layout view must have the declared type or this throws a
    // ClassCastException.
    target.image = (ImageView) view;
    view = finder.findRequiredView(source, 2131427612, "field 'name'");
    target.name = (TextView) view;
    view = finder.findRequiredView(source, 2131427611, "field 'score'");
    target.score = (TextView) view;
    view = finder.findRequiredView(source, 2131427613, "field 'scoreDescription'");
    target.scoreDescription = (TextView) view;
    view = finder.findRequiredView(source, 2131427608, "method 'onClickContainer'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClickContainer();
        }
      });
    view = finder.findRequiredView(source, 2131427615, "method 'onGetStarted'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onGetStarted();
        }
      });
  }

  /**
   * Clears only the four view fields; the click listeners stay on their views.
   */
  public static void reset(ProfileActivity target) {
    target.image = null;
    target.name = null;
    target.score = null;
    target.scoreDescription = null;
  }
}
