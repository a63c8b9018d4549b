package com.sydefen.android.moose.compose.schedule;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.inject.Injector;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

import org.joda.time.LocalDate;

/** Defines how a single date in the carousel looks. */
public class DateCarouselItemView extends LinearLayout {
    @Inject ScopedBus bus;

    TextView number;
    TextView dayOfWeekAbbreviation;

    private LocalDate date = LocalDate.a();

    /**
     * Handles both intercepted and direct touches, so taps that land on a child still count as
     * item taps.
     */
    private DateCarouselItemView$TouchListener detector;
	 
	 public DateCarouselItemView(Context context) {
        super(context);
    }

    public DateCarouselItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0); }
  
  	 public DateCarouselItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Edit mode has no injector, so the bus and detector stay null there.
        if (isInEditMode()) { return; }

        ((Injector) getContext()).inject(this);
        bus.register(this);

        // Created after injection because the listener needs the bus.
        detector = new DateCarouselItemView$TouchListener(bus, this);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();

        if (!isInEditMode()) {
            // Binds number and dayOfWeekAbbreviation; setDate needs both to be bound first.
            ButterKnife.a(this, this);
        }
    }

    /** Routes touches through the tap detector instead of the children. */
    @Override public boolean onInterceptTouchEvent(MotionEvent event) {
        return detector.onTouch(this, event);
    }

    @Subscribe public void onItemCentered(DateCarouselView$ItemCentered entered) {
        // Every item receives every centering event; only the one showing that date becomes
        // selected.
        setSelected(entered.getDate().equals(date));
    }

    @Override public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouch(this, event);
    }

    public void setDate(LocalDate date) {
        this.date = date;

        number.setText(date.b("d"));
        // substring throws if the formatted day name is shorter than two characters.
        dayOfWeekAbbreviation.setText(date.b("E").substring(0, 2));
    }
}
