/*
 * Immutable bus event wrapping one LocalDate, read by subscribers through getDate; toString prints
 * the class name and the date.
 */
package com.sydefen.android.moose.compose.schedule;

import org.joda.time.LocalDate;

/**
 * Asks the date carousel to move to this date, as when a date is picked in the calendar picker;
 * the carousel keeps it within the days it shows.
 */
public class ScheduleDateSetEvent {
    /**
     * Stored as passed, including null; nothing here checks its range.
     */
    private final LocalDate date;

    public ScheduleDateSetEvent(LocalDate date) {
        this.date = date;
    }

    public LocalDate getDate() { return date; }

    @Override public String toString() { return "ScheduleDateSetEvent{" + "date=" + date + '}'; }
}
