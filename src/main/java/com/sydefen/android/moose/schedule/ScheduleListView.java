/*
 * Renders scheduled posts as a list grouped by day under sticky headers, refreshed from bus
 * events. Each ScheduledPostList replaces the posts the inner Adapter reads. A Schedule event only
 * re-renders, because DateTimeDescriber supplies the time zone used by when(), the one place a
 * post's time is computed for rows, header ids and header labels. Dependencies come from the
 * hosting context, which must be an Injector, and the view registers on the scoped bus when it is
 * built.
 */
package com.sydefen.android.moose.schedule;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydefen.android.api.auth.Network;
import com.sydefen.android.api.posting.Post;
import com.sydefen.android.api.posting.Schedule;
import com.sydefen.android.api.posting.ScheduledPost;
import com.sydefen.android.api.posting.ScheduledPostList;
import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.R;
import com.sydefen.android.moose.inject.Injector;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Lists the scheduled posts from the latest ScheduledPostList on the bus under a sticky header per
 * day, each with its time in the user's time zone, its networks, image, text and location mark.
 */
public class ScheduleListView extends StickyListHeadersListView {
    @Inject ScopedBus bus;
    @Inject DateTimeDescriber describer;
    @Inject LayoutInflater inflater;
    @Inject Picasso picasso;

    /**
     * Starts empty, so the adapter reports zero rows before the first list arrives.
     */
    private List<ScheduledPost> posts = Collections.emptyList();
    private final Adapter adapter = new Adapter();

    public ScheduleListView(Context context) {
        this(context, null);
    }

    public ScheduleListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScheduleListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // In the layout editor there is no injector or bus, so the view stays without an adapter.
        if (isInEditMode()) { return; }

        ((Injector) getContext()).inject(this);
        bus.register(this);
        setAdapter(adapter);
    }

    @Subscribe public void onScheduledPostList(ScheduledPostList posts) {
        // The ScheduledPostList itself is kept as the List that backs the adapter.
        this.posts = posts;
        adapter.notifyDataSetChanged();
    }

    /** The user's time zone may have changed. */
    @Subscribe public void onSchedule(Schedule schedule) {
        adapter.notifyDataSetChanged();
    }

    /**
     * getWhenToPost() is read with get(), so each listed post must carry one. Example: 02:00 UTC
     * on the 5th in a UTC-5 zone gives 21:00 on the 4th, so the post shows under the 4th's header.
     */
    private DateTime when(int position) {
        return posts.get(position).getWhenToPost().get().getEventKey().getTime().withZone(describer.getTimeZone());
    }

    /**
     * GONE removes the child from the row's layout instead of leaving a gap.
     */
    private static void show(View row, int id, boolean shown) {
        row.findViewById(id).setVisibility(shown ? VISIBLE : GONE);
    }

    /** The posts under one header per day. */
    private class Adapter extends BaseAdapter implements StickyListHeadersAdapter {
        @Override public int getCount() { return posts.size(); }

        @Override public ScheduledPost getItem(int position) { return posts.get(position); }

        /**
         * Ids are simply positions, so they change whenever the list changes.
         */
        @Override public long getItemId(int position) { return position; }

        @Override public View getView(int position, View row, ViewGroup parent) {
            // Rows are recycled, so every field below is set on each call, including hiding icons
            // that a previous post showed.
            if (row == null) {
                row = inflater.inflate(R.layout.schedule_list_item, parent, false);
            }
            ScheduledPost scheduled = getItem(position);
            Post post = scheduled.getPost();
            ((TextView) row.findViewById(R.id.schedule_item_time)).setText(describer.timeFor(when(position).toLocalTime()));
            ((TextView) row.findViewById(R.id.schedule_item_text)).setText(post.getText());
            show(row, R.id.schedule_item_fb, post.getNetworks().contains(Network.FACEBOOK));
            show(row, R.id.schedule_item_tw, post.getNetworks().contains(Network.TWITTER));
            show(row, R.id.schedule_item_location_icon, scheduled.getGeo().isPresent());
            show(row, R.id.schedule_item_image, post.hasImage());
            // Picasso fits and center-crops the image to the view's size and shows the placeholder
            // until it loads.
            if (post.hasImage()) {
                picasso.load(post.getImageUrl()).placeholder(R.drawable.schedule_list_event_image_placeholder)
                       .fit().centerCrop().into((ImageView) row.findViewById(R.id.schedule_item_image));
            }
            return row;
        }

        /**
         * Rows with the same header id share one header. Example: 09:00 and 21:30 on the same
         * local date both map to that date's local midnight in millis.
         */
        @Override public long getHeaderId(int position) {
            return when(position).withTimeAtStartOfDay().getMillis();
        }

        /**
         * Header views are recycled like rows; any row of the day gives the same date label.
         */
        @Override public View getHeaderView(int position, View header, ViewGroup parent) {
            if (header == null) {
                header = inflater.inflate(R.layout.schedule_list_header, parent, false);
            }
            ((TextView) header.findViewById(R.id.schedule_post_date_item_header))
                    .setText(describer.dateFor(when(position).toLocalDate()));
            return header;
        }
    }
}
