package com.sydefen.android.moose.auth;

/**
 * Something that can be marked as errored.
 */
public interface Errorable {
  /**
   * Takes true to mark this object as errored and false to clear the mark.
   */
  void setErrored(boolean errored);

  boolean isErrored();
}
