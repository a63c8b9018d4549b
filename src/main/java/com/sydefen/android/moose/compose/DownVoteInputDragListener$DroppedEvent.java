package com.sydefen.android.moose.compose;

import com.sydefen.android.api.discovery.SuggestedUserContentFeed$SuggestedUrl;

/**
 * When posted by DownVoteInputDragListener, suggestion is never null and position is never -1.
 */
public class DownVoteInputDragListener$DroppedEvent {

    private final SuggestedUserContentFeed$SuggestedUrl suggestion;
    /**
     * The position as read from the drop's clip data.
     */
    private final int position;

    public DownVoteInputDragListener$DroppedEvent(SuggestedUserContentFeed$SuggestedUrl suggestion, int position) {
        this.suggestion = suggestion;
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public SuggestedUserContentFeed$SuggestedUrl getSuggestion() {
        return suggestion;
    }

    @Override
    public String toString() {
        return "DownVote.DroppedEvent{" +
                "suggestion=" + suggestion +
                ", position=" + position +
                '}';
    }
}
