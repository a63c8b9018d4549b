/*
 * Keeps the compose screen's schedule as a date plus an optional time and mirrors that in a
 * one-line summary. The date follows the carousel's ItemCentered events and the time follows
 * ScheduleTimeSetEvent and ScheduleTimeUnsetEvent; every time change rewrites the summary and
 * forwards a TimeUpdate. Outside callers change it only by posting bus events after the current
 * work (setDateTime, reset), so the children update along the same path as user input. getDateTime
 * joins date and time in the describer's zone.
 */
package com.sydefen.android.moose.compose.schedule;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.doomonafireball.betterpickers.calendardatepicker.CalendarDatePickerDialog;
import com.google.common.base.Optional;
import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.R;
import com.sydefen.android.moose.inject.Injector;
import com.sydefen.android.moose.schedule.DateTimeDescriber;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

/**
 * The compose screen's scheduling section. Its children (date carousel, audience graph, suggested,
 * custom and time zone buttons) talk over the bus; this view follows the centred date and the
 * chosen time from their events, posts a TimeUpdate whenever a time is chosen or cleared, sums
 * up when the post goes out, and answers when it should go out. The layout must hold the summary
 * text, the DateButton, which opens the calendar picker, and a CustomTimeButton.
 */
public class SuggestedScheduleView extends LinearLayout {
    @Inject ScopedBus bus;
    @Inject DateTimeDescriber describer;
    @Inject DateTimeListener dateTimeListener;
    @Inject FragmentManager fragmentManager;

    private TextView summary;
    private DateButton dateButton;
    private CustomTimeButton customTime;

    /**
     * Starts as the device's today; the injecting constructor replaces it with the describer's
     * today.
     */
    private LocalDate date = LocalDate.now();
    /**
     * Absent means the post goes out now; getDateTime and showSummary both branch on it.
     */
    private Optional<LocalTime> time = Optional.absent();

    public SuggestedScheduleView(Context context) {
        super(context);
    }

    public SuggestedScheduleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuggestedScheduleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // A layout preview has no Injector context, so injection and bus registration are skipped
        // and the injected fields stay null.
        if (isInEditMode()) { return; }

        ((Injector) getContext()).inject(this);
        bus.register(this);
        date = describer.nowDate();
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        // Edit mode also skips the lookups, so the summary keeps its inflated text.
        if (isInEditMode()) { return; }

        summary = (TextView) findViewById(R.id.compose_suggested_schedule_summary);
        dateButton = (DateButton) findViewById(R.id.compose_suggested_schedule_date);
        // Found by type anywhere under this view rather than by id; the layout must contain one,
        // since onItemCentered uses it with no null check.
        customTime = findDescendant(this, CustomTimeButton.class);

        dateButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // The picker counts months from zero; DateTimeListener posts the pick as a
                // ScheduleDateSetEvent, which moves the carousel.
                CalendarDatePickerDialog
                        .newInstance(dateTimeListener, date.getYear(), date.getMonthOfYear() - 1, date.getDayOfMonth())
                        .show(fragmentManager, "fragment_compose_bottom_schedule_date");
            }
        });
        // Time is normally still absent here, so this first shows "Posting now".
        showSummary();
    }

    /** When the post should go out: the chosen date and time in the user's time zone, or now. */
    public DateTime getDateTime() {
        // With 14:30 chosen this gives the centred date at 14:30 in the describer's zone; with no
        // time it gives the describer's current instant.
        return time.isPresent() ? date.toDateTime(time.get(), describer.getTimeZone()) : describer.now();
    }

    /** Moves the carousel to the date of @p dateTime and selects its time in the audience graph. */
    public void setDateTime(DateTime dateTime) {
        // Converted first so the posted date and time are the ones the user sees: 23:30 UTC in a
        // zone five hours ahead becomes 04:30 on the next day.
        DateTime local = dateTime.withZone(describer.getTimeZone());
        // Posted in this order so subscribers get the date change before the request for the time.
        postLater(new ScheduleDateSetEvent(local.toLocalDate()), new ScheduleTimeSkipToTimeEvent(local.toLocalTime()));
    }

    /** Back to today with no time chosen; the children clear themselves when today is centred. */
    public void reset() {
        // Cleared at once, so getDateTime reports now even before the posted event is handled.
        time = Optional.absent();
        // Today is read when the event goes out: the user's Schedule, and with it the user's time
        // zone, may arrive in between.
        post(new Runnable() {
            @Override public void run() {
                bus.post(new ScheduleDateSetEvent(describer.nowDate()));
            }
        });
    }

    /**
     * Posts the events once the current work is done: compose resets and fills this view in
     * onNewIntent, while it is paused and its bus delivers nothing.
     */
    private void postLater(final Object... events) {
        post(new Runnable() {
            @Override public void run() {
                // Events go out in argument order, all within one posted Runnable.
                for (Object event : events) {
                    bus.post(event);
                }
            }
        });
    }

    @Subscribe public void onItemCentered(DateCarouselView.ItemCentered itemCentered) {
        // The summary is not redrawn here; it shows the new date only on the next time event.
        date = itemCentered.getDate();
        dateButton.setDate(date);
        // A custom time belongs to the previous date, and times earlier than now are fine only
        // after today.
        customTime.reset();
        customTime.setAfterToday(describer.isAfterToday(date));
    }

    @Subscribe public void onScheduleTimeSet(ScheduleTimeSetEvent event) {
        // Overwrites any earlier time; a TimeUpdate goes out on every set, even if the time is
        // unchanged.
        time = Optional.of(event.getTime());
        showSummary();
        bus.post(new TimeUpdate(true));
    }

    @Subscribe public void onScheduleTimeUnset(ScheduleTimeUnsetEvent event) {
        time = Optional.absent();
        showSummary();
        bus.post(new TimeUpdate(false));
    }

    private void showSummary() {
        // Both parts use the describer's wording; with no time the date is not shown at all.
        summary.setText(time.isPresent()
                ? "Posting " + describer.dateFor(date) + " at " + describer.timeFor(time.get())
                : "Posting now");
    }

    /** The first view of type @p type under @p group, searching depth first. */
    private static <T extends View> T findDescendant(ViewGroup group, Class<T> type) {
        // Pre-order, depth first: a match inside an earlier child's subtree wins over later
        // siblings; null when there is none, including for an empty group.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // isInstance also matches subclasses of the requested type.
            if (type.isInstance(child)) {
                return type.cast(child);
            }
            if (child instanceof ViewGroup) {
                T found = findDescendant((ViewGroup) child, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
