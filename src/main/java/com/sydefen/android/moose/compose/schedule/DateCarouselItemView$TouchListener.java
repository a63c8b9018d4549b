package com.sydefen.android.moose.compose.schedule;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.sydefen.android.bus.ScopedBus;

/** Posts a click event on the bus when the item is tapped. */
public class DateCarouselItemView$TouchListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {
    private final GestureDetector detector;
    private final ScopedBus bus;
    private final DateCarouselItemView view;

    DateCarouselItemView$TouchListener(ScopedBus bus, DateCarouselItemView view) {
        this.bus = bus;
        this.view = view;

        detector = new GestureDetector(view.getContext(), this);
    }

    /**
     * Returning true on down is needed, or the detector never reports the tap that follows.
     */
    @Override public boolean onDown(MotionEvent e) { return true; }

    @Override public boolean onSingleTapUp(MotionEvent tap) {
        // Otto delivers this synchronously; subscribers decide what the tap means.
        bus.post(new DateCarouselItemView$Clicked(view));
        return true;
    }

    @Override public boolean onTouch(View view, MotionEvent event) {
        // Consumes every event the detector accepts; because onDown returns true, that covers the
        // whole gesture.
        return detector.onTouchEvent(event);
    }
}
