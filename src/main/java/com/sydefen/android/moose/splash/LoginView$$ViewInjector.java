/*
 * Binds LoginView's two view fields and its two login buttons by resource id: inject looks the
 * views up in source, stores the container views on the target and attaches click listeners that
 * call the Facebook and Twitter login methods; reset clears the stored views.
 */
package com.sydefen.android.moose.splash;

import android.view.View;

import butterknife.ButterKnife;

import com.sydefen.android.moose.R;

public class LoginView$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final LoginView target, Object source) {
        // findRequiredView throws if the id is absent from source, and the quoted description
        // names the field or method in that error.
        target.buttons = finder.findRequiredView(source, R.id.buttons, "field 'buttons'");
        target.inProgress = finder.findRequiredView(source, R.id.in_progress, "field 'inProgress'");
        View view;
        view = finder.findRequiredView(source, R.id.top_fb_btn, "method 'onFacebookLogin'");
        // The anonymous listener keeps the final target, so a click calls onFacebookLogin on that
        // same LoginView; the clicked view p0 is ignored.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onFacebookLogin();

                    }
                }
        );
        view = finder.findRequiredView(source, R.id.top_twtr_btn, "method 'onTwitterLogin'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onTwitterLogin();

                    }
                }
        );
    }

    /**
     * Only the two fields are nulled; the click listeners stay on their views.
     */
    public static void reset(LoginView target) {
        target.buttons = null;
        target.inProgress = null;
    }
}
