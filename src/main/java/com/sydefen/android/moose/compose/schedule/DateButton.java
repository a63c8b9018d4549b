/*
 * Text view that holds one LocalDate and shows the DateTimeDescriber's rendering of it, starting
 * from today in the describer's time zone.
 */
package com.sydefen.android.moose.compose.schedule;

import android.content.Context;
import android.util.AttributeSet;

import com.sydefen.android.moose.inject.Injector;
import com.sydefen.android.moose.schedule.DateTimeDescriber;
import com.sydefen.android.view.FontTextView;

import javax.inject.Inject;

import org.joda.time.LocalDate;

/**
 * Displays a pretty version of its internally stored date.
 */
public class DateButton extends FontTextView {
    @Inject DateTimeDescriber describer;

    /**
     * Initial value in the device's default zone; the three-argument constructor replaces it,
     * while the one-argument constructor keeps it and sets no text.
     */
    private LocalDate date = LocalDate.now();

    public DateButton(Context context) {
        super(context);
    }

    public DateButton(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public DateButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (isInEditMode()) { return; }

        ((Injector) getContext()).inject(this);

        // setDate needs the injected describer, so it can only run after injection; in edit mode
        // the text stays unset.
        setDate(LocalDate.now(describer.getTimeZone()));
    }

    public LocalDate getDate() { return date; }

    public void setDate(LocalDate date) {
        this.date = date;

        // The text is refreshed on every set, which keeps the label and the stored date in step.
        setText(describer.dateFor(date));
    }
}
