/*
 * Holds the app's login state across two lifetimes: the current SydefenLoginEvent lives only in
 * memory, while the authentication behind it and the introduction flags live in SharedPreferences.
 * Because it is registered on the bus, it hears a login attempt first and keeps its
 * authentication. On the login event that follows, it writes that authentication out as Base64
 * text of its Java serialization, and getNetworkAuthentication reads it back on a later start.
 * Logging out clears both layers and posts LoggedOutEvent.
 */
package com.sydefen.android.moose.auth;

import android.app.Activity;
import android.content.SharedPreferences;

import com.google.common.base.Optional;
import com.google.common.io.BaseEncoding;
import com.squareup.otto.Subscribe;
import com.sydefen.android.api.auth.NetworkAuthentication;
import com.sydefen.android.api.events.SydefenLoginAttemptEvent;
import com.sydefen.android.api.events.SydefenLoginEvent;
import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.inject.ForApplication;
import com.sydefen.android.moose.splash.SplashActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the user's login: the latest SydefenLoginEvent on the application bus, and the network
 * authentication that made it, saved so that the next start can log in again without asking.
 * Also remembers which introduction screens the user has seen.
 */
@Singleton
public class LoginKeeper {

    /**
     * Preference key for the saved authentication, stored as Base64 of its Java-serialized form.
     */
    static final String NETWORK_AUTHENTICATION = "networkAuthentication";
    /**
     * Set on every login and never cleared here, so it stays true after logging out.
     */
    static final String SEEN_NUX = "hasSeenNuxScreens";
    static final String SEEN_POST_AUTH_NUX = "hasSeenPostAuthNuxScreens";

    private final ScopedBus bus;
    private final SharedPreferences preferences;
    /**
     * Kept in memory only: after a process restart this is absent until a new login event arrives,
     * even when an authentication is saved.
     */
    private Optional<SydefenLoginEvent> activeLogin = Optional.absent();
    /**
     * Authentication of the latest attempt, which onLogin saves; a login event stores nothing
     * unless an attempt came before it.
     */
    private Optional<NetworkAuthentication> attempted = Optional.absent();

    @Inject
    public LoginKeeper(@ForApplication ScopedBus bus, SharedPreferences preferences) {
        this.bus = bus;
        this.preferences = preferences;
        // Registering here is what delivers the attempt and login events to the subscriber methods
        // below.
        bus.register(this);
    }

    /**
     * Posted on the application bus when the user logs out.
     */
    public static class LoggedOutEvent {
    }

    @Subscribe
    public void onLoginAttempt(SydefenLoginAttemptEvent event) {
        attempted = Optional.of(event.getAuth());
    }

    /**
     * A login made with the attempted authentication saves that authentication, and marks the
     * introduction pages seen.
     */
    @Subscribe
    public void onLogin(SydefenLoginEvent event) {
        activeLogin = Optional.of(event);
        SharedPreferences.Editor editor = preferences.edit().putBoolean(SEEN_NUX, true);
        if (attempted.isPresent()) {
            editor.putString(NETWORK_AUTHENTICATION, serialize(attempted.get()));
        }
        // commit writes synchronously, so the saved authentication is in place when onLogin
        // returns.
        editor.commit();
    }

    public Optional<SydefenLoginEvent> getActiveLogin() {
        return activeLogin;
    }

    public Optional<NetworkAuthentication> getNetworkAuthentication() {
        String saved = preferences.getString(NETWORK_AUTHENTICATION, null);
        // A value that fails to read back gives null from deserialize, and fromNullable turns that
        // into absent, the same as having no saved value.
        return saved == null ? Optional.<NetworkAuthentication>absent() : Optional.fromNullable(deserialize(saved));
    }

    public boolean hasSeenNuxScreens() {
        return preferences.getBoolean(SEEN_NUX, false);
    }

    public boolean hasSeenPostAuthNuxScreens() {
        return preferences.getBoolean(SEEN_POST_AUTH_NUX, false);
    }

    public void markHasSeenPostAuthNuxScreens() {
        preferences.edit().putBoolean(SEEN_POST_AUTH_NUX, true).commit();
    }

    /**
     * Forgets the login and its saved authentication, and tells every logged-in screen, which
     * finish; the activity that asked goes back to the login page.
     */
    public void clearSavedAuthentication(Activity activity) {
        activeLogin = Optional.absent();
        attempted = Optional.absent();
        // Only the authentication is removed; both introduction flags are kept.
        preferences.edit().remove(NETWORK_AUTHENTICATION).commit();
        // State is cleared before the event is posted, so LoggedOutEvent handlers and anything
        // that runs later already see no login.
        bus.post(new LoggedOutEvent());
        activity.startActivity(SplashActivity.createIntent(activity));
    }

    private static String serialize(NetworkAuthentication auth) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            // The authentication must be Serializable; otherwise writeObject throws an
            // IOException, which is reported as IllegalStateException.
            out.writeObject(auth);
            out.close();
            return BaseEncoding.base64().encode(bytes.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A saved value that no longer reads back is treated as none.
     */
    private static NetworkAuthentication deserialize(String saved) {
        try {
            return (NetworkAuthentication) new ObjectInputStream(
                    new ByteArrayInputStream(BaseEncoding.base64().decode(saved))).readObject();
        } catch (IOException e) {
            return null;
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
