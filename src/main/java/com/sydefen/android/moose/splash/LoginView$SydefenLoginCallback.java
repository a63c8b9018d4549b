package com.sydefen.android.moose.splash;

import android.content.Intent;

import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.sydefen.android.api.auth.NetworkAuthentication;
import com.sydefen.android.api.error.BadRequestException;
import com.sydefen.android.api.error.ValidationErrors;
import com.sydefen.android.api.events.SydefenLoginEvent;
import com.sydefen.android.api.user.User;
import com.sydefen.android.moose.analytics.Event;
import com.sydefen.android.moose.compose.ComposeActivity;

/**
 * Handles the Sydefen login result for any network. It either routes to email recovery, reports
 * failure, or starts the next screen.
 */
class LoginView$SydefenLoginCallback implements FutureCallback<SydefenLoginEvent> {
    final LoginView loginView;
    private final boolean fromSavedAuth;
    private final NetworkAuthentication networkAuth;

    public LoginView$SydefenLoginCallback(LoginView loginView, boolean fromSavedAuth, NetworkAuthentication networkAuth) {
        this.loginView = loginView;
        this.fromSavedAuth = fromSavedAuth;
        this.networkAuth = networkAuth;
    }

    private void trackLoginError(Throwable t) {
        loginView.tracker.track(Event.ERROR).
                with("feature", "login").
                with("network", networkAuth.getNetwork().getCode()).
                with("message", t.getMessage()).
                perform();
    }

    /**
     * A bad request whose type is REQUIRED_EMAIL or DUPLICATE_EMAIL hands off to the email flow
     * without tracking an error or showing a toast. Every other failure is tracked and shown.
     */
    @Override public void onFailure(Throwable t) {
        if(t instanceof BadRequestException) {
            BadRequestException badRequestException = (BadRequestException) t;
            if(badRequestException.getError().b()) {
                ValidationErrors errors = badRequestException.getError().c();

                if(errors.getType() == ValidationErrors.Type.REQUIRED_EMAIL) {
                    Futures.a(loginView.emailAcquirer.acquireMissingEmail(loginView.activity, networkAuth), new LoginView$EmailAcquiredCallback(
                            loginView));
                    return;
                } else if (errors.getType() == ValidationErrors.Type.DUPLICATE_EMAIL) {
                    Futures.a(loginView.emailAcquirer.reconcileDuplicateEmail(loginView.activity, networkAuth),
                            new LoginView$EmailAcquiredCallback(loginView));
                    return;
                }
            }
        }

        trackLoginError(t);
        loginView.failWithText("Oops, login failed", t);
    }

    @Override public void onSuccess(SydefenLoginEvent event) {
        // signal that we have credentials
        loginView.bus.post(event);
        loginView.postMaster.fetchScheduledPosts(event.getToken());

        User user = event.getUser();

        // Network code and score are registered for later events and also attached to the sign-in
        // event below.
        ImmutableMap<String,String> eventAttributes =
                ImmutableMap.a("network", networkAuth.getNetwork().getCode(), "sydefen_score", user.getScore().getScoreText());

        // register user score and network with the tracker
        loginView.tracker.register(eventAttributes);
        loginView.tracker.identify(event.getIdentifier().getId(), event.getIdentifier().isExisting());

        // A login from saved authentication counts as a visit. A fresh login counts as SIGN_IN
        // with the network and score.
        if(fromSavedAuth) {
            loginView.tracker.trackVisit();
        } else {
            loginView.tracker.track(Event.SIGN_IN).
                    with(eventAttributes).
                    perform();
        }

        // Users who have not seen the post-auth screens see HowToVideoActivity first. Both paths
        // pass the token and profile, and the splash activity finishes so back does not return to
        // it.
        if(loginView.loginKeeper.hasSeenPostAuthNuxScreens()) {
            loginView.activity.startActivity(ComposeActivity.createIntentFromCredentials(loginView.activity, event.getToken(), event.getProfile()).
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            loginView.activity.startActivity(HowToVideoActivity.createIntent(loginView.activity, event.getToken(), event.getProfile()).
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        loginView.activity.finish();
    }
}
