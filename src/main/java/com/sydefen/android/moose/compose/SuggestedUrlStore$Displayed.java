package com.sydefen.android.moose.compose;

/**
 * Carries the last visible list position so the store can decide whether to prefetch.
 */
public class SuggestedUrlStore$Displayed {
  private final int lastVisiblePosition;

  public SuggestedUrlStore$Displayed(int lastVisiblePosition) {
    this.lastVisiblePosition = lastVisiblePosition;
  }

  public int getLastVisiblePosition() {
    return lastVisiblePosition;
  }

  @Override
  public String toString() {
    return "Displayed{"
        + "lastVisiblePosition=" + lastVisiblePosition
        + '}';
  }
}
