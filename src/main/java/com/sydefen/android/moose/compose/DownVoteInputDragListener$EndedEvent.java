package com.sydefen.android.moose.compose;

/**
 * Posted on ACTION_DRAG_ENDED, when marker layouts reset their enabled and visibility state.
 */
public class DownVoteInputDragListener$EndedEvent {
}
