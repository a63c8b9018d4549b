/*
 * Drives the compose screen's schedule section under Robolectric against the servers TestServers
 * starts, with a fresh TestUser in each test. open() builds ComposeActivity and waits until the
 * section's DateTimeDescriber holds the weekly profile and today's suggested times. Only then does
 * it open the section. Every test calls open() first, because the helpers read the compose,
 * schedule and describer fields it sets. tapDay and pickCustomTime act on the section as a person
 * would and drain the main looper after each step. The assertions compare what the section shows
 * or the server stores with what the API returns for the same token.
 */
package com.sydefen.android.moose.compose.schedule;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.doomonafireball.betterpickers.radialtimepicker.RadialPickerLayout;
import com.google.common.collect.Ordering;
import com.sydefen.android.api.auth.Token;
import com.sydefen.android.api.posting.Day;
import com.sydefen.android.api.posting.ScheduledPost;
import com.sydefen.android.api.posting.WeeklyProfile;
import com.sydefen.android.moose.R;
import com.sydefen.android.moose.TestServers;
import com.sydefen.android.moose.TestUser;
import com.sydefen.android.moose.compose.ComposeActivity;
import com.sydefen.android.moose.schedule.DateTimeDescriber;
import com.sydefen.android.moose.schedule.ScheduleActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.joda.time.DateTimeConstants;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPath;
import org.robolectric.shadows.ShadowToast;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import static com.sydefen.android.moose.TestUser.api;
import static com.sydefen.android.moose.TestUser.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The schedule section of the compose screen, with the suggested times, the time zone and the
 * audience of the stand-in server's user.
 */
@RunWith(RobolectricTestRunner.class)
public class SuggestedScheduleViewTest {

    /**
     * Set fresh in setUp for every test, so each test asks the server directly about its own
     * account.
     */
    Token token;
    ComposeActivity compose;
    /**
     * Null until open() runs, so every helper below needs open() first.
     */
    SuggestedScheduleView schedule;
    /**
     * The section's own describer, so expected dates, times and labels come out in the account's
     * zone, the one the view itself uses.
     */
    DateTimeDescriber describer;

    TestUser user;

    @Before
    public void setUp() throws Exception {
        // Started first, because every later call, the TestUser included, goes to these servers.
        TestServers.start();
        user = new TestUser();
        token = user.token;
    }

    /** Opens compose and its schedule section once the user's schedule and audience are in. */
    void open() throws Exception {
        Intent intent = user.intent(ComposeActivity.class);
        // setup() takes the activity through create, start and resume, so its view tree exists
        // before findViewById.
        compose = Robolectric.buildActivity(ComposeActivity.class, intent).setup().get();
        schedule = (SuggestedScheduleView) compose.findViewById(R.id.schedule);
        describer = schedule.describer;
        // The condition is polled until the weekly profile is present and today's list of times is
        // non-empty. Opening the section earlier could render it without suggested times.
        await(() -> describer.getWeeklyProfile().isPresent() && !describer.getTimesForDate(describer.nowDate()).isEmpty());
        compose.findViewById(R.id.compose_schedule_btn).performClick();
    }

