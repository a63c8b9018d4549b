/*
 * Turns per-day lists of audience counts into per-day lookup tables sampled every five minutes
 * across the day. The constructor first sorts each day's samples by local time, then walks each
 * sorted list with AUDIENCE_COUNTS_TO_TIME_MAP to fill a sorted map from 00:00 to 23:55. The step
 * order matters, because the walk assumes its input is ascending. Callers can read either the
 * sorted raw samples or the five-minute table for a day.
 */
package com.sydefen.android.api.posting;

import android.util.Log;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSortedMap;
import com.google.common.collect.Iterators;
import com.google.common.collect.Maps;
import com.google.common.collect.Ordering;
import com.google.common.collect.PeekingIterator;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.joda.time.LocalTime;

public class WeeklyProfile implements Serializable {

    /**
     * Sets the grid step; 24 × 60 / 5 gives 288 slots per day, from 00:00 to 23:55.
     */
    private static final int MINUTES_BETWEEN_RECORDS = 5;

    public static class AudienceCountAtTime implements Serializable {
        @Nonnull
        public static final Function<AudienceCountAtTime, LocalTime> toTime = new Function<AudienceCountAtTime, LocalTime>() {
            @Override
            public LocalTime apply(final AudienceCountAtTime a) {
                return a.getLocalTime();
            }
        };

        /**
         * Compares samples by local time only, so samples from different days with the same time
         * compare as equal.
         */
        @Nonnull
        public static final Ordering<AudienceCountAtTime> byTime = Ordering.natural().onResultOf(toTime);

        @Nonnull
        public static final Function<List<AudienceCountAtTime>, List<AudienceCountAtTime>> orderEachByTime = new Function<List<AudienceCountAtTime>, List<AudienceCountAtTime>>() {
            @Override
            public List<AudienceCountAtTime> apply(final List<AudienceCountAtTime> p) {
                // sortedCopy leaves the input list untouched, and the result is wrapped as
                // immutable before it is stored in audienceByDay.
                return ImmutableList.copyOf(byTime.sortedCopy(p));
            }
        };

        private final Day day;
        @Nullable
        private final LocalTime localTime;
        @Nullable
        private final Double count;

        public AudienceCountAtTime(@Nullable
                                       @JsonProperty("dayForBucket") final Day day,
                                       @Nullable
                                       @JsonProperty("localTime") final Long timeInMillis,
                                       @Nullable
                                       @JsonProperty("count") final Double count) {
            this.day = day;
            // The JSON gives the time as milliseconds since midnight; for example 3,600,000
            // becomes 01:00.
            this.localTime = LocalTime.fromMillisOfDay(timeInMillis);
            this.count = count;
        }

        public static AudienceCountAtTime defaultForDay(@Nonnull Day day) {
             // Used only when a day has no samples; this gives a zero count, and the 100 ms time
             // is replaced with 00:00 when the grid builder adjusts it.
             return new AudienceCountAtTime(day, 100l, 0d);
        }

        @Nonnull
        public AudienceCountAtTime adjustedToTime(@Nonnull LocalTime time) {
            // Copies the day and count onto a new time; the grid uses this so every entry's time
            // matches the slot it is stored under.
            return new AudienceCountAtTime(day, (long) time.getMillisOfDay(), count);
        }

        @Nullable
        public Double getCount() {
            return count;
        }

        @Nullable
        public Day getDay() {
            return day;
        }

        @Nullable
        public LocalTime getLocalTime() {
            return localTime;
        }

        /**
         * Linear interpolation between this sample and a later one. Example: this at 10:00 with
         * count 10, next at 10:10 with count 30, asked for 10:05: the fraction is 0.5, the change
         * is 20, and the result is count 20 at 10:05.
         */
        @Nonnull
        public AudienceCountAtTime interpolatedBy(@Nonnull LocalTime inBetweenTime, @Nonnull AudienceCountAtTime nextTime) {
            final int thisMillis = localTime.getMillisOfDay();
            final int nextMillis = nextTime.getLocalTime().getMillisOfDay();
            final int inBetweenMillis = inBetweenTime.getMillisOfDay();
            // Equal times would divide by zero, so the fraction is forced to 0 and the result
            // keeps this sample's count.
            final double percentTimeCompleted =
                    (nextMillis == thisMillis) ? 0 : ((inBetweenMillis - thisMillis) / (double) (nextMillis - thisMillis));
            final double totalCountChange = nextTime.getCount() - count;
            final double countChangeCompleted = totalCountChange * percentTimeCompleted;

            if (day == Day.FRIDAY) {
                Log.e("WeeklyProfile", "thisMillis = " + thisMillis);
                Log.e("WeeklyProfile", "inBetweenMillis = " + inBetweenMillis);
                Log.e("WeeklyProfile", "nextMillis = " + nextMillis);
                Log.e("WeeklyProfile", "percentTimeCompleted = " + percentTimeCompleted);
                Log.e("WeeklyProfile", "totalCountChange = " + totalCountChange);
                Log.e("WeeklyProfile", "countChangeCompleted = " + countChangeCompleted);
            }

            return new AudienceCountAtTime(day, (long) inBetweenMillis, count + countChangeCompleted);
        }

