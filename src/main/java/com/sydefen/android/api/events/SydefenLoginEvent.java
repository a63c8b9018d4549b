/*
 * Captures the outcome of a Sydefen login as the user profile, its token and its identifier, with
 * the user taken from the profile once at construction. The nested Failure keeps the error and,
 * when known, the token that was tried.
 */
package com.sydefen.android.api.events;

import com.google.common.base.Optional;
import com.sydefen.android.api.auth.SydefenIdentifier;
import com.sydefen.android.api.auth.Token;
import com.sydefen.android.api.user.User;
import com.sydefen.android.api.user.UserProfile;

import java.io.Serializable;

/**
 * Represents both a successful and failed login attempt into Sydefen. Check the
 * token field to see what was attempted.
 */
public class SydefenLoginEvent implements Serializable {

    private final UserProfile profile;
    private final User user;
    private final Token token;
    private final SydefenIdentifier identifier;

    public SydefenLoginEvent(final UserProfile profile, final Token token,
            final SydefenIdentifier identifier) {
        this.profile = profile;
        // Dereferences profile, so a null profile throws NullPointerException here. getUser is
        // read only once, so getUser below returns what the profile held at construction.
        user = profile.getUser();
        this.token = token;
        this.identifier = identifier;
    }

    public SydefenIdentifier getIdentifier() {
        return identifier;
    }

    public UserProfile getProfile() {
        return profile;
    }

    public Token getToken() {
        return token;
    }

    public User getUser() {
        return user;
    }

    @Override
    public String toString() {
        // Leaves the profile out and prints only the user, token and identifier.
        return "SydefenLoginEvent{" +
                "user=" + user +
                ", token=" + token +
                ", identifier=" + identifier +
                '}';
    }

    public static class Failure {
        private final Optional<Token> token;
        private final Throwable throwable;

        public Failure(final Token token, final Throwable throwable) {
            // fromNullable turns a null token into absent, so getToken from either constructor
            // never returns null.
            this.token = Optional.fromNullable(token);
            this.throwable = throwable;
        }

        public Failure(final Throwable throwable) {
            this.token = Optional.absent();
            this.throwable = throwable;
        }

        public Throwable getThrowable() {
            return throwable;
        }

        public Optional<Token> getToken() {
            return token;
        }

        @Override
        public String toString() {
            return "Failure{" +
                    "token=" + token +
                    ", throwable=" + throwable +
                    '}';
        }
    }
}
