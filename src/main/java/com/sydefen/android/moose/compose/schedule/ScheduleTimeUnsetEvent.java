/*
 * Immutable bus event with one nullable LocalTime; SuggestedScheduleView and SuggestedTimeButton
 * react to it without reading the time, simply clearing their own state.
 */
package com.sydefen.android.moose.compose.schedule;

import org.joda.time.LocalTime;

/**
 * The chosen posting time has been cleared. The time is the one that was cleared, or null when it
 * is no longer known.
 */
public class ScheduleTimeUnsetEvent {
    private final LocalTime time;

    public ScheduleTimeUnsetEvent(LocalTime time) {
        this.time = time;
    }

    public LocalTime getTime() { return time; }

    @Override public String toString() { return "ScheduleTimeUnsetEvent{" + "time=" + time + '}'; }
}
