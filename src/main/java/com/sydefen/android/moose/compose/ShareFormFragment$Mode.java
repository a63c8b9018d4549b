package com.sydefen.android.moose.compose;

/**
 * The three states of a network button: checked, unchecked, or errored.
 */
enum ShareFormFragment$Mode {
  ON, OFF, ERROR
}
