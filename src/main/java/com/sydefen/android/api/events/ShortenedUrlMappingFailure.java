/*
 * Immutable holder of the Throwable from a failed URL-shortening request, read through
 * getThrowable. toString embeds its text, or "null" if none was passed.
 */
package com.sydefen.android.api.events;

/**
 * Posted on the bus when a request for a ShortenedUrlMapping fails.
 */
public class ShortenedUrlMappingFailure {
    private final Throwable throwable;

    public ShortenedUrlMappingFailure(final Throwable throwable) {
        this.throwable = throwable;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    @Override
    public String toString() {
        return "ShortenedUrlMappingFailure{" +
                "throwable=" + throwable +
                "}";
    }
}
