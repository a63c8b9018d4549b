package com.sydefen.android.moose.splash;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.facebook.model.GraphUser;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.sydefen.android.api.auth.NetworkAuthentication;
import com.sydefen.android.api.events.SydefenLoginEvent;
import com.sydefen.android.api.posting.PostMaster;
import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.R;
import com.sydefen.android.moose.ToastMaker;
import com.sydefen.android.moose.analytics.Event;
import com.sydefen.android.moose.analytics.Tracker;
import com.sydefen.android.moose.auth.AuthorizationType;
import com.sydefen.android.moose.auth.EmailAcquirer;
import com.sydefen.android.moose.auth.FacebookAuthenticator;
import com.sydefen.android.moose.auth.LoginKeeper;
import com.sydefen.android.moose.auth.LoginNetworkAuthenticator;
import com.sydefen.android.moose.auth.TwitterAuthenticator;
import com.sydefen.android.moose.inject.Injector;

import javax.inject.Inject;

import twitter4j.auth.AccessToken;

/**
 * Splash login screen. If a saved authentication exists, it goes straight to the progress view and
 * retries the Sydefen login with it. Otherwise it shows the network buttons.
 */
public class LoginView extends FrameLayout {

    @Inject
    LayoutInflater inflater;

    @Inject
    LoginNetworkAuthenticator loginNetworkAuthenticator;

    @Inject
    FacebookAuthenticator fbAuthenticator;

    @Inject
    TwitterAuthenticator twAuthenticator;

    @Inject
    EmailAcquirer emailAcquirer;

    @Inject
    Activity activity;

    @Inject
    LoginKeeper loginKeeper;

    @Inject
    Tracker tracker;

    @Inject
    ScopedBus bus;

    @Inject
    PostMaster postMaster;

    @InjectView(R.id.buttons)
    View buttons;

    @InjectView(R.id.in_progress)
    View inProgress;

    @Inject
    ToastMaker toastMaker;

    public LoginView(Context context) {
        super(context);
    }

    public LoginView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoginView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflater.from(context).inflate(R.layout.view_login_buttons, this);

        // The layout is inflated before this check so the layout editor still renders the buttons.
        // Injection and bus registration run only outside edit mode.
        if (isInEditMode()) {
            return;
        }

        ((Injector) getContext()).inject(this);
        bus.register(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Edit mode skipped injection in the constructor, so loginKeeper and the other injected
        // fields are null there and must not be touched.
        if (isInEditMode()) {
            return;
        }

        ButterKnife.a(this, this);

        Optional<NetworkAuthentication> authentication = loginKeeper.getNetworkAuthentication();
        if(authentication.b()) {
            hideLoginOptions();
            attemptLogin(true, authentication.c());
        } else {
            showLoginOptions();
        }
    }

    /**
     * A true fromSavedAuth makes a successful login count as a visit rather than a sign-in.
     * networkAuth is kept for error tracking and the email recovery flow.
     */
    final void attemptLogin(boolean fromSavedAuth, NetworkAuthentication networkAuth) {
        ListenableFuture<SydefenLoginEvent> futureCallback =
                loginNetworkAuthenticator.attemptSydefenLoginAndFetchUser(networkAuth);

        Futures.a(futureCallback, new LoginView$SydefenLoginCallback(this, fromSavedAuth, networkAuth));
    }

    /**
     * May be called off the UI thread, so view changes are posted to the activity's UI thread. An
     * empty failureText restores the buttons without a toast.
     */
    final void failWithText(final String failureText, Throwable t) {
        Log.e("LoginView", "login failure: " + failureText, t);
        activity.runOnUiThread(new Runnable() {
            @Override public void run() {
                showLoginOptions();

                if (!failureText.isEmpty()) {
                    toastMaker.toastFailure(failureText);
                }
            }
        });
    }

    /**
     * INVISIBLE rather than GONE keeps the frame's size steady while buttons and progress swap.
     */
    void hideLoginOptions() {
        buttons.setVisibility(View.INVISIBLE);
        inProgress.setVisibility(View.VISIBLE);
    }

    void showLoginOptions() {
        buttons.setVisibility(View.VISIBLE);
        inProgress.setVisibility(View.INVISIBLE);
    }

    /**
     * Buttons hide before the permission request, so the user cannot tap them again while it is
     * pending. Also reached when duplicate-email reconciliation asks for Facebook.
     */
    @OnClick(R.id.top_fb_btn) public void onFacebookLogin() {
        hideLoginOptions();

        tracker.track(Event.CLICK).
                with("page", "splash").
                with("feature", "login").
                with("item", "facebook").
                perform();

        ListenableFuture<GraphUser> futureResult =
                fbAuthenticator.acquireFacebookPermissionsAndMe(activity, AuthorizationType.READ);

        Futures.a(futureResult, new LoginView$FacebookLoginCallback(this));
    }

    /**
     * Also reached when duplicate-email reconciliation asks for Twitter.
     */
    @OnClick(R.id.top_twtr_btn) public void onTwitterLogin() {
        hideLoginOptions();

        tracker.track(Event.CLICK).
                with("page", "splash").
                with("feature", "login").
                with("item", "twitter").
                perform();

        ListenableFuture<AccessToken> futureCallback =
                twAuthenticator.acquireTwitterPermissions(activity, AuthorizationType.READ);
        Futures.a(futureCallback, new LoginView$TwitterLoginCallback(this));
    }
}
