/*
 * Defines the events for actions on single discover carousel items. Each subclass carries only the
 * item's position, which is set once at construction and never changes.
 */
package com.sydefen.android.moose.compose.discovery;

/**
 * Something the user did to one item of the discover carousel, identified by its position in the
 * SuggestedUrlStore.
 */
public abstract class DiscoverFeedItemEvent {
    /**
     * Matches the child index the carousel gave the item when it built its row, so it is only
     * meaningful until the row is rebuilt.
     */
    private final int position;

    protected DiscoverFeedItemEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Posted when an item is tapped; the compose screen opens it for reading.
     */
    public static class TappedOnce extends DiscoverFeedItemEvent {
        public TappedOnce(int position) {
            super(position);
        }

        @Override
        public String toString() {
            return "DiscoverFeedItemEvent.TappedOnce{" +
                    "position=" + getPosition() +
                    '}';
        }
    }
}
