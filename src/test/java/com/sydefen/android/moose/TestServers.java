/*
 * Starts the API, sign-in and OAuth2 servers once per test JVM and points the app, twitter4j and
 * the Facebook SDK at them through system properties and SDK settings. Every later call only
 * resets the per-test state: the Facebook domain, the SDK's active session and the device's
 * Android id. Tests call start() from their @Before, so the first test pays for the servers and
 * later ones only for the reset. The static fields let tests reach the servers directly.
 */
package com.sydefen.android.moose;

import android.provider.Settings;

import com.facebook.Session;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.OkUrlFactory;

import com.sydefen.android.api.auth.OAuthConfiguration;
import com.sydefen.android.moose.inject.MooseApplicationModule;
import com.sydefen.android.stub.OAuth2Provider;
import com.sydefen.android.stub.SignInProviders;
import com.sydefen.android.stub.SydefenServer;

import org.robolectric.RuntimeEnvironment;

import java.net.URL;

/**
 * The stand-ins of the API server, of the sign-in providers and of the OAuth2 networks' provider,
 * started once for the whole test run on free ports, and the settings that point the app at them:
 * the app's sydefen.server and sydefen.oauth2.provider, twitter4j's OAuth URLs and the Facebook
 * SDK's domain.
 */
public final class TestServers {

    public static SydefenServer api;
    public static SignInProviders signIn;
    public static OAuth2Provider oauth2;

    private TestServers() {
    }

    /**
     * Synchronized so two callers cannot both see a null api and start the servers twice.
     */
    public static synchronized void start() throws Exception {
        // The api field doubles as the started flag, so this block runs once per JVM;
        // URL.setURLStreamHandlerFactory in particular throws an Error if it is called a second
        // time.
        if (api == null) {
            api = new SydefenServer(0);
            api.start();
            signIn = new SignInProviders(System.getProperty("sydefen.stub.keystore"), "changeit");
            signIn.start();
            oauth2 = new OAuth2Provider(System.getProperty("sydefen.stub.keystore"), "changeit");
            oauth2.start();
            System.setProperty(OAuthConfiguration.PROVIDER_PROPERTY, oauth2.getUrl());
            System.setProperty(MooseApplicationModule.SERVER_PROPERTY, api.getUrl());
            // HttpURLConnection is OkHttp on Android, not the JDK's, whose streaming mode the
            // Facebook SDK's GET requests trip over.
            URL.setURLStreamHandlerFactory(new OkUrlFactory(new OkHttpClient()));
            System.setProperty("twitter4j.oauth.requestTokenURL", signIn.getTwitterUrl() + "/oauth/request_token");
            System.setProperty("twitter4j.oauth.authorizationURL", signIn.getTwitterUrl() + "/oauth/authorize");
            System.setProperty("twitter4j.oauth.accessTokenURL", signIn.getTwitterUrl() + "/oauth/access_token");
        }
        // The SDK's settings live in the test's sandbox, so they are set each time, as is the
        // device's id, which every request carries. The SDK keeps its session, and the token it
        // cached, across tests: each test starts without.
        com.facebook.Settings.setFacebookDomain("facebook.test:" + signIn.getFacebookPort());
        if (Session.getActiveSession() != null) {
            Session.getActiveSession().closeAndClearTokenInformation();
        }
        Session.setActiveSession(null);
        // Same id as the device id TestUser.api() sends, so the app and the test clients appear to
        // the server as one device.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a-device");
    }
}
