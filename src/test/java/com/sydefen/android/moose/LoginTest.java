/*
 * Drives each login path from the splash screen's login page through Robolectric: Facebook,
 * Twitter, the email page, saved logins, a refused server and the introduction pages. The splash
 * field is set by openLoginPage and used by every helper, so it must be called first in each test.
 * TestServers must be running before any activity is built, and the API server's URL comes from
 * the sydefen.server system property.
 */
package com.sydefen.android.moose;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.sydefen.android.moose.auth.AuthorizationType;
import com.sydefen.android.moose.auth.EmailAcquireActivity;
import com.sydefen.android.moose.auth.FacebookAuthenticator;
import com.sydefen.android.moose.auth.LoginKeeper;
import com.sydefen.android.moose.compose.ComposeActivity;
import com.sydefen.android.moose.splash.HowToVideoActivity;
import com.sydefen.android.moose.splash.SplashActivity;
import com.sydefen.android.moose.splash.SplashViewPager;
import com.sydefen.android.stub.SydefenServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import static com.sydefen.android.moose.TestUser.awaitStarted;
import static com.sydefen.android.moose.TestUser.awaitStartedForResult;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The login jobs from the splash screen's login page, against the stand-ins of the API server and
 * of the sign-in providers. The tests play the person on the providers' sign-in pages.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    SplashActivity splash;

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so every test starts with the API server and the sign-in service
        // up.
        TestServers.start();
    }

    SplashActivity openLoginPage() {
        // setup() takes the activity through create, start and resume.
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ((SplashViewPager) splash.findViewById(R.id.pager)).setCurrentItem(3, false);
        ShadowLooper.idleMainLooper();
        return splash;
    }

    /** Taps Facebook and approves the app on Facebook's pages (sign-in, then more permissions). */
    void logInWithFacebook(String name, String email) {
        // The token is issued before the tap, so the approval step has it ready to hand back.
        String accessToken = TestServers.signIn.signInToFacebook(name, email);
        splash.findViewById(R.id.top_fb_btn).performClick();
        TestUser.approveOnFacebook(splash, accessToken);
    }

    /** Taps Twitter and approves the app on Twitter's page as the given person. */
    void logInWithTwitter(String screenName) throws Exception {
        splash.findViewById(R.id.top_twtr_btn).performClick();
        TestUser.approveOnTwitter(splash, screenName);
    }

    /** Answers the email page: with an email, or with the network to log in with instead. */
    void answerEmailPage(int result, String email) {
        // Waits until the splash screen starts EmailAcquireActivity for a result.
        ShadowActivity.IntentForResult page = awaitStartedForResult(splash, EmailAcquireActivity.class);
        // The result code passes through unchanged, so a custom code such as 201 reaches the
        // splash screen as well as RESULT_OK.
        shadowOf(splash).receiveResult(page.intent, result, new Intent().putExtra("email", email));
    }

    @Test
    public void facebookLoginGoesToTheIntroductionFirstAndStraightToComposeOnTheNextStart() {
        openLoginPage();
        logInWithFacebook("Ann", "ann@example.com");
        awaitStarted(splash, HowToVideoActivity.class);

        // The login is kept: the splash screen now goes straight on.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        awaitStarted(again, ComposeActivity.class);
    }

    @Test
    public void savedLoginLogsInSilentlyAfterARestart() {
        openLoginPage();
        logInWithFacebook("Sam", "sam@example.com");
        awaitStarted(splash, HowToVideoActivity.class);

        // A new process: a new object graph, the login kept only in the preferences.
        MooseApplication app = (MooseApplication) RuntimeEnvironment.getApplication();
        app.graph = null;
        app.onCreate();
        SplashActivity restarted = Robolectric.buildActivity(SplashActivity.class).setup().get();
        awaitStarted(restarted, HowToVideoActivity.class);
        // During the silent login the login buttons stay hidden.
        assertEquals(View.INVISIBLE, restarted.findViewById(R.id.buttons).getVisibility());
    }

    @Test
    public void twitterLoginAsksForTheMissingEmail() throws Exception {
        openLoginPage();
        logInWithTwitter("bob");
        answerEmailPage(Activity.RESULT_OK, "bob@example.com");
        awaitStarted(splash, HowToVideoActivity.class);
    }

    @Test
    public void aDuplicateEmailTurnsIntoATwitterLogin() throws Exception {
        openLoginPage();
        logInWithTwitter("carol");
        answerEmailPage(Activity.RESULT_OK, "carol@example.com");
        awaitStarted(splash, HowToVideoActivity.class);
        // Clears the saved login so the second openLoginPage shows the buttons again instead of
        // going straight on.
        keeper(splash).clearSavedAuthentication(splash);

        openLoginPage();
        logInWithFacebook("Carol", "carol@example.com");
        answerEmailPage(201, null); // the email's account: log in with Twitter
        TestUser.approveOnTwitter(splash, "carol");
        awaitStarted(splash, HowToVideoActivity.class); // logged in: the introduction was never opened

    }

    @Test
    public void theIntroductionEndsInCompose() throws Exception {
        openLoginPage();
        logInWithFacebook("Dee", "dee@example.com");
        Intent howTo = awaitStarted(splash, HowToVideoActivity.class);
        HowToVideoActivity activity = Robolectric.buildActivity(HowToVideoActivity.class, howTo).setup().get();
        // Opening the introduction marks the post-login screens as seen, so later starts skip
        // them.
        assertTrue(keeper(activity).hasSeenPostAuthNuxScreens());
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) activity.findViewById(R.id.how_to_pager);
        // Stepping through pages 1 and 2 reaches the end of the introduction, which starts Compose
        // and finishes the activity.
        pager.setCurrentItem(1, false);
        pager.setCurrentItem(2, false);
        awaitStarted(activity, ComposeActivity.class);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRefusedLoginSaysSoAndBringsTheButtonsBack() throws Exception {
        // A second server built with other credentials, so the app's login against it is refused.
        SydefenServer refusing = new SydefenServer(0, "other:credentials");
        refusing.start();
        // The app reads the server URL from this property. The finally block points it back at the
        // shared server so later tests are not affected.
        System.setProperty("sydefen.server", refusing.getUrl());
        try {
            openLoginPage();
            logInWithFacebook("Eve", "eve@example.com");
            // Polls up to 200 times, idling the main looper and sleeping between tries, until a
            // toast appears. If none does, the next line fails with a NullPointerException.
            for (int tries = 0; tries < 200 && ShadowToast.getLatestToast() == null; tries++) {
                ShadowLooper.idleMainLooper();
                TestUser.sleep();
            }
            assertEquals("Oops, login failed",
                    ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.error_text)).getText().toString());
            assertEquals(View.VISIBLE, splash.findViewById(R.id.buttons).getVisibility());
        } finally {
            System.setProperty("sydefen.server", TestServers.api.getUrl());
            refusing.stop();
        }
    }

    @Test
    public void aFacebookAccountThatCantBeReadSaysSoAndBringsTheButtonsBack() throws Exception {
        openLoginPage();
        splash.findViewById(R.id.top_fb_btn).performClick();
        // A token the sign-in service never issued, so reading the Facebook account fails.
        TestUser.approveOnFacebook(splash, "a-token-facebook-no-longer-knows");
        TestUser.awaitToast("Facebook login failed");
        assertEquals(View.VISIBLE, splash.findViewById(R.id.buttons).getVisibility());
    }

    @Test
    public void aSecondFacebookRequestEndsThePendingOne() throws Exception {
        openLoginPage();
        // A direct executor runs the authenticator's work on the test thread.
        FacebookAuthenticator facebook = new FacebookAuthenticator(MoreExecutors.newDirectExecutorService());
        ListenableFuture<Boolean> first = facebook.acquireFacebookPermissions(splash, AuthorizationType.READ);
        facebook.acquireFacebookPermissions(splash, AuthorizationType.READ);
        // The earlier pending request completes with false once the second one starts, well inside
        // the one-second wait.
        assertFalse(first.get(1, TimeUnit.SECONDS));
    }

    /** The login keeper, as the splash screen has it injected. */
    static LoginKeeper keeper(Activity activity) throws Exception {
        // getDeclaredField looks only at fields declared by the activity's own class, so the
        // keeper must be declared there and not in a superclass. Otherwise NoSuchFieldException is
        // thrown.
        Field field = activity.getClass().getDeclaredField("loginKeeper");
        field.setAccessible(true);
        return (LoginKeeper) field.get(activity);
    }

    static MooseApplication app() {
        return (MooseApplication) RuntimeEnvironment.getApplication();
    }
}
