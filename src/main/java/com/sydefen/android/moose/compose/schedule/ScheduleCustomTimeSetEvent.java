/*
 * Immutable bus event wrapping one candidate LocalTime; the constructor stores the value
 * unchecked, including null, and toString prints the class name with it.
 */
package com.sydefen.android.moose.compose.schedule;

import org.joda.time.LocalTime;

/**
 * A time picked in the custom time picker, not yet checked; CustomTimeButton accepts or refuses it.
 */
public class ScheduleCustomTimeSetEvent {
    private final LocalTime time;

    public ScheduleCustomTimeSetEvent(LocalTime time) {
        this.time = time;
    }

    public LocalTime getTime() { return time; }

    @Override public String toString() { return "ScheduleCustomTimeSetEvent{" + "time=" + time + '}'; }
}
