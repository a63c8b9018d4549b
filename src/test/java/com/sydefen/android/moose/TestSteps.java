package com.sydefen.android.moose;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.facebook.FacebookSignInPage;
import com.facebook.LoginActivity;
import com.facebook.Session;
import com.sydefen.android.api.SydefenAPI;
import com.sydefen.android.api.auth.Network;
import com.sydefen.android.api.auth.NetworkAuthentication;
import com.sydefen.android.api.auth.Token;
import com.sydefen.android.api.auth.TwitterLoginActivity;
import com.sydefen.android.api.parsing.ParserFactory;
import com.sydefen.android.api.user.UserProfile;
import com.sydefen.android.moose.auth.LoginKeeper;
import com.sydefen.android.moose.splash.SplashActivity;
import com.sydefen.android.moose.splash.SplashViewPager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;

import twitter4j.auth.RequestToken;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests do as the person would, and wait for: the login page and the providers' sign-in
 * pages, a new user's screen, and waiting, running the main thread, for a screen to start or a
 * condition to hold.
 */
public final class TestSteps {

    private TestSteps() {
    }

    public static SplashActivity openLoginPage() {
        // The Facebook SDK keeps its session, and the token it cached, across tests.
        if (Session.getActiveSession() != null) {
            Session.getActiveSession().closeAndClearTokenInformation();
        }
        Session.setActiveSession(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ((SplashViewPager) splash.findViewById(R.id.pager)).setCurrentItem(3, false);
        ShadowLooper.idleMainLooper();
        return splash;
    }

    /** Taps Facebook and approves the app on Facebook's pages (sign-in, then more permissions). */
    public static void logInWithFacebook(SplashActivity splash, String name, String email) {
        String accessToken = TestServers.signIn.signInToFacebook(name, email);
        splash.findViewById(R.id.top_fb_btn).performClick();
        ShadowActivity.IntentForResult signIn = awaitStartedForResult(splash, LoginActivity.class);
        while (signIn != null) {
            shadowOf(splash).receiveResult(signIn.intent, Activity.RESULT_OK, FacebookSignInPage.approve(signIn.intent, accessToken));
            ShadowLooper.idleMainLooper();
            signIn = shadowOf(splash).peekNextStartedActivityForResult(); // a page for more permissions
            signIn = signIn != null && className(signIn.intent).equals(LoginActivity.class.getName())
                    ? shadowOf(splash).getNextStartedActivityForResult() : null;
        }
    }

    /** Approves the app on Twitter's page, which the activity opened, as the given person. */
    public static void approveOnTwitter(Activity activity, String screenName) throws Exception {
        ShadowActivity.IntentForResult signIn = awaitStartedForResult(activity, TwitterLoginActivity.class);
        RequestToken requestToken = (RequestToken) signIn.intent.getSerializableExtra("requestToken");
        String callback = redirect(requestToken.getAuthorizationURL() + "&screen_name=" + screenName);
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent()
                .putExtra("twitter", signIn.intent.getSerializableExtra("twitter"))
                .putExtra("requestToken", requestToken)
                .putExtra("verifier", callback.substring(callback.indexOf("oauth_verifier=") + 15)));
    }

    /** Where the page at the URL sends the person. */
    public static String redirect(String url) throws Exception {
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        page.setInstanceFollowRedirects(false);
        String location = page.getHeaderField("Location");
        page.disconnect();
        return location;
    }

    /** A new user, registered with a new Facebook account. */
    public static Token newUser(SydefenAPI api) throws Exception {
        String id = "fb-" + System.nanoTime();
        return api.loginOrRegister(NetworkAuthentication.forNetwork(Network.FACEBOOK).withNetworkUserId(id)
                .withToken("t-" + id).withEmail(id + "@example.com").build()).get();
    }

    /** A logged-in screen of the user, with their profile from the server, opened as the app opens it. */
    public static <T extends Activity> T open(Class<T> screen, SydefenAPI api, Token token) throws Exception {
        return open(screen, token, api.fetchUserProfile(token).get());
    }

    public static <T extends Activity> T open(Class<T> screen, Token token, UserProfile profile) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("token", token).putExtra("profile", profile);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** A profile from the JSON the server would send. */
    public static UserProfile profile(String json) {
        return new ParserFactory().parserFor(UserProfile.class).apply(new ByteArrayInputStream(("{\"response\":" + json + "}").getBytes()));
    }

    /** Waits, running the main thread, until an activity of the type is started for a result. */
    public static ShadowActivity.IntentForResult awaitStartedForResult(Activity activity, Class<?> type) {
        for (int tries = 0; tries < 200; tries++) {
            ShadowLooper.idleMainLooper();
            ShadowActivity.IntentForResult started;
            while ((started = shadowOf(activity).getNextStartedActivityForResult()) != null) {
                if (className(started.intent).equals(type.getName())) {
                    return started;
                }
            }
            sleep();
        }
        throw new AssertionError("no " + type.getSimpleName() + " started for a result");
    }

    /** Waits, running the main thread, until an activity of the type is started. */
    public static Intent awaitStarted(Activity activity, Class<?> type) {
        for (int tries = 0; tries < 200; tries++) {
            ShadowLooper.idleMainLooper();
            Intent started;
            while ((started = shadowOf(activity).getNextStartedActivity()) != null) {
                if (className(started).equals(type.getName())) {
                    return started;
                }
            }
            sleep();
        }
        throw new AssertionError("no " + type.getSimpleName() + " started");
    }

    /** Waits, running the main thread, until the condition holds. */
    public static void await(String what, Callable<Boolean> condition) throws Exception {
        for (int tries = 0; tries < 200; tries++) {
            ShadowLooper.idleMainLooper();
            if (condition.call()) {
                return;
            }
            sleep();
        }
        throw new AssertionError("never " + what);
    }

    public static void sleep() {
        try {
            Thread.sleep(25);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String className(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /** The login keeper, as the splash screen has it injected. */
    public static LoginKeeper keeper(Activity activity) throws Exception {
        Field field = activity.getClass().getDeclaredField("loginKeeper");
        field.setAccessible(true);
        return (LoginKeeper) field.get(activity);
    }
}
