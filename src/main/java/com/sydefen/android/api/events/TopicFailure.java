/*
 * Wraps the Throwable from a failed single-topic request for subscribers. toString prints the
 * throwable's text, or "null" when it is absent.
 */
package com.sydefen.android.api.events;

/**
 * Posted on the bus when a request for a Topic fails.
 */
public class TopicFailure {
    private final Throwable throwable;

    public TopicFailure(final Throwable throwable) {
        this.throwable = throwable;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    @Override
    public String toString() {
        return "TopicFailure{" +
                "throwable=" + throwable +
                "}";
    }
}
