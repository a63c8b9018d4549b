package com.sydefen.android.moose.compose;

/**
 * Posted once each time the keyboard goes from hidden to showing.
 */
public class KeyboardController$KeyboardShowing {
}
