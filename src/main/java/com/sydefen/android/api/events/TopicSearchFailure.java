/*
 * Wraps the Throwable of a failed topic-search request so subscribers can read it. toString prints
 * the throwable's text, or "null" when it is absent.
 */
package com.sydefen.android.api.events;

/**
 * Posted on the bus when a request for a TopicSearch fails.
 */
public class TopicSearchFailure {
    private final Throwable throwable;

    public TopicSearchFailure(final Throwable throwable) {
        this.throwable = throwable;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    @Override
    public String toString() {
        return "TopicSearchFailure{" +
                "throwable=" + throwable +
                "}";
    }
}
