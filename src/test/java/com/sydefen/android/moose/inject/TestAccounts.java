package com.sydefen.android.moose.inject;

import android.app.Activity;
import android.content.Intent;

import com.sydefen.android.api.SydefenAPI;
import com.sydefen.android.api.auth.Network;
import com.sydefen.android.api.auth.NetworkAuthentication;
import com.sydefen.android.api.auth.Token;
import com.sydefen.android.moose.MooseApplication;

import java.util.concurrent.Callable;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * For tests of logged-in screens against the stand-in API server (TestServers.start() first): the
 * app's API client, a new user's screen, and waiting for what the server's answers bring.
 */
public final class TestAccounts {

    private TestAccounts() {
    }

    /** The API client, built as the app builds it. */
    public static SydefenAPI api() {
        MooseApplicationModule module = new MooseApplicationModule((MooseApplication) RuntimeEnvironment.getApplication());
        return module.providesSydefenApi(module.provideOkHttpClient(), "1", "35", module.provideExecutorService(),
                module.provideServiceSettings("a-device"));
    }

    /** An intent for a logged-in screen, carrying a new Facebook user's token and profile. */
    public static Intent loggedIn(Class<? extends Activity> screen) throws Exception {
        SydefenAPI api = api();
        String id = "fb-" + System.nanoTime();
        Token token = api.loginOrRegister(NetworkAuthentication.forNetwork(Network.FACEBOOK).withNetworkUserId(id)
                .withToken("t-" + id).withEmail(id + "@example.com").build()).get();
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("token", token).putExtra("profile", api.fetchUserProfile(token).get());
    }

    public static Token token(Intent loggedIn) {
        return (Token) loggedIn.getSerializableExtra("token");
    }

    /** Runs the main thread until the condition holds. */
    public static void until(Callable<Boolean> condition) throws Exception {
        for (int tries = 0; tries < 200; tries++) {
            ShadowLooper.idleMainLooper();
            if (condition.call()) {
                return;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("waited in vain");
    }
}