        @Override
        public String toString() {
            return "AudienceCountAtTime{" +
                    "day=" + day +
                    ", localTime=" + localTime +
                    ", count=" + count +
                    '}';
        }
    }

    /**
     * Builds one day's table by stepping the clock from midnight in five-minute slots and storing
     * the latest sample at or before each slot, a step function rather than interpolation. The
     * input must already be sorted by time.
     */
    public static final Maps.EntryTransformer<Day, List<AudienceCountAtTime>, NavigableMap<LocalTime, AudienceCountAtTime>> AUDIENCE_COUNTS_TO_TIME_MAP =
            new Maps.EntryTransformer<Day, List<AudienceCountAtTime>, NavigableMap<LocalTime, AudienceCountAtTime>>() {
                @Override
                public NavigableMap<LocalTime, AudienceCountAtTime> transformEntry(@Nonnull Day inputKey, @Nonnull List<AudienceCountAtTime> inputValue) {
                    ImmutableSortedMap.Builder<LocalTime, AudienceCountAtTime> model = ImmutableSortedMap.naturalOrder();

                    // Slots before the first sample take the first sample's count; a day with no
                    // samples gets a zero count throughout.
                    final AudienceCountAtTime initial = inputValue.isEmpty() ? AudienceCountAtTime.defaultForDay(inputKey) : inputValue.get(0);

                    final PeekingIterator<AudienceCountAtTime> source = Iterators.peekingIterator(inputValue.iterator());

                    LocalTime currentTime = LocalTime.fromMillisOfDay(0L);
                    AudienceCountAtTime latestCount = initial.adjustedToTime(currentTime);

                    while (true) {
                        // At most one sample is consumed per slot, so when several samples fall at
                        // or before the same slot, later slots take them one at a time.
                        if (source.hasNext() && !source.peek().getLocalTime().isAfter(currentTime)) {
                            latestCount = source.next();
                        }

                        // Each stored entry is re-stamped to the slot time, so the keys and the
                        // entry times always agree.
                        model.put(currentTime, latestCount.adjustedToTime(currentTime));

                        final LocalTime nextTime = currentTime.plusMinutes(MINUTES_BETWEEN_RECORDS);
                        // LocalTime wraps at midnight, so 23:55 plus five minutes gives 00:00,
                        // which is not after 23:55; that ends the loop after the 23:55 slot is
                        // stored.
                        if (!currentTime.isBefore(nextTime)) {
                            // the next time wrapped past midnight
                            return model.build();
                        }
                        currentTime = nextTime;
                    }
                }

            };

    @Nonnull
    private final Map<Day, List<AudienceCountAtTime>> audienceByDay;

    @Nonnull
    private final Map<Day, NavigableMap<LocalTime, AudienceCountAtTime>> audienceByDayByTime;

    @JsonCreator
    public WeeklyProfile(@Nullable final Map<Day, List<AudienceCountAtTime>> audienceByDay) {
        // transformValues returns a lazy view; copyOf forces it once, so each list is sorted a
        // single time and the next line reads sorted lists.
        this.audienceByDay = ImmutableMap.copyOf(Maps.transformValues(audienceByDay, AudienceCountAtTime.orderEachByTime));
        // Built from the sorted field, not from the constructor argument, because the grid walk
        // needs ascending times.
        this.audienceByDayByTime = ImmutableMap.copyOf(Maps.transformEntries(this.audienceByDay, AUDIENCE_COUNTS_TO_TIME_MAP));
    }

    public List<AudienceCountAtTime> getAudienceForDay(final Day day) {
        // A day with no data gives an empty list rather than null.
        return audienceByDay.containsKey(day) ? audienceByDay.get(day) : Collections.<AudienceCountAtTime>emptyList();
    }

    /**
     * Unlike getAudienceForDay, this returns null when the day has no entry.
     */
    @Nullable
    public NavigableMap<LocalTime, AudienceCountAtTime> getAudienceForDayByTime(@Nullable final Day day) {
        return audienceByDayByTime.get(day);
    }

    @Nonnull
    @Override
    public String toString() {
        return "WeeklyProfile{" +
                "audienceByDay=" + audienceByDay +
                '}';
    }
}
