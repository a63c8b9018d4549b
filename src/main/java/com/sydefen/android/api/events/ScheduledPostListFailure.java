/*
 * Wraps the Throwable of a failed scheduled-post-list request so subscribers can read it. toString
 * shows the throwable's text, or "null" when it is absent.
 */
package com.sydefen.android.api.events;

/**
 * Posted on the bus when a request for a ScheduledPostList fails.
 */
public class ScheduledPostListFailure {
    private final Throwable throwable;

    public ScheduledPostListFailure(final Throwable throwable) {
        this.throwable = throwable;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    @Override
    public String toString() {
        return "ScheduledPostListFailure{" +
                "throwable=" + throwable +
                "}";
    }
}
