package com.sydefen.android.moose.compose;

import android.content.ClipData;
import android.view.DragEvent;
import android.view.View;

import com.sydefen.android.api.discovery.SuggestedUserContentFeed$SuggestedUrl;
import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.compose.discovery.DiscoveryFeedItemClipData;

import javax.inject.Inject;

/**
 * Turns each drag phase on a view into a bus event, so subscribers can react without handling
 * DragEvent themselves.
 */
public class DownVoteInputDragListener implements View.OnDragListener {

    private final ScopedBus bus;

    @Inject
    public DownVoteInputDragListener(ScopedBus bus) {
        this.bus = bus;
    }

    @Override
    public boolean onDrag(View v, DragEvent event) {
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                bus.post(new DownVoteInputDragListener$StartedEvent());
                break;
            case DragEvent.ACTION_DRAG_ENTERED:
                bus.post(new DownVoteInputDragListener$EnteredEvent());
                break;
            case DragEvent.ACTION_DRAG_EXITED:
                bus.post(new DownVoteInputDragListener$ExitedEvent());
                break;
            case DragEvent.ACTION_DROP:
                ClipData clipData = event.getClipData();

                SuggestedUserContentFeed$SuggestedUrl suggestion = DiscoveryFeedItemClipData.extractSuggestion(clipData);
                int position = DiscoveryFeedItemClipData.extractPosition(clipData);

                // A drop whose clip data yields no suggestion, or position -1, posts nothing, but
                // the drop is still reported as handled.
                if (suggestion != null && position != -1) {
                    bus.post(new DownVoteInputDragListener$DroppedEvent(suggestion, position));
                }
                break;
            case DragEvent.ACTION_DRAG_ENDED:
                bus.post(new DownVoteInputDragListener$EndedEvent());
                break;
        }
        // Returning true for every action, including ACTION_DRAG_STARTED, keeps this view
        // receiving the rest of the drag's events.
        return true;
    }
}
