/*
 * Holds the Throwable of a failed schedule request for subscribers to inspect. toString embeds the
 * throwable's text, or "null" if none was given.
 */
package com.sydefen.android.api.events;

/**
 * Posted on the bus when a request for a Schedule fails.
 */
public class ScheduleFailure {
    private final Throwable throwable;

    public ScheduleFailure(final Throwable throwable) {
        this.throwable = throwable;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    @Override
    public String toString() {
        return "ScheduleFailure{" +
                "throwable=" + throwable +
                "}";
    }
}
