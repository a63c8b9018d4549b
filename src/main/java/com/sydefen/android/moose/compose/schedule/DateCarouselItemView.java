/*
 * Carousel cell that shows a date as its day-of-month number and a two-letter weekday, and talks
 * to the carousel only over the ScopedBus. Each cell listens for DateCarouselView.ItemCentered and
 * selects itself when the centered date equals its own. Taps are detected by the inner
 * TouchListener and posted as Clicked events that carry the cell. Child views are bound in
 * onFinishInflate, so setDate works only after inflation completes.
 */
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
import android.view.GestureDetector;
import android.view.View;

/** Defines how a single date in the carousel looks. */
public class DateCarouselItemView extends LinearLayout {
    @Inject ScopedBus bus;

    TextView number;
    TextView dayOfWeekAbbreviation;

    /**
     * Initial value until DateAdapter calls setDate; onItemCentered compares against it.
     */
    private LocalDate date = LocalDate.now();

    private DateCarouselItemView.TouchListener detector;
	 
	 public DateCarouselItemView(Context context) {
        super(context);
    }

    public DateCarouselItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0); }
  
  	 public DateCarouselItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (isInEditMode()) { return; }

        ((Injector) getContext()).inject(this);
        // Each cell registers once, at construction, so every inflated cell receives ItemCentered
        // events, including recycled ones.
        bus.register(this);

        // Created only after injection because it needs the bus; in edit mode it stays null.
        detector = new DateCarouselItemView.TouchListener(bus, this);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();

        if (!isInEditMode()) {
            ButterKnife.inject(this, this);
        }
    }

    /** Routes touches through the tap detector instead of the children. */
    @Override public boolean onInterceptTouchEvent(MotionEvent event) {
        // Because onDown returns true, this returns true on the first down event, which takes the
        // rest of the gesture away from the child TextViews and sends it to onTouchEvent.
        return detector.onTouch(this, event);
    }

    @Subscribe public void onItemCentered(DateCarouselView.ItemCentered itemCentered) {
        // Uses LocalDate equality, so a cell also deselects itself when some other date is
        // centered.
        setSelected(itemCentered.getDate().equals(date));
    }

    @Override public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouch(this, event);
    }

    public void setDate(LocalDate date) {
        this.date = date;

        number.setText(date.toString("d"));
        // Pattern "E" gives the short weekday text, such as "Mon", cut to its first two
        // characters, "Mo"; substring needs at least two characters.
        dayOfWeekAbbreviation.setText(date.toString("E").substring(0, 2));
    }

	/** Fired when one of our items is clicked. */
	public static class Clicked {
	    private final DateCarouselItemView view;
	    public Clicked(DateCarouselItemView view) { this.view = view; }
	    public DateCarouselItemView getView(){ return view; }
	    @Override public String toString() { return "DateCarouselItem.Clicked{" + "view=" + view + '}'; }
	}

	/** Posts a click event on the bus when the item is tapped. */
	public static class TouchListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {
	    private final GestureDetector detector;
	    private final ScopedBus bus;
	    private final DateCarouselItemView view;

	    TouchListener(ScopedBus bus, DateCarouselItemView view) {
	        this.bus = bus;
	        this.view = view;

	        detector = new GestureDetector(view.getContext(), this);
	    }

	    /**
	     * Returning true on down keeps GestureDetector tracking the gesture, so it can later
	     * report the single tap.
	     */
	    @Override public boolean onDown(MotionEvent e) { return true; }

	    @Override public boolean onSingleTapUp(MotionEvent tap) {
	        // Posts the cell itself, so subscribers can tell which view was tapped.
	        bus.post(new DateCarouselItemView.Clicked(view));
	        return true;
	    }

	    @Override public boolean onTouch(View view, MotionEvent event) {
	        return detector.onTouchEvent(event);
	    }
	}
}
