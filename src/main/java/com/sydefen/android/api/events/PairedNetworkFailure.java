package com.sydefen.android.api.events;

import com.sydefen.android.api.auth.Network;

/**
 * This type of failure happens when a Sydefen user's attempt to pair a new
 * network with their account fails.
 */
public class PairedNetworkFailure {
    private final Throwable throwable;
    private final Network network;

    /**
     * The network identifies which pairing failed and the throwable holds the cause; both are
     * stored without checks.
     */
    public PairedNetworkFailure(final Network network, final Throwable throwable) {
        this.throwable = throwable;
        this.network = network;
    }

    public Network getNetwork() {
        return network;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    @Override
    public String toString() {
        return "PairedNetworkFailure{" +
                "network=" + network +
                ",throwable=" + throwable +
                "}";
    }
}
