package com.sydefen.android.moose.compose.schedule;

/** Fired when one of our items is clicked. */
public class DateCarouselItemView$Clicked {
    /**
     * Holds the tapped view so subscribers can tell which item was chosen.
     */
    private final DateCarouselItemView view;
    public DateCarouselItemView$Clicked(DateCarouselItemView view) { this.view = view; }
    public DateCarouselItemView getView(){ return view; }
    @Override public String toString() { return "DateCarouselItem.Clicked{" + "view=" + view + '}'; }
}
