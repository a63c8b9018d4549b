package com.sydefen.android.moose.schedule;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.sydefen.android.api.posting.ScheduledPost;
import com.sydefen.android.api.posting.ScheduledPostList;
import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.inject.Injector;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

import org.joda.time.DateTime;

/**
 * Lists the scheduled posts from the latest ScheduledPostList on the bus, one line each: when the
 * post goes out, in the user's time zone, then its text.
 */
public class ScheduleListView extends ListView {
    @Inject ScopedBus bus;
    @Inject DateTimeDescriber describer;

    private final ArrayAdapter<String> adapter;

    public ScheduleListView(Context context) {
        this(context, null);
    }

    public ScheduleListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScheduleListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1);
        setAdapter(adapter);
        if (isInEditMode()) { return; }

        ((Injector) getContext()).inject(this);
        bus.register(this);
    }

    @Subscribe public void onScheduledPostList(ScheduledPostList posts) {
        adapter.clear();
        for (ScheduledPost post : posts) {
            adapter.add(describe(post));
        }
    }

    private String describe(ScheduledPost post) {
        String text = post.getPost().getText();
        if (!post.getWhenToPost().isPresent()) {
            return text;
        }
        DateTime when = post.getWhenToPost().get().getEventKey().getTime().withZone(describer.getTimeZone());
        return describer.dateFor(when.toLocalDate()) + " " + describer.timeFor(when.toLocalTime()) + ": " + text;
    }
}
