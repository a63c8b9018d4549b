/*
 * Immutable holder of the Throwable from a failed topic-list request, read through getThrowable.
 * toString embeds its text, or "null" when none was given.
 */
package com.sydefen.android.api.events;

/**
 * Posted on the bus when a request for a TopicList fails.
 */
public class TopicListFailure {
    private final Throwable throwable;

    public TopicListFailure(final Throwable throwable) {
        this.throwable = throwable;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    @Override
    public String toString() {
        return "TopicListFailure{" +
                "throwable=" + throwable +
                "}";
    }
}
