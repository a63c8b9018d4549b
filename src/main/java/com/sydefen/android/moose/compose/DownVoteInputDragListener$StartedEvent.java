package com.sydefen.android.moose.compose;

/**
 * Posted when any drag starts, and subscribers reveal the marker child.
 */
public class DownVoteInputDragListener$StartedEvent {
}
