/*
 * Each button holds one slot of the describer's list of suggested times for a day and refills it
 * whenever the carousel centres a date. A tap only requests the time through
 * ScheduleTimeSkipToTimeEvent; the activated state then follows the set and unset events that
 * result. Several buttons with different positions therefore stay consistent without talking to
 * each other.
 */
package com.sydefen.android.moose.compose.schedule;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.google.common.base.Optional;
import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.R;
import com.sydefen.android.moose.inject.Injector;
import com.sydefen.android.moose.schedule.DateTimeDescriber;
import com.sydefen.android.view.FontTextView;
import com.squareup.otto.Subscribe;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

/**
 * Shows one of the suggested posting times for the centred date: the one at index "position"
 * (R.styleable.SuggestedTimeButton, from 0) of that day's times. Tapping it selects that time in
 * the audience graph; it is activated while its time is the chosen one, disabled when the time has
 * already passed today, and invisible when the day has no time at its position.
 */
public class SuggestedTimeButton extends FontTextView {
    @Inject ScopedBus bus;
    @Inject DateTimeDescriber describer;

    /**
     * Index into describer.getTimesForDate; 0 when the attribute is missing.
     */
    private int position = 0;
    /**
     * Absent when the day has fewer than position + 1 times.
     */
    private Optional<LocalTime> time = Optional.absent();

    public SuggestedTimeButton(Context context) {
        super(context);
    }

    public SuggestedTimeButton(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public SuggestedTimeButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (isInEditMode()) { return; }

        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.SuggestedTimeButton, defStyle, 0);
        position = ta.getInteger(R.styleable.SuggestedTimeButton_position, 0);
        // The TypedArray is recycled as soon as the value is read.
        ta.recycle();

        ((Injector) getContext()).inject(this);
        bus.register(this);

        setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // Guards against a day with no time at this position.
                if (time.isPresent()) {
                    bus.post(new ScheduleTimeSkipToTimeEvent(time.get()));
                }
            }
        });

        // Fills the button for today before any carousel event arrives.
        setDate(describer.nowDate());
    }

    @Subscribe public void onItemCentered(DateCarouselView.ItemCentered itemCentered) {
        setDate(itemCentered.getDate());
    }

    @Subscribe public void onScheduleTimeSet(ScheduleTimeSetEvent event) {
        // Activated only when its own time equals the chosen one, so a time picked elsewhere
        // deactivates it.
        setActivated(time.isPresent() && time.get().equals(event.getTime()));
    }

    @Subscribe public void onScheduleTimeUnset(ScheduleTimeUnsetEvent event) {
        setActivated(false);
    }

    private void setDate(LocalDate date) {
        List<LocalTime> times = describer.getTimesForDate(date);
        // With times 09:00 and 12:00, position 1 gives 12:00 and position 2 gives absent.
        time = position < times.size() ? Optional.of(times.get(position)) : Optional.<LocalTime>absent();
        // A new day drops any earlier activation until a matching set event arrives.
        setActivated(false);

        // Today at 10:00, a 10:02 suggestion is disabled because isAfter is strict against 10:02,
        // while 10:03 is enabled; after today every suggestion is enabled.
        if (time.isPresent()) {
            setText(describer.timeFor(time.get()));
            // Same two-minute margin as the audience graph and the custom time button.
            setEnabled(describer.isAfterToday(date) || time.get().isAfter(describer.now().toLocalTime().plusMinutes(2)));
            setVisibility(VISIBLE);
        } else {
            // INVISIBLE keeps the slot's space, so the neighbouring buttons do not shift.
            setVisibility(INVISIBLE);
        }
    }
}
