/*
 * Relays the drag lifecycle on one target view to the bus, turning each phase into its own event
 * class. A drop is unpacked through DiscoveryFeedItemClipData into a DroppedEvent carrying the
 * suggestion and its position. Subscribers such as the marker layouts see only these events, never
 * the DragEvent itself.
 */
package com.sydefen.android.moose.compose;

import android.content.ClipData;
import android.view.DragEvent;
import android.view.View;

import com.sydefen.android.api.discovery.SuggestedUserContentFeed;
import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.compose.discovery.DiscoveryFeedItemClipData;

import javax.inject.Inject;

/**
 * Turns each drag phase on the compose input target into a bus event, so subscribers can react
 * without handling DragEvent themselves. DownVoteInputDragListener is its twin for the down-vote
 * target.
 */
public class ComposeInputDragListener implements View.OnDragListener {

    private final ScopedBus bus;

    @Inject
    public ComposeInputDragListener(ScopedBus bus) {
        this.bus = bus;
    }

    @Override
    public boolean onDrag(View v, DragEvent event) {
        // Other actions, such as ACTION_DRAG_LOCATION, post nothing.
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                // A started event is posted for every drag on screen, even one that never reaches
                // this target.
                bus.post(new ComposeInputDragListener.StartedEvent());
                break;
            case DragEvent.ACTION_DRAG_ENTERED:
                bus.post(new ComposeInputDragListener.EnteredEvent());
                break;
            case DragEvent.ACTION_DRAG_EXITED:
                bus.post(new ComposeInputDragListener.ExitedEvent());
                break;
            case DragEvent.ACTION_DROP:
                // Clip data is only available on ACTION_DROP, which is why it is read inside this
                // case.
                ClipData clipData = event.getClipData();

                // Suggestion and position are read separately from the same clip data and checked
                // together below.
                SuggestedUserContentFeed.SuggestedUrl suggestion = DiscoveryFeedItemClipData.extractSuggestion(clipData);
                int position = DiscoveryFeedItemClipData.extractPosition(clipData);

                // A drop whose clip data yields no suggestion, or position -1, posts nothing, but
                // the drop is still reported as handled.
                if (suggestion != null && position != -1) {
                    bus.post(new ComposeInputDragListener.DroppedEvent(suggestion, position));
                }
                break;
            case DragEvent.ACTION_DRAG_ENDED:
                // ENDED reaches this view whether or not the drop landed here, because the
                // listener accepted the drag when it started.
                bus.post(new ComposeInputDragListener.EndedEvent());
                break;
        }
        // Returning true for every action, including ACTION_DRAG_STARTED, keeps this view
        // receiving the rest of the drag's events.
        return true;
    }

	/**
	 * Posted when a drag enters the target, and subscribers enable the marker.
	 */
	public static class EnteredEvent {
	}

	/**
	 * When posted by ComposeInputDragListener, suggestion is never null and position is never -1.
	 */
	public static class DroppedEvent {

	    private final SuggestedUserContentFeed.SuggestedUrl suggestion;
	    /**
	     * The position as read from the drop's clip data.
	     */
	    private final int position;

	    /**
	     * The constructor does no checks, so the non-null and not -1 guarantees hold only for
	     * events posted by onDrag.
	     */
	    public DroppedEvent(SuggestedUserContentFeed.SuggestedUrl suggestion, int position) {
	        this.suggestion = suggestion;
	        this.position = position;
	    }

	    public int getPosition() {
	        return position;
	    }

	    public SuggestedUserContentFeed.SuggestedUrl getSuggestion() {
	        return suggestion;
	    }

	    @Override
	    public String toString() {
	        return "Compose.DroppedEvent{" +
	                "suggestion=" + suggestion +
	                ", position=" + position +
	                '}';
	    }
	}

	/**
	 * Posted on ACTION_DRAG_ENDED, when marker layouts reset their enabled and visibility state.
	 */
	public static class EndedEvent {
	}

	/**
	 * Posted when a drag leaves the target, and subscribers disable the marker.
	 */
	public static class ExitedEvent {
	}

	/**
	 * Posted when any drag starts, and subscribers reveal the marker.
	 */
	public static class StartedEvent {
	}
}
