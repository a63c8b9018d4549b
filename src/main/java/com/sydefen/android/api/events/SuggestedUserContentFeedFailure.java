/*
 * Carries the Throwable of a failed suggested-content feed request to subscribers. toString shows
 * the throwable's own text, or "null" when the constructor received null.
 */
package com.sydefen.android.api.events;

/**
 * Posted on the bus when a request for a SuggestedUserContentFeed fails.
 */
public class SuggestedUserContentFeedFailure {
    private final Throwable throwable;

    public SuggestedUserContentFeedFailure(final Throwable throwable) {
        this.throwable = throwable;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    @Override
    public String toString() {
        return "SuggestedUserContentFeedFailure{" +
                "throwable=" + throwable +
                "}";
    }
}
