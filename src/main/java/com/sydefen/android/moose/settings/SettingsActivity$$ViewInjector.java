/*
 * Binds the sign-out, loading and displaying views of a SettingsActivity to its fields and routes
 * clicks on the sign-out, feedback, terms and privacy views to the matching handler methods. reset
 * clears only the three field references and leaves the click listeners on the views.
 */
package com.sydefen.android.moose.settings;

import android.view.View;

import butterknife.ButterKnife;

import com.sydefen.android.moose.R;

public class SettingsActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.sydefen.android.moose.settings.SettingsActivity target, Object source) {
    View view;
    // Each findRequiredView call fails with the quoted description when its id is missing, so the
    // inflated layout must contain all six ids.
    view = finder.findRequiredView(source, R.id.sign_out, "field 'signOut' and method 'onLogOut'");
    target.signOut = (android.widget.TextView) view;
    view.setOnClickListener(new android.view.View.OnClickListener() {
      @Override
      public void onClick(
        android.view.View p0
      ) {
        target.onLogOut();
      }
    });
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = view;
    view = finder.findRequiredView(source, R.id.displaying, "field 'displaying'");
    target.displaying = view;
    // Views that are bound only for clicks are not stored in fields, so reset has nothing to clear
    // for them.
    view = finder.findRequiredView(source, R.id.feedback, "method 'onFeedbackClick'");
    view.setOnClickListener(new android.view.View.OnClickListener() {
      @Override
      public void onClick(
        android.view.View p0
      ) {
        target.onFeedbackClick();
      }
    });
    view = finder.findRequiredView(source, R.id.terms, "method 'onTermsClick'");
    view.setOnClickListener(new android.view.View.OnClickListener() {
      @Override
      public void onClick(
        android.view.View p0
      ) {
        target.onTermsClick();
      }
    });
    view = finder.findRequiredView(source, R.id.privacy, "method 'onPrivacyClick'");
    view.setOnClickListener(new android.view.View.OnClickListener() {
      @Override
      public void onClick(
        android.view.View p0
      ) {
        target.onPrivacyClick();
      }
    });
  }

  public static void reset(com.sydefen.android.moose.settings.SettingsActivity target) {
    target.signOut = null;
    target.loading = null;
    target.displaying = null;
  }
}
