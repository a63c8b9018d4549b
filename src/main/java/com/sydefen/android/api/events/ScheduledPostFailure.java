/*
 * Immutable carrier of the Throwable from a failed scheduled-post request. toString prints that
 * throwable's text, or "null" when the constructor received null.
 */
package com.sydefen.android.api.events;

/**
 * Posted on the bus when a request for a ScheduledPost fails.
 */
public class ScheduledPostFailure {
    private final Throwable throwable;

    public ScheduledPostFailure(final Throwable throwable) {
        this.throwable = throwable;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    @Override
    public String toString() {
        return "ScheduledPostFailure{" +
                "throwable=" + throwable +
                "}";
    }
}
