package com.sydefen.android.moose.schedule;

import android.content.Context;
import android.util.AttributeSet;

import com.sydefen.android.view.FontTextView;

/**
 * A text view for a summary of the user's schedule. It has no behaviour of its own yet; it is
 * listed in MooseLoggedInActivityModule so that later work can inject into it.
 */
public class ScheduleSummaryView extends FontTextView {
    public ScheduleSummaryView(Context context) {
        super(context);
    }

    public ScheduleSummaryView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public ScheduleSummaryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
