/*
 * Holds a Facebook Graph user and its session as one immutable value, both stored as given, with a
 * nested Failure type for a failed login.
 */
package com.sydefen.android.api.events;

import com.facebook.Session;
import com.facebook.model.GraphUser;

/**
 * Represents either a successful Facebook login or a failure during the login
 * process.
 */
public class FacebookLoginEvent {
    private final GraphUser user;
    private final Session session;

    public FacebookLoginEvent(final GraphUser user, final Session session) {
        this.user = user;
        this.session = session;
    }

    public Session getSession() {
        return session;
    }

    public GraphUser getUser() {
        return user;
    }

    @Override
    public String toString() {
        return "FacebookLoginEvent{" +
                "user=" + user +
                ", session=" + session +
                '}';
    }

    /**
     * Carries no state, so a failure is told apart by its type alone.
     */
    public static class Failure {

    }
}
