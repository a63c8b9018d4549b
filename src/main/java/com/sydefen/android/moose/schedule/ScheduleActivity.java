/*
 * Shows the user's scheduled posts and lets them edit, delete or share one at once, driven by bus
 * events. onStart asks PostMaster for the list, and the ScheduledPostList that arrives on the bus
 * decides which of the list, empty and loading views is visible, while ScheduleListView fills its
 * rows from the same event. Choosing share now in a row's popup schedules a copy of the post at
 * the current instant and remembers the original in sharing. The next ScheduledPost event deletes
 * that original, and a ScheduledPostFailure forgets it instead. Edit and delete remove the post
 * from the schedule straight away.
 */
package com.sydefen.android.moose.schedule;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupMenu;

import com.google.common.collect.ImmutableList;
import com.sydefen.android.api.events.ScheduledPostFailure;
import com.sydefen.android.api.events.ScheduledPostListFailure;
import com.sydefen.android.api.posting.PostMaster;
import com.sydefen.android.api.posting.ScheduledPost;
import com.sydefen.android.api.posting.ScheduledPostList;
import com.sydefen.android.moose.AbstractLoggedInMooseActivity;
import com.sydefen.android.moose.R;
import com.sydefen.android.moose.ToastMaker;
import com.sydefen.android.moose.compose.ComposeActivity;
import com.sydefen.android.moose.navigation.NavigationDrawerController;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

/**
 * The "Schedule" screen of the navigation drawer: the user's posts still to go out, fetched on
 * every start and listed by a ScheduleListView. Tapping a post offers to edit it (it moves back to
 * the compose screen), delete it or share it now.
 */
public class ScheduleActivity extends AbstractLoggedInMooseActivity {
    @Inject PostMaster postMaster;
    @Inject DateTimeDescriber describer;
    @Inject ToastMaker toastMaker;
    @Inject NavigationDrawerController drawerController;

    /**
     * The three views among which show() keeps exactly one visible.
     */
    private ScheduleListView list;
    private View empty;
    private View loading;
    /** The post being shared now: deleted once its copy due now has been scheduled. */
    private ScheduledPost sharing;

    public static Intent createIntent(AbstractLoggedInMooseActivity activity) {
        return baseIntent(activity, ScheduleActivity.class);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule);
        list = (ScheduleListView) findViewById(R.id.schedule_list);
        empty = findViewById(R.id.schedule_empty);
        loading = findViewById(R.id.schedule_loading);
        // The drawer controller receives the same lifecycle calls as the activity: create,
        // post-create, configuration change and menu selection.
        drawerController.onCreate();

        // The cast relies on the list's adapter returning ScheduledPost items, which
        // ScheduleListView's adapter does.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                choose(view, (ScheduledPost) list.getItemAtPosition(position));
            }
        });
        // The empty view's button opens a blank compose screen through compose(), so an existing
        // compose screen in the task is brought back instead of a new one being stacked.
        findViewById(R.id.schedule_empty_create).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                compose(ComposeActivity.createIntent(ScheduleActivity.this));
            }
        });
        // Loading stays visible until the first ScheduledPostList arrives; a list failure only
        // toasts and changes no visibility.
        show(loading);
        // The times are shown in the user's time zone, which comes with the Schedule.
        postMaster.fetchSuggestedPostTimes(getToken());
    }

    @Override protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        drawerController.onPostCreate();
    }

    @Override public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        drawerController.onConfigurationChanged(newConfig);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // The drawer controller gets the first chance at every menu item; only items it does not
        // handle reach the base class.
        return drawerController.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    /**
     * Fetching on every start, not only in onCreate, refreshes the list when the user comes back
     * from another screen.
     */
    @Override protected void onStart() {
        super.onStart();
        // The list arrives on the bus as a ScheduledPostList.
        postMaster.fetchScheduledPosts(getToken());
    }

    /**
     * Replaces loading with either the empty view or the list; an empty list shows the empty view.
     */
    @Subscribe public void onScheduledPostList(ScheduledPostList posts) {
        show(posts.isEmpty() ? empty : list);
    }

    @Subscribe public void onScheduledPostListFailure(ScheduledPostListFailure failure) {
        toastMaker.toastFailure("Connection trouble!");
    }

    /**
     * Any ScheduledPost event while sharing is set is taken as the share-now copy being scheduled:
     * the original is deleted and sharing cleared, so a later event deletes nothing. With sharing
     * null the event is ignored.
     */
    @Subscribe public void onScheduledPost(ScheduledPost shared) {
        if (sharing != null) {
            postMaster.deleteScheduledPosts(getToken(), ImmutableList.of(sharing));
            sharing = null;
            toastMaker.toastSuccess("Sent!");
        }
    }

    /**
     * Dropping the pending share keeps the original on the schedule, so the user can try share now
     * again.
     */
    @Subscribe public void onScheduledPostFailure(ScheduledPostFailure failure) {
        sharing = null;
        toastMaker.toastFailureLong("Connection error, retry");
    }

    /** Offers edit, delete and share now for @p post, under its row. */
    final void choose(View row, final ScheduledPost post) {
        // The popup is anchored to the tapped row view.
        PopupMenu menu = new PopupMenu(this, row);
        menu.inflate(R.menu.schedule_edit);
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override public boolean onMenuItemClick(MenuItem item) {
                // Share now schedules the same Post at the describer's current instant; the
                // original is deleted later, in onScheduledPost, once the copy is confirmed.
                if (item.getItemId() == R.id.menu_schedule_edit_share_now) {
                    sharing = post;
                    postMaster.schedulePostAtTime(getToken(), post.getPost(), describer.now().getMillis());
                } else {
                    // An edited post leaves the schedule; compose schedules it again when shared.
                    if (item.getItemId() == R.id.menu_schedule_edit_edit) {
                        compose(ComposeActivity.createIntentFromScheduledPost(ScheduleActivity.this, post));
                    }
                    // Every item other than share now reaches this deletion, so a new menu entry
                    // would also delete the post unless it is handled above.
                    postMaster.deleteScheduledPosts(getToken(), ImmutableList.of(post));
                }
                // Returning true marks every item as handled.
                return true;
            }
        });
        menu.show();
    }

    /** Back to the compose screen below, which reads the intent's extras in onNewIntent. */
    private void compose(Intent intent) {
        // With both flags, an existing compose instance in the task is kept and every activity
        // above it, this one included, is finished; without SINGLE_TOP the compose screen would be
        // recreated.
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    /**
     * Afterwards exactly one of list, empty and loading is VISIBLE, and the others are GONE so
     * they take no space. A view that is not among the three hides all of them.
     */
    private void show(View shown) {
        for (View view : new View[] {list, empty, loading}) {
            view.setVisibility(view == shown ? View.VISIBLE : View.GONE);
        }
    }
}
