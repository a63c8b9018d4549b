/*
 * Drives the splash login screen from a network sign-in through to the next activity. The
 * attribute-set constructor inflates the buttons, injects dependencies from the Context and joins
 * the bus; onFinishInflate binds views and picks the saved-auth or button path. A Facebook or
 * Twitter click hides the buttons and asks that network's authenticator for a future; its callback
 * builds a NetworkAuthentication and calls attemptLogin, whose SydefenLoginCallback either opens
 * the next screen, sends email problems to EmailAcquiredCallback (which loops back into a network
 * login or attemptLogin), or restores the buttons through failWithText. The callbacks reach the
 * injected fields through their LoginView reference.
 */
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
import com.google.common.util.concurrent.FutureCallback;
import com.sydefen.android.moose.auth.EmailAcquirer.ReconciledEmailProblem;
import android.content.Intent;
import com.google.common.collect.ImmutableMap;
import com.sydefen.android.api.error.BadRequestException;
import com.sydefen.android.api.error.ValidationErrors;
import com.sydefen.android.api.user.User;
import com.sydefen.android.moose.compose.ComposeActivity;
import com.sydefen.android.api.auth.Network;
import com.facebook.Session;
import com.google.common.base.Strings;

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

    /**
     * Container for the network login buttons; it and inProgress are bound in onFinishInflate and
     * are null before that.
     */
    @InjectView(R.id.buttons)
    View buttons;

    @InjectView(R.id.in_progress)
    View inProgress;

    @Inject
    ToastMaker toastMaker;

    /**
     * Neither inflates the layout nor injects fields, so onFinishInflate would find loginKeeper
     * null if that method ran after this constructor.
     */
    public LoginView(Context context) {
        super(context);
    }

    public LoginView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoginView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Passing this as the root attaches the inflated children directly to this FrameLayout.
        LayoutInflater.from(context).inflate(R.layout.view_login_buttons, this);

        // In the layout editor the Context is not an Injector, so injection and bus registration
        // are skipped there.
        if (isInEditMode()) {
            return;
        }

        ((Injector) getContext()).inject(this);
        // Registration needs the injected bus, so it must follow the inject call above; the cast
        // there throws ClassCastException if the hosting Context does not implement Injector.
        bus.register(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        if (isInEditMode()) {
            return;
        }

        // Views must be bound before the show and hide calls below, since those touch buttons and
        // inProgress.
        ButterKnife.inject(this, this);

        Optional<NetworkAuthentication> authentication = loginKeeper.getNetworkAuthentication();
        if(authentication.isPresent()) {
            hideLoginOptions();
            // true marks the login as a returning visit, so SydefenLoginCallback tracks a visit
            // instead of a sign-in.
            attemptLogin(true, authentication.get());
        } else {
            showLoginOptions();
        }
    }

    final void attemptLogin(boolean fromSavedAuth, NetworkAuthentication networkAuth) {
        ListenableFuture<SydefenLoginEvent> futureResult =
                loginNetworkAuthenticator.attemptSydefenLoginAndFetchUser(networkAuth);

        // With no executor argument the callback runs on whichever thread completes the future,
        // which is why failWithText moves its UI work onto the main thread.
        Futures.addCallback(futureResult, new LoginView.SydefenLoginCallback(this, fromSavedAuth, networkAuth));
    }

    final void failWithText(final String failureText, Throwable t) {
        // The failure is always logged, even when the text is empty and no toast is shown.
        Log.e("LoginView", "login failure: " + failureText, t);
        activity.runOnUiThread(new Runnable() {
            @Override public void run() {
                showLoginOptions();

                // An empty text restores the buttons without a toast, as EmailAcquiredCallback
                // does; failureText must not be null or isEmpty throws.
                if (!failureText.isEmpty()) {
                    toastMaker.toastFailure(failureText);
                }
            }
        });
    }

    /**
     * INVISIBLE rather than GONE keeps the buttons' layout space, and exactly one of the two views
     * is visible after this method or showLoginOptions.
     */
    void hideLoginOptions() {
        buttons.setVisibility(View.INVISIBLE);
        inProgress.setVisibility(View.VISIBLE);
    }

    void showLoginOptions() {
        buttons.setVisibility(View.VISIBLE);
        inProgress.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.top_fb_btn) public void onFacebookLogin() {
        // Buttons are hidden first so they cannot be pressed again while permission acquisition is
        // pending; EmailAcquiredCallback also reenters here.
        hideLoginOptions();

        tracker.track(Event.CLICK).
                with("page", "splash").
                with("feature", "login").
                with("item", "facebook").
                perform();

        // Only read permissions are requested; the returned GraphUser feeds FacebookLoginCallback.
        ListenableFuture<GraphUser> futureResult =
                fbAuthenticator.acquireFacebookPermissionsAndMe(activity, AuthorizationType.READ);

        Futures.addCallback(futureResult, new LoginView.FacebookLoginCallback(this));
    }

    @OnClick(R.id.top_twtr_btn) public void onTwitterLogin() {
        hideLoginOptions();

        tracker.track(Event.CLICK).
                with("page", "splash").
                with("feature", "login").
                with("item", "twitter").
                perform();

        ListenableFuture<AccessToken> futureResult =
                twAuthenticator.acquireTwitterPermissions(activity, AuthorizationType.READ);
        // The AccessToken from the authenticator is turned into a NetworkAuthentication by
        // TwitterLoginCallback.
        Futures.addCallback(futureResult, new LoginView.TwitterLoginCallback(this));
    }

	/**
	 * Continues login after the user deals with a missing or duplicate email. A network instruction
	 * restarts that network's login; anything else retries Sydefen login as a fresh sign-in.
	 */
	static class EmailAcquiredCallback implements FutureCallback<ReconciledEmailProblem> {
	    final LoginView loginView;

	    EmailAcquiredCallback(LoginView loginView) {
	        this.loginView = loginView;
	    }

	    @Override public void onFailure(Throwable t) {
	        // An empty text returns to the buttons with no toast when email recovery fails.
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

	        // false treats this as a fresh sign-in, so a SIGN_IN event is tracked rather than a
	        // visit.
	        loginView.attemptLogin(false, reconciledEmailProblem.getCompleteNetworkAuthentication());
	    }
	}

	/**
	 * Handles the Sydefen login result for any network. It either routes to email recovery, reports
	 * failure, or starts the next screen.
	 */
	static class SydefenLoginCallback implements FutureCallback<SydefenLoginEvent> {
	    final LoginView loginView;
	    private final boolean fromSavedAuth;
	    /**
	     * Kept so a failed login can hand the same network credentials to the email acquirer and
	     * tag error events with the network code.
	     */
	    private final NetworkAuthentication networkAuth;

	    public SydefenLoginCallback(LoginView loginView, boolean fromSavedAuth, NetworkAuthentication networkAuth) {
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

	    @Override public void onFailure(Throwable t) {
	        // Only a BadRequestException whose ValidationErrors type is REQUIRED_EMAIL or
	        // DUPLICATE_EMAIL is routed to email recovery; any other error falls through to
	        // tracking and the failure toast.
	        if(t instanceof BadRequestException) {
	            BadRequestException badRequestException = (BadRequestException) t;
	            if(badRequestException.getError().isPresent()) {
	                ValidationErrors errors = badRequestException.getError().get();

	                if(errors.getType() == ValidationErrors.Type.REQUIRED_EMAIL) {
	                    Futures.addCallback(loginView.emailAcquirer.acquireMissingEmail(loginView.activity, networkAuth), new LoginView.EmailAcquiredCallback(
	                            loginView));
	                    // Returns without restoring the buttons, so the progress view stays
	                    // visible while the email flow runs.
	                    return;
	                } else if (errors.getType() == ValidationErrors.Type.DUPLICATE_EMAIL) {
	                    Futures.addCallback(loginView.emailAcquirer.reconcileDuplicateEmail(loginView.activity, networkAuth),
	                            new LoginView.EmailAcquiredCallback(loginView));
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
	        // Scheduled posts are fetched with the new token before the screen changes.
	        loginView.postMaster.fetchScheduledPosts(event.getToken());

	        User user = event.getUser();

	        ImmutableMap<String,String> eventAttributes =
	                ImmutableMap.of("network", networkAuth.getNetwork().getCode(), "sydefen_score", user.getScore().getScoreText());

	        // register user score and network with the tracker
	        loginView.tracker.register(eventAttributes);
	        // Attributes are registered before identify, so the network and score attach to later
	        // events; an identity that already exists is flagged through isExisting.
	        loginView.tracker.identify(event.getIdentifier().getId(), event.getIdentifier().isExisting());

	        if(fromSavedAuth) {
	            loginView.tracker.trackVisit();
	        } else {
	            loginView.tracker.track(Event.SIGN_IN).
	                    with(eventAttributes).
	                    perform();
	        }

	        // Users who have seen the post-auth intro screens go straight to composing; everyone
	        // else goes to the how-to video first, each with the token and profile.
	        if(loginView.loginKeeper.hasSeenPostAuthNuxScreens()) {
	            loginView.activity.startActivity(ComposeActivity.createIntentFromCredentials(loginView.activity, event.getToken(), event.getProfile()).
	                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	        } else {
	            loginView.activity.startActivity(HowToVideoActivity.createIntent(loginView.activity, event.getToken(), event.getProfile()).
	                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	        }
	        // Finishing the splash activity keeps Back from returning to the login screen.
	        loginView.activity.finish();
	    }
	}

	static class TwitterLoginCallback implements FutureCallback<AccessToken> {
	    final LoginView loginView;

	    TwitterLoginCallback(LoginView loginView) {
	        this.loginView = loginView;
	    }

	    @Override public void onFailure(Throwable t) {
	        loginView.failWithText("Twitter login failed", t);
	    }

	    @Override public void onSuccess(AccessToken token) {
	        NetworkAuthentication networkAuth = NetworkAuthentication.forNetwork(Network.TWITTER).
	                withNetworkUserId(token.getUserId() + "").
	                withToken(token.getToken()).
	                withSecret(token.getTokenSecret()).
	                build();

	        loginView.attemptLogin(false, networkAuth);
	    }
	}

	static class FacebookLoginCallback implements FutureCallback<GraphUser> {
	    final LoginView loginView;

	    FacebookLoginCallback(LoginView loginView) {
	        this.loginView = loginView;
	    }

	    @Override public void onFailure(Throwable t) {
	        loginView.failWithText("Facebook login failed", t);

	        // Closing and clearing the session and then clearing the active one makes the next
	        // Facebook attempt start without stale token data.
	        Session activeSession = Session.getActiveSession();
	        if (activeSession != null) {
	            activeSession.closeAndClearTokenInformation();
	        }
	        Session.setActiveSession(null);
	    }

	    @Override public void onSuccess(GraphUser user) {
	        String userId = user.getId();
	        // The email property may be absent, for example if it was not granted; nullToEmpty
	        // turns that into "" so the builder never gets null.
	        String userEmail = Strings.nullToEmpty((String) user.getProperty("email"));
	        NetworkAuthentication networkAuth = NetworkAuthentication.forNetwork(Network.FACEBOOK).
	                withNetworkUserId(userId).
	                withEmail(userEmail).
	                withToken(Session.getActiveSession().getAccessToken()).
	                build();

	        loginView.attemptLogin(false, networkAuth);
	    }
	}
}
