/*
 * Displays the user's zone by its short name and lets the user replace it. It starts from the
 * describer's zone and then follows each Schedule event on the bus. A pick from the dialog only
 * calls describer.setTimeZone with the current token, so the label changes only once a Schedule
 * arrives.
 */
package com.sydefen.android.moose.compose.schedule;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;

import com.sydefen.android.api.auth.Token;
import com.sydefen.android.api.posting.Schedule;
import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.inject.Injector;
import com.sydefen.android.moose.schedule.DateTimeDescriber;
import com.sydefen.android.view.FontTextView;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;
import javax.inject.Provider;

import org.joda.time.DateTimeUtils;
import org.joda.time.DateTimeZone;

/**
 * Shows the user's time zone; tapping it offers every known zone and sends the chosen one to the
 * server (PostMaster.setTimeZone, through the describer). The Schedule that comes back carries the
 * new zone, which this button then shows.
 */
public class TimeZoneButton extends FontTextView {
    @Inject ScopedBus bus;
    @Inject DateTimeDescriber describer;
    /**
     * A Provider, so the token is read when a zone is picked rather than when the view is built.
     */
    @Inject Provider<Token> token;

    public TimeZoneButton(Context context) {
        super(context);
    }

    public TimeZoneButton(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public TimeZoneButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (isInEditMode()) { return; }

        ((Injector) getContext()).inject(this);
        bus.register(this);

        setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                chooseTimeZone();
            }
        });

        showTimeZone(describer.getTimeZone());
    }

    /** Reads the zone from the event itself, since the describer may not have seen it yet. */
    @Subscribe public void onSchedule(Schedule schedule) {
        showTimeZone(schedule.getTimezone());
    }

    private void showTimeZone(DateTimeZone timeZone) {
        // The short name depends on the instant, for example a standard versus a daylight
        // abbreviation, so it is worked out for the current moment.
        setText(timeZone.getShortName(DateTimeUtils.currentTimeMillis()));
    }

    private void chooseTimeZone() {
        // Every zone ID Joda knows, in the set's iteration order; final so that the click listener
        // can index it by row.
        final String[] ids = DateTimeZone.getAvailableIDs().toArray(new String[0]);
        new AlertDialog.Builder(getContext())
                .setItems(ids, new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped row, so ids[which] is the chosen ID.
                        describer.setTimeZone(token.get(), DateTimeZone.forID(ids[which]));
                    }
                })
                .show();
    }
}
