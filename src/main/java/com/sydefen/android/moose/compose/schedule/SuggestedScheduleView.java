package com.sydefen.android.moose.compose.schedule;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.doomonafireball.betterpickers.calendardatepicker.CalendarDatePickerDialog;
import com.google.common.base.Optional;
import com.sydefen.android.bus.ScopedBus;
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
 * chosen time from their events, posts a TimeUpdate whenever a time is chosen or cleared, and
 * answers when the post should go out. The layout must hold a DateButton, which opens the
 * calendar picker, and a CustomTimeButton.
 */
public class SuggestedScheduleView extends LinearLayout {
    @Inject ScopedBus bus;
    @Inject DateTimeDescriber describer;
    @Inject DateTimeListener dateTimeListener;
    @Inject FragmentManager fragmentManager;

    private DateButton dateButton;
    private CustomTimeButton customTime;

    private LocalDate date = LocalDate.now();
    private Optional<LocalTime> time = Optional.absent();

    public SuggestedScheduleView(Context context) {
        super(context);
    }

    public SuggestedScheduleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuggestedScheduleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (isInEditMode()) { return; }

        ((Injector) getContext()).inject(this);
        bus.register(this);
        date = describer.nowDate();
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        if (isInEditMode()) { return; }

        dateButton = findDescendant(this, DateButton.class);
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
    }

    /** When the post should go out: the chosen date and time in the user's time zone, or now. */
    public DateTime getDateTime() {
        return time.isPresent() ? date.toDateTime(time.get(), describer.getTimeZone()) : describer.now();
    }

    /** Moves the carousel to the date of @p dateTime and selects its time in the audience graph. */
    public void setDateTime(DateTime dateTime) {
        DateTime local = dateTime.withZone(describer.getTimeZone());
        bus.post(new ScheduleDateSetEvent(local.toLocalDate()));
        bus.post(new ScheduleTimeSkipToTimeEvent(local.toLocalTime()));
    }

    /** Back to today with no time chosen; the children clear themselves when today is centred. */
    public void reset() {
        time = Optional.absent();
        bus.post(new ScheduleDateSetEvent(describer.nowDate()));
    }

    @Subscribe public void onItemCentered(DateCarouselView.ItemCentered itemCentered) {
        date = itemCentered.getDate();
        dateButton.setDate(date);
        // A custom time belongs to the previous date, and times earlier than now are fine only
        // after today.
        customTime.reset();
        customTime.setAfterToday(describer.isAfterToday(date));
    }

    @Subscribe public void onScheduleTimeSet(ScheduleTimeSetEvent event) {
        time = Optional.of(event.getTime());
        bus.post(new TimeUpdate(true));
    }

    @Subscribe public void onScheduleTimeUnset(ScheduleTimeUnsetEvent event) {
        time = Optional.absent();
        bus.post(new TimeUpdate(false));
    }

    /** The first view of type @p type under @p group, searching depth first. */
    private static <T extends View> T findDescendant(ViewGroup group, Class<T> type) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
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
