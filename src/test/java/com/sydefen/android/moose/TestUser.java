/*
 * Drives the app the way a person would in Robolectric tests. Static helpers build API clients
 * configured like the app's, register accounts on the API server, and open screens with the token
 * and profile extras the app expects. They also walk through the Facebook and Twitter sign-in
 * pages by feeding results to the activity that started them. The await helpers alternate running
 * the main looper with short real sleeps, because server calls finish on other threads while the
 * UI reacts only when the looper runs. An instance bundles one fresh user, its client, token and
 * profile, which logIn() announces on the application bus.
 */
package com.sydefen.android.moose;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.facebook.FacebookSignInPage;
import com.facebook.LoginActivity;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.MoreExecutors;
import com.squareup.okhttp.OkHttpClient;
import com.sydefen.android.api.Service;
import com.sydefen.android.api.SydefenAPI;
import com.sydefen.android.api.auth.Network;
import com.sydefen.android.api.auth.NetworkAuthentication;
import com.sydefen.android.api.auth.Token;
import com.sydefen.android.api.auth.TwitterLoginActivity;
import com.sydefen.android.api.events.SydefenLoginEvent;
import com.sydefen.android.api.parsing.ParserFactory;
import com.sydefen.android.api.user.UserProfile;
import com.sydefen.android.moose.auth.LoginKeeper;
import com.sydefen.android.moose.compose.ComposeActivity;
import com.sydefen.android.moose.inject.MooseApplicationModule;
import com.sydefen.android.moose.splash.SplashActivity;
import com.sydefen.android.moose.splash.SplashViewPager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import twitter4j.auth.RequestToken;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the person in tests: a new user of the API server's stand-in, reached with the app's own
 * client; the login page and the sign-in providers' pages; the user's screens; and waiting,
 * running the main thread, for what the app does.
 */
public final class TestUser {

    /**
     * Initialised before the constructor body runs, so the constructor can already use it to
     * register the user.
     */
    public final SydefenAPI api = api();
    public final Token token;
    public final UserProfile profile;

    /** A new user, registered with a new Facebook account, who follows the topics. */
    public TestUser(String... topicIds) throws Exception {
        token = newUser(api);
        for (String topicId : topicIds) {
            // Each call blocks on its future, so topics are added in order and a server failure
            // surfaces here as an ExecutionException.
            api.addTopic(token, topicId).get();
        }
        // Fetched after the topics are added, so the profile reflects them.
        profile = api.fetchUserProfile(token).get();
    }

    /** Logs the user in as the app's login leaves one: its login event posted on the application bus. */
    public TestUser logIn() throws Exception {
        post(new SydefenLoginEvent(profile, token, api.fetchUserIdentifier(token).get()));
        return this;
    }

    /** The intent that opens a logged-in screen for this user. */
    public Intent intent(Class<? extends Activity> screen) {
        // Same extra keys that open(Class, Token, UserProfile) sets.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("token", token).putExtra("profile", profile);
    }

    public ActivityController<ComposeActivity> openCompose() {
        return Robolectric.buildActivity(ComposeActivity.class,
                ComposeActivity.createIntentFromCredentials(RuntimeEnvironment.getApplication(), token, profile)).setup();
    }

    /** Posts on the application bus. */
    public static void post(Object event) {
        ((MooseApplication) RuntimeEnvironment.getApplication()).bus.post(event);
    }

    /** A client of the server the app is pointed at (sydefen.server, the stand-in), as the app's is built. */
    public static SydefenAPI api() {
        URI server = URI.create(System.getProperty(MooseApplicationModule.SERVER_PROPERTY));
        // A new cached thread pool per client runs the requests, with a fixed map of client
        // fields, and the device id matches the ANDROID_ID that TestServers.start() writes. A
        // server property with scheme http and authority host:port gives scheme http and host
        // host:port, so the port travels inside the host.
        return new SydefenAPI(new OkHttpClient(), MoreExecutors.listeningDecorator(Executors.newCachedThreadPool()),
                ImmutableMap.of("mobile", "true", "mobileVersion", "1", "os", "android", "osVersion", "35"),
                Service.Settings.forDevice("a-device").withScheme(server.getScheme()).withHost(server.getAuthority()).build());
    }

    /** A new account, logged in with a Twitter account of the given id. */
    public static Token register(SydefenAPI api, String accountId) throws Exception {
        return api.loginOrRegister(NetworkAuthentication.forNetwork(Network.TWITTER).withNetworkUserId(accountId)
                .withToken("t-" + accountId).withEmail(accountId + "@example.com").build()).get();
    }

    /** A new user, registered with a new Facebook account. */
    public static Token newUser(SydefenAPI api) throws Exception {
        // nanoTime makes the id new on each call, so every test gets an account no other test has
        // touched.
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
        // The parser expects the server's envelope, so the JSON is wrapped as the value of a
        // response member: {"a":1} becomes {"response":{"a":1}}.
        return new ParserFactory().parserFor(UserProfile.class).apply(new ByteArrayInputStream(("{\"response\":" + json + "}").getBytes()));
    }

