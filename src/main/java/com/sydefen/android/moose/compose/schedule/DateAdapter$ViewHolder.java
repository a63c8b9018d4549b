package com.sydefen.android.moose.compose.schedule;

import android.view.View;

class DateAdapter$ViewHolder {
    final DateCarouselItemView item;

    public DateAdapter$ViewHolder(DateCarouselItemView item) {
        this.item = item;
    }

    public static DateAdapter$ViewHolder forView(View view) {
        // Fails with a ClassCastException unless the view is a DateCarouselItemView.
        return new DateAdapter$ViewHolder((DateCarouselItemView) view);
    }
}
