package com.sydefen.android.moose.compose;

/**
 * Posted once each time the keyboard goes from showing to hidden.
 */
public class KeyboardController$KeyboardHidden {
}
