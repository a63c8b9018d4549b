/*
 * Keeps the raw score as a double and exposes it rounded to a whole number for display.
 */
package com.sydefen.android.api.user;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * A user's current Sydefen Score, shown as a whole number.
 */
public class Score implements Serializable {

    private final double value;

    public Score(@JsonProperty("value") double value) {
        this.value = value;
    }

    public int getScoreInt() {
        // Math.round rounds half up, so 41.5 gives 42 and -0.5 gives 0. Its long result is cast to
        // int, which wraps for values outside the int range.
        return (int) Math.round(value);
    }

    public String getScoreText() {
        return Integer.toString(getScoreInt());
    }

    @Override
    public String toString() {
        return "Score{value=" + value + "}";
    }
}
