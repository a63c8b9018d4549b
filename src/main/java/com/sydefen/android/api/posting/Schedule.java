/*
 * Holds a posting schedule parsed from JSON: the days of the week, a time zone, a user-specified
 * flag and, for each day, a list of times. The constructor turns each day's millisecond-of-day
 * values into a sorted LocalTime list through LIST_OF_MILLI_TO_LOCALTIME, copies the result into
 * an immutable map, and resolves the zone ID with DateTimeZone.forID.
 */
package com.sydefen.android.api.posting;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;
import com.google.common.collect.Maps;
import com.google.common.collect.Ordering;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalTime;

public class Schedule implements Serializable {
    /**
     * For example, 3600000 becomes 01:00. fromMillisOfDay takes no zone, so the timezone field
     * plays no part in this conversion.
     */
    static final Function<Long, LocalTime> MILLIS_TO_LOCAL_TIME =
            new Function<Long, LocalTime>() {
                @Override
                public LocalTime apply(final Long millis) {
                    return LocalTime.fromMillisOfDay(millis);
                }
            };
    // sorts the millis of day and converts them to local times
    private static final Function<Iterable<Long>, List<LocalTime>> LIST_OF_MILLI_TO_LOCALTIME =
            new Function<Iterable<Long>, List<LocalTime>>() {
                @Override
                public List<LocalTime> apply(final Iterable<Long> millis) {
                    return ImmutableList.copyOf(
                            Iterables.transform(MILLIS_BY_TIME.sortedCopy(millis),
                                               MILLIS_TO_LOCAL_TIME));
                }
            };
    /**
     * Declared after LIST_OF_MILLI_TO_LOCALTIME, but it is only read when that function is
     * applied, and by then class initialisation has assigned it.
     */
    static final Ordering<Long> MILLIS_BY_TIME = Ordering.natural();
    private final List<Day> daysOfWeek;
    private final DateTimeZone timezone;
    private final Map<Day, List<LocalTime>> schedule;
    private final boolean userSpecified;

    public Schedule(@JsonProperty("daysOfWeek") final List<Day> daysOfWeek,
                    @JsonProperty("schedule") final Map<Day, List<Long>> schedule,
                    @JsonProperty("timezone") final String timezone,
                    @JsonProperty("userSpecified") final boolean userSpecified) {
        this.daysOfWeek = daysOfWeek;
        // forID(null) returns the default zone, while an unknown ID throws
        // IllegalArgumentException and fails the whole parse.
        this.timezone = DateTimeZone.forID(timezone);
        // Each day's list is sorted and converted once during the copy; for example, MONDAY with
        // [7200000, 3600000] becomes [01:00, 02:00]. A null schedule map or a null day list throws
        // NullPointerException.
        this.schedule = ImmutableMap
                .copyOf(Maps
                          .transformValues(schedule, LIST_OF_MILLI_TO_LOCALTIME));
        this.userSpecified = userSpecified;
    }

    public List<Day> getDaysOfWeek() {
        return daysOfWeek;
    }

    public Map<Day, List<LocalTime>> getSchedule() {
        return schedule;
    }

    public DateTimeZone getTimezone() {
        return timezone;
    }

    public boolean isUserSpecified() {
        return userSpecified;
    }

    @Override
    public String toString() {
        return "Schedule{" +
                       "daysOfWeek=" + daysOfWeek +
                       ", schedule=" + schedule +
                       ", timezone=" + timezone +
                       ", userSpecified=" + userSpecified +
                       '}';
    }
}
