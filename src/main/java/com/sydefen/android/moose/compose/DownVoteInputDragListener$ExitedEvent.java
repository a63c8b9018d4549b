package com.sydefen.android.moose.compose;

/**
 * Posted when a drag leaves the target, and subscribers disable the marker.
 */
public class DownVoteInputDragListener$ExitedEvent {
}
