package com.sydefen.android.moose.splash;
