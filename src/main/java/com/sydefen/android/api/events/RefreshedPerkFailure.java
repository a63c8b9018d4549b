/*
 * Immutable wrapper for the Throwable of a failed perk refresh, read through getThrowable.
 * toString includes the throwable's text, or "null" when it is absent.
 */
package com.sydefen.android.api.events;

/**
 * Posted on the bus when a request for a RefreshedPerk fails.
 */
public class RefreshedPerkFailure {
    private final Throwable throwable;

    public RefreshedPerkFailure(final Throwable throwable) {
        this.throwable = throwable;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    @Override
    public String toString() {
        return "RefreshedPerkFailure{" +
                "throwable=" + throwable +
                "}";
    }
}
