package com.sydefen.android.moose.splash;

import com.facebook.Session;
import com.facebook.model.GraphUser;
import com.google.common.base.Strings;
import com.google.common.util.concurrent.FutureCallback;
import com.sydefen.android.api.auth.Network;
import com.sydefen.android.api.auth.NetworkAuthentication;

class LoginView$FacebookLoginCallback implements FutureCallback<GraphUser> {
    final LoginView loginView;

    LoginView$FacebookLoginCallback(LoginView loginView) {
        this.loginView = loginView;
    }

    /**
     * The session is closed, its token cleared and the active session unset, so the next Facebook
     * attempt does not reuse it.
     */
    @Override public void onFailure(Throwable t) {
        loginView.failWithText("Facebook login failed", t);

        Session activeSession = Session.getActiveSession();
        if (activeSession != null) {
            activeSession.closeAndClearTokenInformation();
        }
        Session.setActiveSession(null);
    }

    @Override public void onSuccess(GraphUser user) {
        String userId = user.getId();
        String userEmail = Strings.a((String) user.getProperty("email"));
        // Relies on the active session still being set after a successful permission request,
        // since its access token is read here.
        NetworkAuthentication networkAuth = NetworkAuthentication.forNetwork(Network.FACEBOOK).
                withNetworkUserId(userId).
                withEmail(userEmail).
                withToken(Session.getActiveSession().getAccessToken()).
                build();

        loginView.attemptLogin(false, networkAuth);
    }
}
