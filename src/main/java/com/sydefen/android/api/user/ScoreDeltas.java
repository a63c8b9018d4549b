/*
 * Holds the day change of a score as an unrounded double. User substitutes an instance with 0 when
 * the server sends none.
 */
package com.sydefen.android.api.user;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * How much a user's score moved recently.
 */
public class ScoreDeltas implements Serializable {

    private final double dayChange;

    public ScoreDeltas(@JsonProperty("dayChange") double dayChange) {
        this.dayChange = dayChange;
    }

    public double getDayChange() {
        return dayChange;
    }

    @Override
    public String toString() {
        return "ScoreDeltas{dayChange=" + dayChange + "}";
    }
}
