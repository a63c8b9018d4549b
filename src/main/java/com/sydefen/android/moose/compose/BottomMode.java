/*
 * Names the two states that ComposeBottomFrameLayout's setMode switches between; the frame is
 * hidden for KEYBOARD.
 */
package com.sydefen.android.moose.compose;

/**
 * What the bottom of the compose screen gives its space to: the active BottomSection, or the soft
 * keyboard, during which the bottom frame is hidden.
 */
public enum BottomMode {
    SECTION, KEYBOARD
}
