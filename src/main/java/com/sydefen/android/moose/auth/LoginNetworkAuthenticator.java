/*
 * Runs a network login as one future. It announces the attempt on the bus, trades the
 * authentication for a token, then fetches the profile and the identifier together and joins them
 * into a SydefenLoginEvent. A failure at any stage fails that future and is also posted as
 * SydefenLoginEvent.Failure, while success is left to the caller to post. deviceUuid gives the
 * device registration a stable per-installation id kept in SharedPreferences.
 */
package com.sydefen.android.moose.auth;

import android.content.SharedPreferences;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.sydefen.android.api.SydefenAPI;
import com.sydefen.android.api.auth.DeviceRegistration;
import com.sydefen.android.api.auth.NetworkAuthentication;
import com.sydefen.android.api.auth.SydefenIdentifier;
import com.sydefen.android.api.auth.Token;
import com.sydefen.android.api.events.SydefenLoginAttemptEvent;
import com.sydefen.android.api.events.SydefenLoginEvent;
import com.sydefen.android.api.user.UserProfile;
import com.sydefen.android.bus.ScopedBus;

import java.util.List;
import java.util.UUID;

/**
 * Exchanges a network account for a Sydefen login: LOGIN_OR_REGISTER with the anonymous
 * credentials gives the token, then the user's profile and identifier are fetched and this device
 * is registered. The attempt and any failure are posted on the bus.
 */
public class LoginNetworkAuthenticator {

    /**
     * Preference key under which the installation id is kept once it has been generated.
     */
    static final String DEVICE_UUID = "deviceUuid";

    private final ScopedBus bus;
    private final SydefenAPI api;
    private final SharedPreferences preferences;
    private final DeviceRegistration.Builder deviceRegistrationBuilder;

    LoginNetworkAuthenticator(ScopedBus bus, SydefenAPI api, SharedPreferences preferences,
                              DeviceRegistration.Builder deviceRegistrationBuilder) {
        this.bus = bus;
        this.api = api;
        this.preferences = preferences;
        this.deviceRegistrationBuilder = deviceRegistrationBuilder;
    }

    public static LoginNetworkAuthenticator emittingEventsOn(ScopedBus bus, SydefenAPI api, SharedPreferences preferences,
                                                             DeviceRegistration.Builder deviceRegistrationBuilder) {
        return new LoginNetworkAuthenticator(bus, api, preferences, deviceRegistrationBuilder);
    }

    /**
     * A refused login (HTTP 400) fails the future with BadRequestException, whose validation
     * errors say whether an email is wanted.
     */
    public ListenableFuture<SydefenLoginEvent> attemptSydefenLoginAndFetchUser(NetworkAuthentication auth) {
        // Posted before any request is made, so subscribers such as LoginKeeper hold the
        // authentication by the time a login event follows.
        bus.post(new SydefenLoginAttemptEvent(auth));
        ListenableFuture<SydefenLoginEvent> login = Futures.transformAsync(api.loginOrRegister(auth),
                new AsyncFunction<Token, SydefenLoginEvent>() {
                    @Override
                    public ListenableFuture<SydefenLoginEvent> apply(final Token token) {
                        // Nothing waits on the device update; the login event is built only from
                        // the profile and identifier requests.
                        api.updateUserDevicePreference(token, deviceRegistrationBuilder.withUuid(deviceUuid()).build());
                        return Futures.transform(
                                Futures.<Object>allAsList(api.fetchUserProfile(token), api.fetchUserIdentifier(token)),
                                new Function<List<Object>, SydefenLoginEvent>() {
                                    @Override
                                    public SydefenLoginEvent apply(List<Object> profileAndIdentifier) {
                                        return new SydefenLoginEvent((UserProfile) profileAndIdentifier.get(0), token,
                                                (SydefenIdentifier) profileAndIdentifier.get(1));
                                    }
                                });
                    }
                });
        Futures.addCallback(login, new FutureCallback<SydefenLoginEvent>() {
            @Override
            public void onSuccess(SydefenLoginEvent event) {
                // The login itself is posted by whoever asked, once it has acted on it.
            }

            @Override
            public void onFailure(Throwable t) {
                // Every failure lands here, whether from the token request, either fetch, or a
                // cancelled future, so a failed login is always reported on the bus.
                bus.post(new SydefenLoginEvent.Failure(t));
            }
        });
        // Callers get the same future the callback watches, so they see the same result it does.
        return login;
    }

    /**
     * This installation's own id, made once and kept.
     */
    private String deviceUuid() {
        String uuid = preferences.getString(DEVICE_UUID, null);
        if (uuid == null) {
            // This runs on the first call only. For example, a fresh install generates one random
            // UUID here, and every later login reuses it.
            uuid = UUID.randomUUID().toString();
            preferences.edit().putString(DEVICE_UUID, uuid).commit();
        }
        return uuid;
    }
}
