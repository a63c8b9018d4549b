package com.sydefen.android.moose.compose;

/**
 * Posted when a drag enters the target, and subscribers enable the marker.
 */
public class DownVoteInputDragListener$EnteredEvent {
}
