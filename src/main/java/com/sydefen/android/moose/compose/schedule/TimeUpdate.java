/*
 * Immutable bus event with a single flag; SuggestedScheduleView posts true after each
 * ScheduleTimeSetEvent and false after each ScheduleTimeUnsetEvent, even when the flag is
 * unchanged.
 */
package com.sydefen.android.moose.compose.schedule;

/**
 * Posted by SuggestedScheduleView whenever a posting time is chosen or cleared; scheduled is false
 * when the post would go out now.
 */
public class TimeUpdate {
    private final boolean scheduled;

    public TimeUpdate(boolean scheduled) {
        this.scheduled = scheduled;
    }

    public boolean isScheduled() { return scheduled; }

    @Override public String toString() { return "TimeUpdate{" + "scheduled=" + scheduled + '}'; }
}
