package com.sydefen.android.moose.compose;

import com.sydefen.android.moose.analytics.Event;

/**
 * Pairs the analytics events for tapping a network on and off.
 */
class ShareFormFragment$NetworkEvents {
  private final Event tapEnabledEvent;

  private final Event tapDisabledEvent;

  private ShareFormFragment$NetworkEvents(Event tapEnabledEvent, Event tapDisabledEvent) {
    this.tapEnabledEvent = tapEnabledEvent;
    this.tapDisabledEvent = tapDisabledEvent;
  }
}
