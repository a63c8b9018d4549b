/*
 * Holds the details the server gives when a network account being paired already belongs to
 * another user. Jackson builds it from the three named JSON properties, and it is read-only
 * afterwards.
 */
package com.sydefen.android.api.auth;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Sent with a MERGE_CONFLICT validation error: the network account that was to be paired already
 * belongs to another Sydefen user, who may or may not be merged into the current one.
 */
public class MergeConflict implements Serializable {

    private final String otherSydefenId;
    private final Network network;
    private final boolean mergeable;

    /**
     * mergeable is a primitive, so a response without it gives false rather than an error.
     */
    public MergeConflict(@JsonProperty("otherSydefenId") String otherSydefenId,
                         @JsonProperty("network") Network network,
                         @JsonProperty("mergeable") boolean mergeable) {
        this.otherSydefenId = otherSydefenId;
        this.network = network;
        this.mergeable = mergeable;
    }

    public String getOtherSydefenId() {
        return otherSydefenId;
    }

    public Network getNetwork() {
        return network;
    }

    public boolean isMergeable() {
        return mergeable;
    }

    @Override
    public String toString() {
        return "MergeConflict{otherSydefenId='" + otherSydefenId + "', network=" + network
                + ", mergeable=" + mergeable + "}";
    }
}
