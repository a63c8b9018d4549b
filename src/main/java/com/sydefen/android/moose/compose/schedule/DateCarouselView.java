/*
 * Shows DateAdapter's days as a padded horizontal strip and treats the day in the middle as the
 * chosen one. Every scroll restarts a short settle timer. When it fires with no finger down, the
 * nearest day is smoothly centred and announced if it changed. setDate and size changes instead
 * set needsCentering, and the next onLayout jumps straight to centeredPosition. Schedule and
 * WeeklyProfile arrivals re-announce the current day so listeners can redraw.
 */
package com.sydefen.android.moose.compose.schedule;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.sydefen.android.api.posting.Schedule;
import com.sydefen.android.api.posting.WeeklyProfile;
import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.inject.Injector;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

import org.joda.time.LocalDate;

/**
 * A horizontal strip of DateAdapter's days. Whichever day sits in the middle is the chosen one:
 * after a scroll settles the nearest day is centred, a tapped day scrolls to the middle, and each
 * newly centred day is announced on the bus with ItemCentered.
 */
public class DateCarouselView extends HorizontalScrollView {
    /** How long the scroll position must stay still before the nearest day is centred. */
    private static final long SETTLE_DELAY_MILLIS = 100L;

    @Inject ScopedBus bus;
    @Inject DateAdapter adapter;

    /**
     * One child per adapter position, built once in the constructor, so a child's index is its
     * adapter position.
     */
    private final LinearLayout row;
    /**
     * Index of the chosen day. It starts at 0 and changes only through setDate and centerOn.
     */
    private int centeredPosition = 0;
    /** Set when the centred day must be scrolled to once the children have been laid out. */
    private boolean needsCentering = true;
    /**
     * True while a gesture is in progress, so the settle runnable does not pull the strip away
     * from under the finger.
     */
    private boolean touching = false;

    /**
     * Does nothing while touching. Lifting the finger reschedules it, so centring happens after
     * release.
     */
    private final Runnable settle = new Runnable() {
        @Override public void run() {
            if (!touching) {
                centerOn(nearestPosition(), true);
            }
        }
    };

    public DateCarouselView(Context context) {
        this(context, null);
    }

    public DateCarouselView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DateCarouselView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);

        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // The row is added before the edit-mode check, so previews still get an empty strip.
        addView(row);

        if (isInEditMode()) { return; }

        ((Injector) getContext()).inject(this);
        bus.register(this);

        // Children are created only here; later updates rebind them in place.
        for (int position = 0; position < adapter.getCount(); position++) {
            row.addView(adapter.getView(position, null, row));
        }
    }

    /** Centres @p date, clamped to the days shown, and announces it even if it was centred already. */
    public void setDate(LocalDate date) {
        centeredPosition = adapter.positionForDate(date);
        needsCentering = true;
        // The layout pass this requests makes onLayout jump straight to the new day, without
        // animation.
        requestLayout();
        announce();
    }

    @Subscribe public void onScheduleDateSet(ScheduleDateSetEvent event) {
        setDate(event.getDate());
    }

    @Subscribe public void onItemClicked(DateCarouselItemView.Clicked clicked) {
        // Because the row was filled in adapter order, the tapped view's index is its adapter
        // position.
        centerOn(row.indexOfChild(clicked.getView()), true);
    }

    /**
     * A new Schedule can move "today" to another time zone, so every day is rebound; the centred
     * day is then announced again so listeners read the new times.
     */
    @Subscribe public void onSchedule(Schedule schedule) {
        for (int position = 0; position < row.getChildCount(); position++) {
            // The returned view is discarded, so the days are refreshed only if the adapter
            // rebinds the view it is given.
            adapter.getView(position, row.getChildAt(position), row);
        }
        announce();
    }

    /** Announces the centred day again, so the audience graph can draw the profile that arrived. */
    @Subscribe public void onWeeklyProfile(WeeklyProfile weeklyProfile) {
        announce();
    }

    @Override protected void onSizeChanged(final int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Half a width of padding on each side lets the first and last days reach the middle.
        post(new Runnable() {
            @Override public void run() {
                row.setPadding(w / 2, 0, w / 2, 0);
                needsCentering = true;
            }
        });
    }

    @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Waits until the view has a width and there are children, so centring requested before
        // layout is not lost.
        if (needsCentering && getWidth() > 0 && row.getChildCount() > 0) {
            needsCentering = false;
            // This scroll also fires onScrollChanged and schedules a settle, which normally lands
            // on the same day and so announces nothing.
            scrollTo(scrollXFor(centeredPosition), 0);
        }
    }

    @Override protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        scheduleSettle();
    }

    @Override public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // DOWN, MOVE and other gesture actions count as touching; only UP and CANCEL end it.
        touching = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
        if (!touching) {
            scheduleSettle();
        }
        return super.onTouchEvent(event);
    }

    private void scheduleSettle() {
        // Removing the pending runnable first means each scroll event restarts the wait. Only the
        // last movement's timer runs.
        removeCallbacks(settle);
        postDelayed(settle, SETTLE_DELAY_MILLIS);
    }

    private void centerOn(int position, boolean smooth) {
        int x = scrollXFor(position);
        if (smooth) {
            smoothScrollTo(x, 0);
        } else {
            scrollTo(x, 0);
        }

        // Re-centring on the day already chosen scrolls without posting again.
        if (position != centeredPosition) {
            centeredPosition = position;
            announce();
        }
    }

    /** The scroll offset that puts the middle of the day at @p position in the middle of this view. */
    private int scrollXFor(int position) {
        View item = row.getChildAt(position);
        // With an item at left 600 and width 200 in a view 1000 wide, the result is 600 + 100 -
        // 500 = 200. The item's middle, 700, then sits at 200 + 500.
        return item.getLeft() + item.getWidth() / 2 - getWidth() / 2;
    }

    private int nearestPosition() {
        int middle = getScrollX() + getWidth() / 2;
        // With no children the loop never runs, so the day already chosen is kept.
        int nearest = centeredPosition;
        int nearestDistance = Integer.MAX_VALUE;
        for (int position = 0; position < row.getChildCount(); position++) {
            View item = row.getChildAt(position);
            int distance = Math.abs(item.getLeft() + item.getWidth() / 2 - middle);
            // Strictly less, so when two days are equally far away the lower position wins.
            if (distance < nearestDistance) {
                nearest = position;
                nearestDistance = distance;
            }
        }
        return nearest;
    }

    private void announce() {
        // Posts the adapter's date for the chosen position, not the view, so listeners get a
        // LocalDate.
        bus.post(new DateCarouselView.ItemCentered(adapter.getItem(centeredPosition)));
    }

    /** Fired when a day becomes the chosen, centred one. */
    public static class ItemCentered {
        private final LocalDate date;
        public ItemCentered(LocalDate date) { this.date = date; }
        public LocalDate getDate() { return date; }
        @Override public String toString() { return "DateCarouselView.ItemCentered{" + "date=" + date + '}'; }
    }
}
