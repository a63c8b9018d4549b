/*
 * Holds the Throwable of a failed weekly-profile request for subscribers. toString includes the
 * throwable's own text, or "null" when the constructor received null.
 */
package com.sydefen.android.api.events;

/**
 * Posted on the bus when a request for a WeeklyProfile fails.
 */
public class WeeklyProfileFailure {
    private final Throwable throwable;

    public WeeklyProfileFailure(final Throwable throwable) {
        this.throwable = throwable;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    @Override
    public String toString() {
        return "WeeklyProfileFailure{" +
                "throwable=" + throwable +
                "}";
    }
}
