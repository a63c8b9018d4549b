/*
 * Backs the date carousel with a fixed list of 90 consecutive dates that starts at today's date as
 * reported by DateTimeDescriber. Items are computed from the position on each call instead of
 * being stored, so the whole list moves forward when the date changes. getView recycles carousel
 * item views through a ViewHolder kept in the view's tag. positionForDate maps a date back to its
 * clamped position.
 */
package com.sydefen.android.moose.compose.schedule;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sydefen.android.moose.R;
import com.sydefen.android.moose.schedule.DateTimeDescriber;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.Days;
import org.joda.time.LocalDate;

/** Adapter that describes our list of date carousel items. */
@Singleton
public class DateAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final DateTimeDescriber describer;

    @Inject public DateAdapter(LayoutInflater inflater, DateTimeDescriber describer) {
        this.inflater = inflater;
        this.describer = describer;
    }

    private LocalDate now() {
        return describer.nowDate();
    }

    @Override public boolean areAllItemsEnabled() { return true; }

    private static final int DAYS_TO_DISPLAY = 90;
    @Override public int getCount() { return DAYS_TO_DISPLAY; }

    /**
     * Position 0 is today; for example, position 3 on a Monday gives Thursday.
     */
    @Override public LocalDate getItem(int position) { return now().plusDays(position); }

    @Override public long getItemId(int position) { return position; }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated without a parent, and the tag is set only here, so every recycled view
            // already carries its holder.
            convertView = inflater.inflate(R.layout.view_schedule_date_carousel_item, null);
            convertView.setTag(DateAdapter.ViewHolder.forView(convertView));
        }

        DateAdapter.ViewHolder holder = (DateAdapter.ViewHolder) convertView.getTag();
        LocalDate item = getItem(position);

        holder.item.setSelected(false); // only the center label is really "selected" at any given moment
        holder.item.setDate(item);

        return convertView;
    }

    @Override public boolean isEnabled(int position) { return true; }

    /** Returns the position for the given @p time, in [0, 89]. */
    public int positionForDate(LocalDate time) {
        // Dates before today clamp to 0 and dates 90 or more days ahead clamp to 89; for example,
        // a date 120 days out yields 89.
        return Math.min(Math.max(Days.daysBetween(now(), time).getDays(), 0), DAYS_TO_DISPLAY - 1);
    }

	static class ViewHolder {
	    final DateCarouselItemView item;

	    public ViewHolder(DateCarouselItemView item) {
	        this.item = item;
	    }

	    public static DateAdapter.ViewHolder forView(View view) {
	        // Casts the row's root view itself, so the item layout's root must be a
	        // DateCarouselItemView.
	        return new DateAdapter.ViewHolder((DateCarouselItemView) view);
	    }
	}
}
