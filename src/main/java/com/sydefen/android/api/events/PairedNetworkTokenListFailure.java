/*
 * Immutable holder of the Throwable from a failed token-list request. Subscribers read it through
 * getThrowable, and toString prints "null" when none was given.
 */
package com.sydefen.android.api.events;

/**
 * Posted on the bus when a request for a PairedNetworkTokenList fails.
 */
public class PairedNetworkTokenListFailure {
    private final Throwable throwable;

    public PairedNetworkTokenListFailure(final Throwable throwable) {
        this.throwable = throwable;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    @Override
    public String toString() {
        return "PairedNetworkTokenListFailure{" +
                "throwable=" + throwable +
                "}";
    }
}
