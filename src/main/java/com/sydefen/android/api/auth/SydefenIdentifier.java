/*
 * Read-only result of fetchUserIdentifier, built by Jackson from the id and existing JSON
 * properties.
 */
package com.sydefen.android.api.auth;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * The user's identifier for analytics, and whether it existed before this login.
 */
public class SydefenIdentifier implements Serializable {

    private final String id;
    private final boolean existing;

    /**
     * existing is a primitive, so a response without it gives false.
     */
    public SydefenIdentifier(@JsonProperty("id") String id, @JsonProperty("existing") boolean existing) {
        this.id = id;
        this.existing = existing;
    }

    public String getId() {
        return id;
    }

    public boolean isExisting() {
        return existing;
    }

    @Override
    public String toString() {
        return "SydefenIdentifier{id='" + id + "', existing=" + existing + "}";
    }
}
