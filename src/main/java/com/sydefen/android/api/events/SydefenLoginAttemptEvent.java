package com.sydefen.android.api.events;

import com.sydefen.android.api.auth.NetworkAuthentication;

/**
 * Holds the network authentication behind one Sydefen login attempt, stored as given.
 */
public class SydefenLoginAttemptEvent {
    private final NetworkAuthentication auth;

    public SydefenLoginAttemptEvent(final NetworkAuthentication auth) {
        this.auth = auth;
    }

    public NetworkAuthentication getAuth() {
        return auth;
    }

    @Override
    public String toString() {
        return "SydefenLoginAttemptEvent{" +
                "auth=" + auth +
                '}';
    }
}
