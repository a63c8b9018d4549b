/*
 * Immutable carrier of the Throwable from a failed URL-status request, read through getThrowable.
 * toString embeds its text, or "null" if none was passed.
 */
package com.sydefen.android.api.events;

/**
 * Posted on the bus when a request for a UserUrlStatus fails.
 */
public class UserUrlStatusFailure {
    private final Throwable throwable;

    public UserUrlStatusFailure(final Throwable throwable) {
        this.throwable = throwable;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    @Override
    public String toString() {
        return "UserUrlStatusFailure{" +
                "throwable=" + throwable +
                "}";
    }
}
