/*
 * Immutable bus request holding one LocalTime; SuggestedTimeButton posts it on a tap, and
 * SuggestedScheduleView.setDateTime posts it right after a ScheduleDateSetEvent so the date goes
 * out first.
 */
package com.sydefen.android.moose.compose.schedule;

import org.joda.time.LocalTime;

/**
 * Asks the audience graph to select this time, as when a suggested time is tapped or a scheduled
 * post is edited; the graph posts ScheduleTimeSetEvent if its selection changes.
 */
public class ScheduleTimeSkipToTimeEvent {
    private final LocalTime time;

    public ScheduleTimeSkipToTimeEvent(LocalTime time) {
        this.time = time;
    }

    public LocalTime getTime() { return time; }

    @Override public String toString() { return "ScheduleTimeSkipToTimeEvent{" + "time=" + time + '}'; }
}