    /** The login page (TestServers.start() has cleared the Facebook SDK's session). */
    public static SplashActivity openLoginPage() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ((SplashViewPager) splash.findViewById(R.id.pager)).setCurrentItem(3, false);
        // Idling after the jump to pager index 3, made without a smooth scroll, lets the page
        // change settle before the activity is returned.
        ShadowLooper.idleMainLooper();
        return splash;
    }

    /** Taps Facebook on the login page and approves the app on Facebook's pages. */
    public static void logInWithFacebook(SplashActivity splash, String name, String email) {
        // The access token is issued first so it can be handed to approveOnFacebook once the click
        // has started Facebook's login activity.
        String accessToken = TestServers.signIn.signInToFacebook(name, email);
        splash.findViewById(R.id.top_fb_btn).performClick();
        approveOnFacebook(splash, accessToken);
    }

    /**
     * Waits, running the main thread, until the condition holds. The clock moves on too, for
     * work that waits on it (Picasso delivers its results in batches).
     */
    public static void await(String what, Callable<Boolean> condition) throws Exception {
        // 200 rounds, each advancing the looper clock 25 ms and sleeping 25 ms of real time, give
        // the condition about 5 s of both before the test fails. The condition is checked after
        // the looper runs, so work posted by that round is seen.
        for (int tries = 0; tries < 200; tries++) {
            ShadowLooper.idleMainLooper(25, TimeUnit.MILLISECONDS);
            if (condition.call()) {
                return;
            }
            sleep();
        }
        throw new AssertionError("waited in vain for " + what);
    }

    public static void await(Callable<Boolean> condition) throws Exception {
        await("the condition", condition);
    }

    /** Waits until the latest toast says the text. */
    public static void awaitToast(String text) throws Exception {
        await("the toast " + text, () -> text.equals(toast()));
    }

    static String toast() {
        // With no toast yet this yields null, which awaitToast treats as not matching.
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        TextView success = (TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text_success);
        TextView failure = (TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.error_text);
        // Prefers the success text view; only when the toast's layout lacks it is the error text
        // read.
        return (success != null ? success : failure).getText().toString();
    }

    /** Waits, running the main thread, until an activity of the type is started for a result. */
    public static ShadowActivity.IntentForResult awaitStartedForResult(Activity activity, Class<?> type) {
        for (int tries = 0; tries < 200; tries++) {
            ShadowLooper.idleMainLooper();
            ShadowActivity.IntentForResult started;
            // Drains the queue: started activities of other types are consumed and dropped while
            // searching, so a later call cannot find them.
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
            // As in awaitStartedForResult, intents that do not match are dropped from the shadow's
            // queue.
            while ((started = shadowOf(activity).getNextStartedActivity()) != null) {
                if (className(started).equals(type.getName())) {
                    return started;
                }
            }
            sleep();
        }
        throw new AssertionError("no " + type.getSimpleName() + " started");
    }

    static void sleep() {
        try {
            Thread.sleep(25);
        } catch (InterruptedException e) {
            // An interruption fails the test rather than letting the wait loop go on early.
            throw new AssertionError(e);
        }
    }

    public static String className(Intent intent) {
        // Needs an explicit intent, because getComponent() is null for one given only an action.
        return intent.getComponent().getClassName();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The login keeper, as the splash screen has it injected. */
    public static LoginKeeper keeper(Activity activity) throws Exception {
        // getDeclaredField looks only at the activity's own class, not its superclasses, so the
        // field must be declared there under this exact name.
        Field field = activity.getClass().getDeclaredField("loginKeeper");
        field.setAccessible(true);
        return (LoginKeeper) field.get(activity);
    }

    /** Where the page at the URL sends the person. */
    public static String redirect(String url) throws Exception {
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        // With redirects not followed, reading the header sends the request and returns the first
        // response's Location, or null if it has none.
        page.setInstanceFollowRedirects(false);
        String location = page.getHeaderField("Location");
        page.disconnect();
        return location;
    }

    /** Approves the app on Facebook's pages (sign-in, then any asking for more permissions). */
    public static void approveOnFacebook(Activity activity, String accessToken) {
        ShadowActivity.IntentForResult signIn = awaitStartedForResult(activity, LoginActivity.class);
        while (signIn != null) {
            // Answers the login activity as if the person approved, with a result built from its
            // intent and the access token; idling lets the SDK handle it and perhaps ask for more
            // permissions.
            shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, FacebookSignInPage.approve(signIn.intent, accessToken));
            ShadowLooper.idleMainLooper();
            signIn = shadowOf(activity).peekNextStartedActivityForResult(); // a page for more permissions
            // Peeking first leaves any other started activity queued for the test; only another
            // LoginActivity is consumed and approved in the next round.
            signIn = signIn != null && className(signIn.intent).equals(LoginActivity.class.getName())
                    ? shadowOf(activity).getNextStartedActivityForResult() : null;
        }
    }

    /** Approves the app on Twitter's page, which the activity opened, as the given person. */
    public static void approveOnTwitter(Activity activity, String screenName) throws Exception {
        ShadowActivity.IntentForResult signIn = awaitStartedForResult(activity, TwitterLoginActivity.class);
        // The request token the app put in the intent carries the authorization URL; opening it as
        // the given screen name makes the sign-in server redirect to the callback with a verifier.
        RequestToken requestToken = (RequestToken) signIn.intent.getSerializableExtra("requestToken");
        String callback = redirect(requestToken.getAuthorizationURL() + "&screen_name=" + screenName);
        // The result repeats the twitter and requestToken extras and adds the verifier, cut after
        // the 15 characters of oauth_verifier=, so cb?oauth_verifier=v1 gives v1.
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent()
                .putExtra("twitter", signIn.intent.getSerializableExtra("twitter"))
                .putExtra("requestToken", requestToken)
                .putExtra("verifier", callback.substring(callback.indexOf("oauth_verifier=") + 15)));
    }
}
