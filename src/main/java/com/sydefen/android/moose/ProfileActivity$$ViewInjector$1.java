package com.sydefen.android.moose;

import android.view.View;

/**
 * Forwards clicks on the container view to ProfileActivity.onClickContainer.
 */
final class ProfileActivity$$ViewInjector$1 implements View.OnClickListener {
  final ProfileActivity target;

  ProfileActivity$$ViewInjector$1(ProfileActivity target) {
    this.target = target;
  }

  @Override public void onClick(View p0) {
    target.onClickContainer();
  }
}
