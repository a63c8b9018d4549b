package com.sydefen.android.moose.compose;

import com.sydefen.android.moose.compose.image.ImageFragment$ImageSelected;
import com.squareup.otto.Subscribe;

/**
 * Receives application-bus events for the activity it was built with. It holds that activity until
 * unregistered.
 */
class ComposeActivity$AppSubscriber {

  final ComposeActivity activity;

  ComposeActivity$AppSubscriber(ComposeActivity shareActivity) {
    this.activity = shareActivity;
  }

  @Subscribe public void onImageSelected(ImageFragment$ImageSelected imageSelected) {
    // Attaches the chosen image, then refocuses the input.
    activity.attachment.setAttachedImageUri(imageSelected.getUri());
    activity.input.requestFocusAndShowKeyboard();
  }

}
