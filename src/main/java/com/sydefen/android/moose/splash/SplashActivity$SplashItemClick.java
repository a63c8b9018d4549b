package com.sydefen.android.moose.splash;

/**
 * Marker event with no data. Posting it means one splash item was clicked.
 */
public class SplashActivity$SplashItemClick {
}
