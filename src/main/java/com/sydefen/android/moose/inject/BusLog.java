package com.sydefen.android.moose.inject;

import com.squareup.otto.Subscribe;

/**
 * Otto delivers by parameter type, so an Object subscriber matches every posted event.
 */
class BusLog {
    // Receives every event posted on the bus; nothing is done with it.
    @Subscribe
    public void onEvent(Object o) {
    }
}
