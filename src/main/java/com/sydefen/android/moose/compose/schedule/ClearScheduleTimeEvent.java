/*
 * Empty marker event type whose only behavior is a fixed toString.
 */
package com.sydefen.android.moose.compose.schedule;

public class ClearScheduleTimeEvent {
    @Override public String toString() { return "ClearScheduleTimeEvent{}"; }
}
