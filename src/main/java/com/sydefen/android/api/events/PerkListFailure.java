/*
 * Carries the Throwable of a failed perk-list request to subscribers. toString embeds the
 * throwable's own text, or "null" if it is absent.
 */
package com.sydefen.android.api.events;

/**
 * Posted on the bus when a request for a PerkList fails.
 */
public class PerkListFailure {
    private final Throwable throwable;

    public PerkListFailure(final Throwable throwable) {
        this.throwable = throwable;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    @Override
    public String toString() {
        return "PerkListFailure{" +
                "throwable=" + throwable +
                "}";
    }
}
