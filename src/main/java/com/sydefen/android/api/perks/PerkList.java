/*
 * Holds the perks listed in a fetchPerks response, which Jackson reads from the JSON property
 * named quests.
 */
package com.sydefen.android.api.perks;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

import java.io.Serializable;
import java.util.List;

/**
 * The response from a request to {@code fetchPerks()}.
 *
 * @see com.sydefen.android.api.SydefenAPI#fetchPerks(com.sydefen.android.api.auth.Token)
 *
 */
public class PerkList implements Serializable {

    private final List<Perk> perks;

    @JsonCreator
    public PerkList(
            @JsonProperty("quests") List<Perk> perks) {
        // ImmutableList.copyOf makes a separate read-only list, so callers of getPerks cannot
        // change it; it throws NullPointerException on a null list or a null element.
        this.perks = ImmutableList.copyOf(perks);
    }

    public List<Perk> getPerks() {
        return perks;
    }

    public boolean isEmpty() {
        return perks.isEmpty();
    }

    @Override
    public String toString() {
        return "PerkList{" +
                "perks=" + perks +
                '}';
    }
}
