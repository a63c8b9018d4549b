package com.sydefen.android.moose.splash;

import com.google.common.util.concurrent.FutureCallback;
import com.sydefen.android.moose.auth.EmailAcquirer.ReconciledEmailProblem;

/**
 * Continues login after the user deals with a missing or duplicate email. A network instruction
 * restarts that network's login; anything else retries Sydefen login as a fresh sign-in.
 */
class LoginView$EmailAcquiredCallback implements FutureCallback<ReconciledEmailProblem> {
    final LoginView loginView;

    LoginView$EmailAcquiredCallback(LoginView loginView) {
        this.loginView = loginView;
    }

    /**
     * Empty text restores the buttons without a toast.
     */
    @Override public void onFailure(Throwable t) {
        loginView.failWithText("", t);
    }

    @Override public void onSuccess(ReconciledEmailProblem reconciledEmailProblem) {

        if(reconciledEmailProblem.getInstruction() == ReconciledEmailProblem.Instruction.LOGIN_WITH_TWITTER) {
            loginView.onTwitterLogin();
            return;
        }

        if(reconciledEmailProblem.getInstruction() == ReconciledEmailProblem.Instruction.LOGIN_WITH_FACEBOOK) {
            loginView.onFacebookLogin();
            return;
        }

        loginView.attemptLogin(false, reconciledEmailProblem.getCompleteNetworkAuthentication());
    }
}
