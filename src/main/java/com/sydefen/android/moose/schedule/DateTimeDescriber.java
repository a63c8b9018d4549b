/*
 * Holds the latest schedule and weekly profile received from the bus and answers date and time
 * questions against them. Every method based on now goes through getTimeZone on each call, so a
 * Schedule arriving later changes the answers at once, with nothing cached. Lookups and formatting
 * also work before any event, giving empty times and the device's zone.
 */
package com.sydefen.android.moose.schedule;

import com.google.common.base.Optional;
import com.sydefen.android.api.auth.Token;
import com.sydefen.android.api.posting.Day;
import com.sydefen.android.api.posting.PostMaster;
import com.sydefen.android.api.posting.Schedule;
import com.sydefen.android.api.posting.WeeklyProfile;
import com.sydefen.android.bus.ScopedBus;
import com.squareup.otto.Subscribe;

import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

/**
 * Tells the current date and time in the user's time zone and words dates and times for display.
 * It keeps the latest Schedule (suggested posting times and the user's time zone) and WeeklyProfile
 * that PostMaster posts on the application bus; until a Schedule arrives the device's time zone is
 * used.
 */
public class DateTimeDescriber {
    private final PostMaster postMaster;

    /**
     * Absent until the first event; each event replaces the previous value whole, with no merging.
     */
    private Optional<Schedule> schedule = Optional.absent();
    private Optional<WeeklyProfile> weeklyProfile = Optional.absent();

    /**
     * @param bus the application bus PostMaster posts on; MooseApplicationModule registers this
     *            describer there, and the describer itself only listens.
     */
    public DateTimeDescriber(ScopedBus bus, PostMaster postMaster) {
        this.postMaster = postMaster;
    }

    @Subscribe public void onSchedule(Schedule schedule) {
        this.schedule = Optional.of(schedule);
    }

    @Subscribe public void onWeeklyProfile(WeeklyProfile weeklyProfile) {
        this.weeklyProfile = Optional.of(weeklyProfile);
    }

    /** The user's time zone from the latest Schedule, or the device's until one arrives. */
    public DateTimeZone getTimeZone() {
        // Checked on every call, so results always follow the latest Schedule received.
        return schedule.isPresent() ? schedule.get().getTimezone() : DateTimeZone.getDefault();
    }

    /**
     * Asks the server to move the user to another time zone. The answer is a new Schedule, which
     * reaches this describer over the bus like any other.
     */
    public void setTimeZone(Token token, DateTimeZone timeZone) {
        // Sends the zone's ID string, for example "Europe/Paris"; getTimeZone keeps returning the
        // old zone until the new Schedule arrives.
        postMaster.setTimeZone(token, timeZone.getID());
    }

    public DateTime now() {
        return DateTime.now(getTimeZone());
    }

    public LocalDate nowDate() {
        return LocalDate.now(getTimeZone());
    }

    public boolean isAfterToday(LocalDate date) {
        // Strictly after, so today itself returns false; the comparison uses the user's zone,
        // whose date near midnight may differ from the device's.
        return date.isAfter(nowDate());
    }

    public Optional<WeeklyProfile> getWeeklyProfile() {
        return weeklyProfile;
    }

    /** The suggested posting times for the day of the week of @p date, earliest first. */
    public List<LocalTime> getTimesForDate(LocalDate date) {
        // A Schedule with no list for that weekday gives an empty list, as does having no Schedule
        // at all.
        List<LocalTime> times = schedule.isPresent() ? schedule.get().getSchedule().get(Day.fromDate(date)) : null;
        return times == null ? Collections.<LocalTime>emptyList() : times;
    }

    /** "Today", "Tomorrow", or the date written out, e.g. "Wednesday, March 4". */
    public String dateFor(LocalDate date) {
        LocalDate today = nowDate();
        // Example: when today is Tuesday, March 3, March 4 gives "Tomorrow" and March 5 gives
        // "Thursday, March 5"; past dates get the long form too.
        if (date.equals(today)) {
            return "Today";
        } else if (date.equals(today.plusDays(1))) {
            return "Tomorrow";
        }
        return date.toString("EEEE, MMMM d");
    }

    /** A time of day on the 12-hour clock, e.g. "3:05 PM". */
    public String timeFor(LocalTime time) {
        // h has no leading zero, so 09:05 prints as "9:05 AM"; the AM/PM text follows the default
        // locale.
        return time.toString("h:mm a");
    }
}
