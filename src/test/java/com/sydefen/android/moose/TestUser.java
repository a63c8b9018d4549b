package com.sydefen.android.moose;

import android.app.Activity;
import android.content.Intent;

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

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import twitter4j.auth.RequestToken;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the person in tests: waits for what the app does, answers the sign-in providers' pages,
 * and holds an account on the API server's stand-in, reached with the app's own client.
 */
public final class TestUser {

    private TestUser() {
    }

    /** A client of the API server's stand-in, as the app's is built. */
    public static SydefenAPI api() {
        URI server = URI.create(TestServers.api.getUrl());
        return new SydefenAPI(new OkHttpClient(), MoreExecutors.listeningDecorator(Executors.newCachedThreadPool()),
                ImmutableMap.of("mobile", "true", "mobileVersion", "1", "os", "android", "osVersion", "35"),
                Service.Settings.forDevice("a-device").withScheme(server.getScheme()).withHost(server.getAuthority()).build());
    }

    /** A new account, logged in with a Twitter account of the given id. */
    public static Token register(SydefenAPI api, String accountId) throws Exception {
        return api.loginOrRegister(NetworkAuthentication.forNetwork(Network.TWITTER).withNetworkUserId(accountId)
                .withToken("t-" + accountId).withEmail(accountId + "@example.com").build()).get();
    }

    /**
     * Waits, running the main thread, until the condition holds. The clock moves on too, for
     * work that waits on it (Picasso delivers its results in batches).
     */
    public static void await(String what, Callable<Boolean> condition) throws Exception {
        for (int tries = 0; tries < 200; tries++) {
            ShadowLooper.idleMainLooper(25, TimeUnit.MILLISECONDS);
            if (condition.call()) {
                return;
            }
            sleep();
        }
        throw new AssertionError("waited in vain for " + what);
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

    static void sleep() {
        try {
            Thread.sleep(25);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    static String className(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /** Approves the app on Facebook's pages (sign-in, then any asking for more permissions). */
    public static void approveOnFacebook(Activity activity, String accessToken) {
        ShadowActivity.IntentForResult signIn = awaitStartedForResult(activity, LoginActivity.class);
        while (signIn != null) {
            shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, FacebookSignInPage.approve(signIn.intent, accessToken));
            ShadowLooper.idleMainLooper();
            signIn = shadowOf(activity).peekNextStartedActivityForResult(); // a page for more permissions
            signIn = signIn != null && className(signIn.intent).equals(LoginActivity.class.getName())
                    ? shadowOf(activity).getNextStartedActivityForResult() : null;
        }
    }

    /** Approves the app on Twitter's page as the given person. */
    public static void approveOnTwitter(Activity activity, String screenName) throws Exception {
        ShadowActivity.IntentForResult signIn = awaitStartedForResult(activity, TwitterLoginActivity.class);
        RequestToken requestToken = (RequestToken) signIn.intent.getSerializableExtra("requestToken");
        HttpURLConnection page = (HttpURLConnection) new URL(requestToken.getAuthorizationURL() + "&screen_name=" + screenName).openConnection();
        page.setInstanceFollowRedirects(false);
        String callback = page.getHeaderField("Location");
        page.disconnect();
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent()
                .putExtra("twitter", signIn.intent.getSerializableExtra("twitter"))
                .putExtra("requestToken", requestToken)
                .putExtra("verifier", callback.substring(callback.indexOf("oauth_verifier=") + 15)));
    }
}
