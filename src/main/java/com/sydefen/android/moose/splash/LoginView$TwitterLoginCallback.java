package com.sydefen.android.moose.splash;

import com.google.common.util.concurrent.FutureCallback;
import com.sydefen.android.api.auth.Network;
import com.sydefen.android.api.auth.NetworkAuthentication;

import twitter4j.auth.AccessToken;

class LoginView$TwitterLoginCallback implements FutureCallback<AccessToken> {
    final LoginView loginView;

    LoginView$TwitterLoginCallback(LoginView loginView) {
        this.loginView = loginView;
    }

    @Override public void onFailure(Throwable t) {
        loginView.failWithText("Twitter login failed", t);
    }

    /**
     * The user id is a long made into a String, e.g. 12345 becomes "12345". Twitter also supplies
     * a token secret, and no email is set.
     */
    @Override public void onSuccess(AccessToken token) {
        NetworkAuthentication networkAuth = NetworkAuthentication.forNetwork(Network.TWITTER).
                withNetworkUserId(token.getUserId() + "").
                withToken(token.getToken()).
                withSecret(token.getTokenSecret()).
                build();

        loginView.attemptLogin(false, networkAuth);
    }
}
