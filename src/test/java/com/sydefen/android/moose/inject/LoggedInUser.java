package com.sydefen.android.moose.inject;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.sydefen.android.api.SydefenAPI;
import com.sydefen.android.api.auth.Network;
import com.sydefen.android.api.auth.NetworkAuthentication;
import com.sydefen.android.api.auth.Token;
import com.sydefen.android.api.events.SydefenLoginEvent;
import com.sydefen.android.api.user.UserProfile;
import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.MooseApplication;
import com.sydefen.android.moose.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * A new user logged in on the API stand-in as the app's login leaves one (its login event posted
 * on the application bus), with a client of the stand-in to set up what the user has there; and
 * the waiting and toast reading that tests of logged-in screens share.
 */
public final class LoggedInUser {

    public final SydefenAPI api;
    public final Token token;
    public final UserProfile profile;

    public LoggedInUser() throws Exception {
        MooseApplication app = (MooseApplication) RuntimeEnvironment.getApplication();
        MooseApplicationModule module = new MooseApplicationModule(app);
        api = module.providesSydefenApi(module.provideOkHttpClient(), "1", "35", module.provideExecutorService(),
                module.provideServiceSettings("device"));
        String id = "user-" + System.nanoTime();
        token = api.loginOrRegister(NetworkAuthentication.forNetwork(Network.FACEBOOK).withNetworkUserId(id)
                .withToken("t-" + id).withEmail(id + "@example.com").build()).get();
        profile = api.fetchUserProfile(token).get();
        Field bus = MooseApplication.class.getDeclaredField("bus");
        bus.setAccessible(true);
        ((ScopedBus) bus.get(app)).post(new SydefenLoginEvent(profile, token, api.fetchUserIdentifier(token).get()));
    }

    /** The intent that opens a logged-in screen for this user. */
    public Intent intent(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("profile", profile).putExtra("token", token);
    }

    /** Runs the main thread until the condition holds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int tries = 0; tries < 200; tries++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("waited in vain");
    }

    /** Waits until the latest toast says the text. */
    public static void awaitToast(String text) throws InterruptedException {
        await(() -> text.equals(toast()));
    }

    static String toast() {
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        TextView success = (TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text_success);
        TextView failure = (TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.error_text);
        return (success != null ? success : failure).getText().toString();
    }
}
