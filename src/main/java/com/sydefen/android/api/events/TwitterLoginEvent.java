package com.sydefen.android.api.events;

import twitter4j.auth.AccessToken;

/**
 * Represents a successful login into Twitter. A failed login attempt is
 * represented by {@link Failure}.
 */
public class TwitterLoginEvent {

    private final AccessToken token;
    private final String email;

    /**
     * Both the token and the email are stored as given; neither is checked for null.
     */
    public TwitterLoginEvent(final AccessToken token, final String email) {
        this.token = token;
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public AccessToken getToken() {
        return token;
    }

    @Override
    public String toString() {
        return "TwitterLoginEvent{" +
                "token=" + token +
                ", email='" + email + '\'' +
                '}';
    }

    /**
     * Carries no details; a failed Twitter login is signalled by this type alone.
     */
    public static class Failure {

    }
}
