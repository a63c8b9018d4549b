package com.sydefen.android.moose;

import android.view.View;

/**
 * Forwards clicks on the get-started view to ProfileActivity.onGetStarted.
 */
final class ProfileActivity$$ViewInjector$2 implements View.OnClickListener {
  final ProfileActivity target;

  ProfileActivity$$ViewInjector$2(ProfileActivity target) {
    this.target = target;
  }

  @Override public void onClick(View p0) {
    target.onGetStarted();
  }
}
