/*
 * Immutable pair of optional name parts, which Jackson fills from first and last. getFull merges
 * the two for display.
 */
package com.sydefen.android.api.user;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;

import java.io.Serializable;

/**
 * A person's name as the server sends it. Either part may be absent.
 */
public class Name implements Serializable {

    private final String first;
    private final String last;

    public Name(@JsonProperty("first") String first, @JsonProperty("last") String last) {
        this.first = first;
        this.last = last;
    }

    public String getFirst() {
        return first;
    }

    /**
     * The parts present, joined by a space; "" when there are none.
     */
    public String getFull() {
        // Empty parts become null and are skipped, so first "Ann" with last "" gives "Ann", and
        // two null parts give "". Nothing is trimmed, so a part made only of spaces is kept.
        return Joiner.on(' ').skipNulls().join(Strings.emptyToNull(first), Strings.emptyToNull(last));
    }

    @Override
    public String toString() {
        return "Name{first='" + first + "', last='" + last + "'}";
    }
}
