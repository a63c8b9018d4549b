package com.sydefen.android.moose.splash;

class SplashLinearLayout$1 {
}
