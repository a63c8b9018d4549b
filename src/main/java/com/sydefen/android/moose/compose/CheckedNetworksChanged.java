/*
 * Event carrying the networks now checked for sharing; CharactersRemainingTextView searches it for
 * Twitter.
 */
package com.sydefen.android.moose.compose;

import com.sydefen.android.api.auth.Network;

import java.util.List;

/**
 * Posted by ShareFormFragment after any network toggle changes, with the networks now checked for
 * sharing.
 */
public class CheckedNetworksChanged {
    /**
     * The list is kept as it was passed in, not copied, so its order and contents are whatever the
     * poster gave.
     */
    private final List<Network> networks;

    public CheckedNetworksChanged(List<Network> networks) {
        this.networks = networks;
    }

    public List<Network> getNetworks() {
        return networks;
    }

    @Override
    public String toString() {
        return "CheckedNetworksChanged{" +
                "networks=" + networks +
                '}';
    }
}
