/*
 * Text view that counts the scheduled posts in each ScheduledPostList posted on the scoped bus,
 * and hides itself when there are none. It injects itself from the hosting Injector context and
 * registers on the bus only in the constructors that take attributes. The single-argument
 * constructor does neither, so such a view never updates.
 */
package com.sydefen.android.moose.schedule;

import android.content.Context;
import android.util.AttributeSet;

import com.sydefen.android.api.posting.ScheduledPostList;
import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.inject.Injector;
import com.sydefen.android.view.FontTextView;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

/**
 * The Schedule screen's summary above its list: how many posts are still to go out. It shows only
 * while there are some.
 */
public class ScheduleSummaryView extends FontTextView {
    @Inject ScopedBus bus;

    public ScheduleSummaryView(Context context) {
        super(context);
    }

    public ScheduleSummaryView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public ScheduleSummaryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (isInEditMode()) { return; }

        ((Injector) getContext()).inject(this);
        bus.register(this);
    }

    @Subscribe public void onScheduledPostList(ScheduledPostList posts) {
        // Only a count of exactly one is singular: 1 gives "1 post scheduled", 3 gives "3 posts
        // scheduled", and 0 gives "0 posts scheduled" while the view is hidden.
        setText(posts.size() + (posts.size() == 1 ? " post" : " posts") + " scheduled");
        setVisibility(posts.isEmpty() ? GONE : VISIBLE);
    }
}
