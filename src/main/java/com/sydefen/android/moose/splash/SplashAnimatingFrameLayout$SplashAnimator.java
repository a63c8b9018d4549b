package com.sydefen.android.moose.splash;

/**
 * Receives the scroll fraction for the page its layout sits at.
 */
interface SplashAnimatingFrameLayout$SplashAnimator {
    public void onOffset(float positionOffset);
}
