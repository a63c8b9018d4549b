/*
 * Immutable bus event holding the chosen LocalTime, which SuggestedScheduleView and
 * SuggestedTimeButton read through getTime; toString prints the class name and time.
 */
package com.sydefen.android.moose.compose.schedule;

import org.joda.time.LocalTime;

/**
 * A posting time has been chosen for the selected date, by the audience graph or the custom time
 * button.
 */
public class ScheduleTimeSetEvent {
    private final LocalTime time;

    public ScheduleTimeSetEvent(LocalTime time) {
        this.time = time;
    }

    public LocalTime getTime() { return time; }

    @Override public String toString() { return "ScheduleTimeSetEvent{" + "time=" + time + '}'; }
}
