package com.sydefen.android.moose.splash;

import android.view.View;

import butterknife.InjectView;

import com.sydefen.android.moose.R;

class SplashAnimatingFrameLayout$SplashLoginViewHolder implements SplashAnimatingFrameLayout$SplashAnimator {
    @InjectView(R.id.splash_3_background)
    View background;
    @Override
    public void onOffset(final float positionOffset) {
        // Fades linearly: offset 0 is fully opaque, and offset 0.25 gives alpha 0.75.
        background.setAlpha(1 - positionOffset);
    }
}
