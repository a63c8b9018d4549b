package com.sydefen.android.moose.inject;

import com.sydefen.android.api.SydefenAPI;
import com.sydefen.android.api.auth.Network;
import com.sydefen.android.api.auth.NetworkAuthentication;
import com.sydefen.android.api.auth.Token;
import com.sydefen.android.api.events.SydefenLoginEvent;
import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.MooseApplication;
import com.sydefen.android.moose.compose.ComposeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

/**
 * A new user of the API stand-in, logged in as the app's login leaves it: its SydefenLoginEvent
 * posted on the application bus, where LoginKeeper keeps it. Opens the screens of a logged-in user.
 */
public final class LoggedIn {

    public final SydefenAPI api;
    public final SydefenLoginEvent login;

    /** Registers a new Facebook user who follows the topics, and logs it in. */
    public LoggedIn(String... topicIds) throws Exception {
        MooseApplicationModule module = new MooseApplicationModule(app());
        api = module.providesSydefenApi(module.provideOkHttpClient(), "1", "35", module.provideExecutorService(),
                module.provideServiceSettings("device"));
        String id = "fb-" + System.nanoTime();
        Token token = api.loginOrRegister(NetworkAuthentication.forNetwork(Network.FACEBOOK).withNetworkUserId(id)
                .withToken("t-" + id).withEmail(id + "@example.com").build()).get();
        for (String topicId : topicIds) {
            api.addTopic(token, topicId).get();
        }
        login = new SydefenLoginEvent(api.fetchUserProfile(token).get(), token, api.fetchUserIdentifier(token).get());
        post(login);
    }

    public Token token() {
        return login.getToken();
    }

    public ActivityController<ComposeActivity> openCompose() {
        return Robolectric.buildActivity(ComposeActivity.class,
                ComposeActivity.createIntentFromCredentials(app(), token(), login.getProfile())).setup();
    }

    /** Posts on the application bus. */
    public static void post(Object event) throws Exception {
        Field bus = MooseApplication.class.getDeclaredField("bus");
        bus.setAccessible(true);
        ((ScopedBus) bus.get(app())).post(event);
    }

    /** Runs the main thread until the condition holds. */
    public static void await(String what, Callable<Boolean> condition) throws Exception {
        for (int tries = 0; tries < 200; tries++) {
            ShadowLooper.idleMainLooper();
            if (condition.call()) {
                return;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("no " + what);
    }

    static MooseApplication app() {
        return (MooseApplication) RuntimeEnvironment.getApplication();
    }
}
