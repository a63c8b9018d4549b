/*
 * Receives Picasso's image-load-failure callbacks and drops them, so a failed load causes no
 * logging or other action here.
 */
package com.sydefen.android.moose.inject;

import android.net.Uri;

import com.squareup.picasso.Picasso;

class PicassoLoadFailureListener implements Picasso.Listener {
    final MooseApplicationModule module;

    PicassoLoadFailureListener(MooseApplicationModule module) {
        this.module = module;
    }

    @Override
    public void onImageLoadFailed(Picasso picasso, Uri uri, Exception e) {
        // Image load failures are ignored.
    }
}