    /** The section's views of the type, in layout order. */
    <T extends View> List<T> views(ViewGroup group, Class<T> type) {
        // Depth-first over the children. A matching view is taken without searching inside it, so
        // a matching ViewGroup hides any matches it contains. The list comes back empty when
        // nothing matches.
        List<T> found = new ArrayList<T>();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (type.isInstance(child)) {
                found.add(type.cast(child));
            } else if (child instanceof ViewGroup) {
                found.addAll(views((ViewGroup) child, type));
            }
        }
        return found;
    }

    <T extends View> T view(Class<T> type) {
        // Takes the first match in layout order. With no match, get(0) throws
        // IndexOutOfBoundsException and the test fails at the call.
        return views(schedule, type).get(0);
    }

    void tapDay(int daysFromToday) {
        // The carousel's first child holds one view per day, indexed by days from today, so index
        // 1 is the day labelled Tomorrow.
        View day = ((ViewGroup) view(DateCarouselView.class).getChildAt(0)).getChildAt(daysFromToday);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, go through the day's own touch handling
        // instead of performClick, as a real tap would.
        day.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 4, 4, 0));
        day.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 4, 4, 0));
        // The tap's effects are posted to the main looper. Idling it lets them run before the
        // caller asserts.
        ShadowLooper.idleMainLooper();
    }

    /** Taps the custom time button, and the person sets the time picker and taps Done. */
    void pickCustomTime(int hourOfDay, int minute) {
        view(CustomTimeButton.class).performClick();
        ShadowLooper.idleMainLooper();
        // The dialog fragment appears only once its transaction has run on the looper above.
        // setTime then sets the picker's hour of day and minute directly, where 0, 0 is midnight.
        View picker = compose.getSupportFragmentManager().findFragmentByTag("fragment_compose_bottom_schedule_time").getView();
        ((RadialPickerLayout) picker.findViewById(com.doomonafireball.betterpickers.R.id.time_picker)).setTime(hourOfDay, minute);
        picker.findViewById(com.doomonafireball.betterpickers.R.id.done_button).performClick();
        // Done's result reaches the section through the looper too.
        ShadowLooper.idleMainLooper();
    }

    String summary() {
        return ((TextView) compose.findViewById(R.id.compose_suggested_schedule_summary)).getText().toString();
    }

    List<LocalTime> suggestedTimes(LocalDate date) throws Exception {
        // Read from the server rather than from the section, so a test compares the view with the
        // server's list for the date's Day.
        return api().fetchScheduleOfSuggestedPostTimes(token).get().getSchedule().get(Day.fromDate(date));
    }

    @Test
    public void aPostScheduledForADayAndASuggestedTimeIsListedInTheScheduleScreen() throws Exception {
        open();
        // No time on tomorrow has passed yet, so any suggested time picked there is accepted
        // however late the test runs.
        tapDay(1);
        SuggestedTimeButton first = views(schedule, SuggestedTimeButton.class).get(0);
        // The label is kept before the click, so the same text can be matched in the summary and
        // later on the schedule screen.
        String time = first.getText().toString();
        first.performClick();
        assertEquals("Posting Tomorrow at " + time, summary());
        ((TextView) compose.findViewById(R.id.input)).setText("See you tomorrow");
        // Sharing reaches the server asynchronously. The next line polls until exactly one post is
        // stored.
        compose.findViewById(R.id.share).performClick();

        await(() -> api().fetchScheduledPosts(token).get().getFullList().size() == 1);
        ScheduledPost stored = api().fetchScheduledPosts(token).get().getFullList().get(0);
        LocalDate tomorrow = describer.nowDate().plusDays(1);
        // The stored instant must be tomorrow at the server's first suggested time read in
        // America/New_York, the zone the user's account has here. Another zone would shift it by
        // whole hours.
        assertEquals(tomorrow.toDateTime(suggestedTimes(tomorrow).get(0), DateTimeZone.forID("America/New_York")).getMillis(),
                stored.getWhenToPost().get().getEventKey().getTimestamp());

        ScheduleActivity screen = Robolectric.buildActivity(ScheduleActivity.class, ScheduleActivity.createIntent(compose)).setup().get();
        // The schedule list fills from the server asynchronously. The loading view turning GONE
        // marks that its rows exist.
        await(() -> screen.findViewById(R.id.schedule_loading).getVisibility() == View.GONE);
        View post = ((StickyListHeadersListView) screen.findViewById(R.id.schedule_list)).getListChildAt(0);
        assertEquals("Tomorrow", ((TextView) post.findViewById(R.id.schedule_post_date_item_header)).getText());
        assertEquals(time, ((TextView) post.findViewById(R.id.schedule_item_time)).getText());
        assertEquals("See you tomorrow", ((TextView) post.findViewById(R.id.schedule_item_text)).getText());
    }

    @Test
    public void theAudienceCurveAndSuggestedTimesOfADayAreTheServers() throws Exception {
        open();
        tapDay(2);
        // The expected counts and times are fetched for the same day that was tapped, two days
        // after the account's today.
        LocalDate day = describer.nowDate().plusDays(2);
        List<WeeklyProfile.AudienceCountAtTime> audience = api().fetchWeeklyAudienceProfile(token).get().getAudienceForDay(Day.fromDate(day));
        List<LocalTime> times = suggestedTimes(day);
        AudienceTimeView graph = (AudienceTimeView) compose.findViewById(R.id.compose_suggested_schedule_audience_time_view);
        // The bitmap has the graph's laid-out size, so x() below maps times into the same width
        // the view draws in.
        Canvas canvas = new Canvas(Bitmap.createBitmap(graph.getWidth(), graph.getHeight(), Bitmap.Config.ARGB_8888));
        graph.draw(canvas);

        // The curve goes through the day's counts, from the left edge to the right, the largest on top.
        List<ShadowPath.Point> curve = shadowOf(shadowOf(canvas).getDrawnPath(1)).getPoints();
        // One point per count plus two more, so dropped or merged counts change the size.
        assertEquals(audience.size() + 2, curve.size());
        Ordering<WeeklyProfile.AudienceCountAtTime> byCount = Ordering.natural().onResultOf(a -> a.getCount());
        Ordering<ShadowPath.Point> byHeight = Ordering.natural().onResultOf(p -> p.getY());
        // Canvas y grows downward, so the largest count must be the point with the smallest y. Its
        // x must lie within half a pixel of that count's time.
        assertEquals(x(byCount.max(audience).getLocalTime(), graph), byHeight.min(curve).getX(), 0.5);
        // The search for the lowest point starts at index 1, leaving the path's first point out of
        // it.
        assertEquals(x(byCount.min(audience).getLocalTime(), graph), byHeight.max(curve.subList(1, curve.size())).getX(), 0.5);
        // A ring at each suggested time, and a button for the first two.
        Set<Float> rings = new TreeSet<Float>();
        // Both sets are TreeSets, so drawing order doesn't matter and circles at equal x count
        // once.
        Set<Float> expected = new TreeSet<Float>();
        // Every circle drawn is counted as a ring, so any other circle on the graph would break
        // the equality below.
        for (int i = 0; i < shadowOf(canvas).getCirclePaintHistoryCount(); i++) {
            rings.add(shadowOf(canvas).getDrawnCircle(i).centerX);
        }
        for (LocalTime time : times) {
            expected.add(x(time, graph));
        }
        assertEquals(expected, rings);
        List<SuggestedTimeButton> buttons = views(schedule, SuggestedTimeButton.class);
        // The buttons show the first two suggested times in the describer's format. The day needs
        // at least two times, or get(1) throws.
        assertEquals(describer.timeFor(times.get(0)), buttons.get(0).getText().toString());
        assertEquals(describer.timeFor(times.get(1)), buttons.get(1).getText().toString());
    }

    @Test
    public void aDayWhoseAudienceNeverChangesIsDrawnAsAFlatCurve() throws Exception {
        open();
        Map<Day, List<WeeklyProfile.AudienceCountAtTime>> flat = new HashMap<Day, List<WeeklyProfile.AudienceCountAtTime>>();
        for (Day day : Day.values()) {
            // Each day gets two samples, at midnight and at noon, both 40, so its largest and
            // smallest counts are equal.
            flat.put(day, Arrays.asList(new WeeklyProfile.AudienceCountAtTime(day, 0L, 40d),
                    new WeeklyProfile.AudienceCountAtTime(day, (long) DateTimeConstants.MILLIS_PER_DAY / 2, 40d)));
        }
        TestUser.post(new WeeklyProfile(flat)); // as the server's answer is posted
        // Tapping a day after the new profile is posted shows that day's flat counts.
        tapDay(1);
        AudienceTimeView graph = (AudienceTimeView) compose.findViewById(R.id.compose_suggested_schedule_audience_time_view);
        Canvas canvas = new Canvas(Bitmap.createBitmap(graph.getWidth(), graph.getHeight(), Bitmap.Config.ARGB_8888));
        graph.draw(canvas);

        Set<Float> heights = new TreeSet<Float>();
        for (ShadowPath.Point point : shadowOf(shadowOf(canvas).getDrawnPath(1)).getPoints()) {
            heights.add(point.getY());
        }
        // Every point, edge points included, shares one height.
        assertEquals(1, heights.size());
        // With a zero range between the largest and smallest count, 0/0 in floating point gives
        // NaN. Float.compareTo treats NaN as equal to itself, so a NaN height would also form a
        // one-member set, which is why it is ruled out separately.
        assertFalse(heights.toString(), Float.isNaN(heights.iterator().next()));
    }

    float x(LocalTime time, View graph) {
        // Takes the fraction of the day times the width. For example, 06:00 is 21,600,000 of
        // 86,400,000 ms, a quarter, so on a 400-pixel-wide graph x is 100.
        return (float) (time.getMillisOfDay() / (double) DateTimeConstants.MILLIS_PER_DAY * graph.getWidth());
    }

    @Test
    public void aCustomTimeIsTakenButNotOneThatHasPassed() throws Exception {
        open();
        // Midnight today is already past whenever the test runs after it, so the section refuses
        // the pick with a toast.
        pickCustomTime(0, 0);
        assertEquals("We can't post in the past",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.error_text)).getText().toString());
        // The refusal leaves the earlier choice, posting now, in place.
        assertEquals("Posting now", summary());

        tapDay(1);
        // Midnight tomorrow lies ahead, so the same pick is taken this time.
        pickCustomTime(0, 0);
        assertEquals("Custom: 12:00 AM", view(CustomTimeButton.class).getText().toString());
        assertEquals("Posting Tomorrow at 12:00 AM", summary());
        // The chosen instant is the start of tomorrow in the describer's zone.
        assertEquals(describer.nowDate().plusDays(1).toDateTimeAtStartOfDay(describer.getTimeZone()), schedule.getDateTime());
    }

    @Test
    public void theSectionOpensOnTodayInTheUsersTimeZoneNotTheDevices() throws Exception {
        // The device is 26 hours ahead of the account, so its date is always a later one.
        api().putTimeZone(token, "Etc/GMT+12").get();
        // Etc/GMT+12 is UTC−12 and Etc/GMT-14 is UTC+14, because tz names flip the sign. The
        // default is saved so that finally can restore it: setDefault changes the zone for the
        // whole JVM, later tests included.
        DateTimeZone device = DateTimeZone.getDefault();
        DateTimeZone.setDefault(DateTimeZone.forID("Etc/GMT-14"));
        try {
            open();
            // The first day reads Today even though the device's date is one or two days later.
            assertEquals("Today", view(DateButton.class).getText().toString());
            // Midnight of the account's today has passed, so this pick is refused. Had the section
            // used the device's date, that midnight would still lie ahead in account time and be
            // accepted.
            pickCustomTime(0, 0);
            assertEquals("We can't post in the past",
                    ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.error_text)).getText().toString());
            assertEquals("Posting now", summary());
        } finally {
            DateTimeZone.setDefault(device);
        }
    }

    @Test
    public void theChosenTimeZoneIsTheUsersOnTheServer() throws Exception {
        open();
        TimeZoneButton button = view(TimeZoneButton.class);
        button.performClick();
        AlertDialog zones = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(zones).clickOnItem(Arrays.asList(shadowOf(zones).getItems()).indexOf("Europe/Paris"));

        // The change goes to the server and back asynchronously. The describer's zone changing
        // marks that it landed.
        await(() -> describer.getTimeZone().getID().equals("Europe/Paris"));
        // The server itself reports the zone, so the choice was stored for the user and not only
        // shown.
        assertEquals("Europe/Paris", api().fetchScheduleOfSuggestedPostTimes(token).get().getTimezone().getID());
        // The short name is taken at the current instant because it depends on daylight saving.
        assertEquals(DateTimeZone.forID("Europe/Paris").getShortName(System.currentTimeMillis()), button.getText().toString());
    }
}
