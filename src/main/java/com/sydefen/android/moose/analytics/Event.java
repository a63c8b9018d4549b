/*
 * Maps each tracked event constant to the display string that getName returns.
 */
package com.sydefen.android.moose.analytics;

/**
 * The events the app tracks, under the names they carry in Mixpanel.
 */
public enum Event {
    CLICK("Click"),
    PAGE_IMPRESSION("Page Impression"),
    INSTALL("Install"),
    DAILY_USAGE("Daily Usage"),
    VISIT("Visit"),
    SIGN_IN("Sign In"),
    ERROR("Error");

    /**
     * Callers log this readable string, not the constant's own identifier.
     */
    private final String name;

    Event(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
