/*
 * Maps incoming day values onto the seven days. fromCode parses a case-insensitive day name from
 * JSON and falls back to SUNDAY for null, empty or unknown text, while fromDate looks up a Joda
 * LocalDate's day-of-week number in a fixed table.
 */
package com.sydefen.android.api.posting;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.google.common.base.Enums;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import org.joda.time.LocalDate;

public enum Day {
    SUNDAY, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY;

    // Joda day-of-week numbers: 1 is Monday, 7 is Sunday
    private static final Map<Integer, Day> DAY_BY_JODA_DAY_OF_WEEK = ImmutableMap.<Integer, Day>builder()
                                                                                 .put(1, MONDAY)
                                                                                 .put(2, TUESDAY)
                                                                                 .put(3, WEDNESDAY)
                                                                                 .put(4, THURSDAY)
                                                                                 .put(5, FRIDAY)
                                                                                 .put(6, SATURDAY)
                                                                                 .put(7, SUNDAY)
                                                                                 .build();

    /**
     * Null is turned into the empty string before upper-casing, so fromCode(null) and fromCode("")
     * both give SUNDAY rather than throwing, and "monday" gives MONDAY.
     */
    @JsonCreator public static Day fromCode(final String code) {
        return Enums.getIfPresent(Day.class, Strings.nullToEmpty(code).toUpperCase()).or(SUNDAY);
    }

    /**
     * Joda reports day-of-week as 1 to 7, and every one of those is keyed in the table; for
     * example, a Sunday gives 7 and so SUNDAY.
     */
    public static Day fromDate(final LocalDate date) {
        return DAY_BY_JODA_DAY_OF_WEEK.get(date.getDayOfWeek());
    }
}
