/*
 * Maps each bottom section to its layout ids, which ComposeBottomController uses to look up each
 * container and its button and to wire one to the other.
 */
package com.sydefen.android.moose.compose;

import com.sydefen.android.moose.R;

/**
 * The sections that can fill the bottom of the compose screen, one at a time, each with the id of
 * its container and of the status-bar button that shows it. DISCOVER is the default.
 */
public enum BottomSection {
    /**
     * Declaration order is the order values() returns, and so the order in which sections are
     * wired and walked.
     */
    DISCOVER(R.id.compose_bottom_discover, R.id.compose_discover_btn),
    SCHEDULE(R.id.compose_bottom_schedule, R.id.compose_schedule_btn),
    IMAGE(R.id.compose_bottom_image, R.id.compose_image_btn),
    LOCATION(R.id.compose_bottom_location_map, R.id.compose_location_btn);

    private final int sectionId;
    private final int buttonId;

    BottomSection(int sectionId, int buttonId) {
        this.sectionId = sectionId;
        this.buttonId = buttonId;
    }

    public int getSectionId() {
        return sectionId;
    }

    public int getButtonId() {
        return buttonId;
    }
}
