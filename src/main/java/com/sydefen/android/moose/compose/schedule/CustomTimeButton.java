/*
 * Text button that holds an optional custom posting time, shows it through DateTimeDescriber, and
 * coordinates with the other schedule controls over a shared ScopedBus. Tapping it while unset
 * opens a radial time picker, whose result comes back through DateTimeListener as a
 * ScheduleCustomTimeSetEvent. Tapping it while set clears the time and posts
 * ScheduleTimeUnsetEvent. The activated state mirrors whether a time is held, and both click
 * handling and reset rely on that. setTime and clearTime change state silently; accepted picker
 * results and resets post events.
 */
package com.sydefen.android.moose.compose.schedule;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;

import com.google.common.base.Optional;
import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.ToastMaker;
import com.sydefen.android.moose.inject.Injector;
import com.sydefen.android.moose.schedule.DateTimeDescriber;
import com.sydefen.android.view.FontTextView;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.LocalTime;
import android.view.View;
import com.doomonafireball.betterpickers.radialtimepicker.RadialTimePickerDialog;

public class CustomTimeButton extends FontTextView {
    @Inject ScopedBus bus;
    @Inject ToastMaker toastMaker;
    @Inject FragmentManager fragmentManager;
    @Inject DateTimeListener dateTimeListener;
    @Inject DateTimeDescriber describer;

    /**
     * Absent means no custom time; setTime keeps this in step with the activated flag.
     */
    Optional<LocalTime> time = Optional.absent();
    /**
     * When true, any picked time is accepted and the two-minute future check is skipped.
     */
    private boolean afterToday = false;

    public CustomTimeButton(Context context) {
        super(context);
    }

    public CustomTimeButton(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public CustomTimeButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // In layout editors injection and bus registration are skipped, so the injected fields
        // stay null.
        if (isInEditMode()) { return; }

        ((Injector) getContext()).inject(this);
        // Registration must follow injection because bus is null before inject runs; the hosting
        // Context must implement Injector or the cast above throws.
        bus.register(this);

        setOnClickListener(new CustomTimeButton.PostSelectionClickListener(this));
    }

    private void updateText() {
        // With a time held the label is "Custom: " followed by the describer's text for that time;
        // otherwise it shows the placeholder label.
        setText(time.isPresent() ?
                "Custom: " + describer.timeFor(time.get())
                :
                "Custom Time");
    }

    /* Resets the time picker to unset.  This does NOT send any events. */
    public void clearTime() {
        setTime(null);
    }

    public LocalTime getTime() { return time.orNull(); }

    @Subscribe public void onScheduleCustomTimeSet(ScheduleCustomTimeSetEvent event) {
        // A pick is accepted only if it is later than now plus two minutes, or if afterToday is
        // set. For example, at 14:00 a pick of 14:02 is rejected and 14:03 is accepted. Rejected
        // picks only show a toast and leave the state untouched.
        DateTime now = describer.now();

        LocalTime selected = event.getTime();

        if (selected.isAfter(now.toLocalTime().plusMinutes(2)) || afterToday) {
            setTime(selected);

            // getTime() is read after setTime, so the event carries the new value; this button
            // also receives its own event and keeps the time because it matches.
            bus.post(new ScheduleTimeSetEvent(getTime()));
        } else {
            toastMaker.toastFailure("We can't post in the past");
        }
    }

    @Subscribe public void onScheduleTimeSetEvent(ScheduleTimeSetEvent event) {
        // A ScheduleTimeSetEvent with a different time clears this button silently. For example,
        // holding 09:00 and receiving 10:00 deactivates it. If no time is held, clearing again
        // changes nothing.
        if (!time.isPresent() || !time.get().equals(event.getTime())) {
            clearTime();
        }
    }

    /** Clears, and notifies the rest of the world if our value was previously set. */
    public void reset() {
        // Posts only when a time is held, since activated tracks whether time is present.
        if (isActivated()) {
            // getTime() is read before clearing, so the event carries the time that was removed.
            LocalTime unset = getTime();
            clearTime();
            bus.post(new ScheduleTimeUnsetEvent(unset));
        }
    }

    public void setAfterToday(boolean afterToday) {
        this.afterToday = afterToday;
    }

    /** Does not send any events, just updates our state. */
    public void setTime(LocalTime time) {
        // A null argument becomes absent, which also deactivates the button.
        this.time = Optional.fromNullable(time);
        setActivated(this.time.isPresent());

        updateText();
    }

	/**
	 * Static nested listener that keeps an explicit reference to the button and reads its
	 * package-private fields directly.
	 */
	static class PostSelectionClickListener implements View.OnClickListener {
	    final CustomTimeButton button;

	    PostSelectionClickListener(CustomTimeButton button) {
	        this.button = button;
	    }

	    @Override public void onClick(View view) {
	        // Same toggle as reset: a set button clears itself and posts the time it removed.
	        if (button.isActivated()) {
	            LocalTime unset = button.getTime();
	            button.clearTime();
	            button.bus.post(new ScheduleTimeUnsetEvent(unset));
	        } else {
	            // This branch runs only while no time is held, so the picker opens at the device
	            // clock's current time plus four hours; for example, 13:20 opens at 17:20.
	            LocalTime time = button.time.or(LocalTime.now().plusHours(4));
	            RadialTimePickerDialog
	                    .newInstance(button.dateTimeListener, time.getHourOfDay(), time.getMinuteOfHour(), false)
	                    .show(button.fragmentManager, "fragment_compose_bottom_schedule_time");
	        }
	    }
	}
}
