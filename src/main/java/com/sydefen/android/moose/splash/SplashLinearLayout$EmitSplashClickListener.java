package com.sydefen.android.moose.splash;

import android.view.View;

class SplashLinearLayout$EmitSplashClickListener implements View.OnClickListener {

    final SplashLinearLayout layout;

    SplashLinearLayout$EmitSplashClickListener(final SplashLinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(final View v) {
        // Posts a new event per click, so the layout's bus must be injected before the first
        // click.
        layout.bus.post(new SplashActivity$SplashItemClick());
    }
}
