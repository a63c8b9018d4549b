/*
 * Drives the schedule screen under Robolectric for a new test user whose posts are scheduled
 * through the API before the screen opens. open() builds the screen and waits for its loading view
 * to go. tapPost plays a tap on the first row and then a choice in the popup menu that the tap
 * shows. Each test then checks the list, the screen that was started, or the stored schedule read
 * back through fetchScheduledPosts.
 */
package com.sydefen.android.moose.schedule;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.sydefen.android.api.SydefenAPI;
import com.sydefen.android.api.auth.Network;
import com.sydefen.android.api.auth.Token;
import com.sydefen.android.api.posting.Post;
import com.sydefen.android.api.posting.ScheduledPost;
import com.sydefen.android.moose.R;
import com.sydefen.android.moose.TestServers;
import com.sydefen.android.moose.TestUser;
import com.sydefen.android.moose.compose.ComposeActivity;
import com.sydefen.android.moose.compose.schedule.SuggestedScheduleView;

import java.util.List;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import static com.sydefen.android.moose.TestUser.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Schedule screen against the stand-in server: a user's posts still to go out, and what can be
 * done with one of them.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduleActivityTest {

    /**
     * These are the test user's client, screen intent and token, plus the screen and list from the
     * latest open().
     */
    SydefenAPI api;
    Intent intent;
    Token token;
    ScheduleActivity screen;
    ScheduleListView list;

    @Before
    public void setUp() throws Exception {
        TestServers.start();
        // A new TestUser for each test keeps each schedule limited to the posts that test adds.
        TestUser user = new TestUser();
        api = user.api;
        intent = user.intent(ScheduleActivity.class);
        token = user.token;
    }

    void open() throws Exception {
        screen = Robolectric.buildActivity(ScheduleActivity.class, intent).setup().get();
        list = (ScheduleListView) screen.findViewById(R.id.schedule_list);
        // The schedule is loaded once its loading view is GONE, whether or not any posts are
        // shown.
        await(() -> screen.findViewById(R.id.schedule_loading).getVisibility() == View.GONE);
    }

    /** Schedules a post an hour from now, and one that went out yesterday, then opens the screen. */
    ScheduledPost openWithAPostDueInAnHour() throws Exception {
        // The due post carries a network, a location and an image URL on the test server, so its
        // row has each of those indicators to show.
        ScheduledPost due = api.scheduleUserPostAtTime(token, Post.message("Coffee at noon").withNetworks(Network.FACEBOOK)
                .withLatLng(48.85, 2.35).withImageUrl(TestServers.api.getUrl() + "/cup.png").build(),
                DateTime.now().plusHours(1).getMillis()).get();
        // This second post is dated a day back. The list leaves it out, yet it remains in the
        // stored schedule that the later tests read.
        api.scheduleUserPostAtTime(token, Post.message("Old news").build(), DateTime.now().minusDays(1).getMillis()).get();
        open();
        return due;
    }

    String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Taps the post in the list and then the menu item. */
    void tapPost(int menuItem) {
        // Position 0 is the only row, since the past post is not listed.
        list.getWrappedList().performItemClick(list.getListChildAt(0), 0, 0);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The menu's listener is called directly with the item found by id, as a tap on that item
        // would do.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(menuItem));
    }

    List<ScheduledPost> stored() throws Exception {
        return api.fetchScheduledPosts(token).get().getFullList();
    }

    @Test
    public void listsThePostsStillToGoOutWithTheirTimeNetworksImageAndPlace() throws Exception {
        ScheduledPost due = openWithAPostDueInAnHour();

        assertEquals(1, list.getCount()); // yesterday's post went out
        View row = list.getListChildAt(0);
        // The expected time is the scheduled time moved into the describer's zone; its date gives
        // the header, and h:mm a gives the time, for example 3:05 PM.
        DateTime when = due.getWhenToPost().get().getEventKey().getTime().withZone(screen.describer.getTimeZone());
        assertEquals(screen.describer.dateFor(when.toLocalDate()), text(row, R.id.schedule_post_date_item_header));
        assertEquals(when.toString("h:mm a"), text(row, R.id.schedule_item_time));
        assertEquals("Coffee at noon", text(row, R.id.schedule_item_text));
        assertEquals(View.VISIBLE, row.findViewById(R.id.schedule_item_fb).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.schedule_item_tw).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.schedule_item_image).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.schedule_item_location_icon).getVisibility());
        // The count header is the first child of the list's grandparent, and with one post it
        // reads in the singular.
        assertEquals("1 post scheduled", ((TextView) ((ViewGroup) list.getParent().getParent()).getChildAt(0)).getText());
    }

    @Test
    public void deleteTakesThePostOffTheSchedule() throws Exception {
        openWithAPostDueInAnHour();
        tapPost(R.id.menu_schedule_edit_delete);

        await(() -> screen.findViewById(R.id.schedule_empty).getVisibility() == View.VISIBLE);
        // After the delete, only the past post is left on the server, at index 0.
        assertEquals("Old news", stored().get(0).getPost().getText());
        assertEquals(1, stored().size());
    }

    @Test
    public void shareNowSendsThePostAtOnce() throws Exception {
        ScheduledPost due = openWithAPostDueInAnHour();
        tapPost(R.id.menu_schedule_edit_share_now);

        await(() -> screen.findViewById(R.id.schedule_empty).getVisibility() == View.VISIBLE);
        assertEquals("Sent!", text(ShadowToast.getLatestToast().getView(), R.id.text_success));
        // Share now leaves the past post at index 0 and adds the sent post at index 1, with a new
        // id and a time within 60000 ms of now.
        ScheduledPost sent = stored().get(1);
        assertEquals("Coffee at noon", sent.getPost().getText());
        assertNotEquals(due.getId(), sent.getId());
        assertTrue(Math.abs(sent.getWhenToPost().get().getEventKey().getTimestamp() - System.currentTimeMillis()) < 60000);
    }

    @Test
    public void editMovesThePostToTheComposeScreenAtItsTime() throws Exception {
        // Compose is built and paused first, so the edit intent can be delivered to it with
        // newIntent, as to an activity already on the stack.
        ActivityController<ComposeActivity> compose = Robolectric.buildActivity(ComposeActivity.class,
                new Intent(intent).setClass(RuntimeEnvironment.getApplication(), ComposeActivity.class)).setup().pause();
        ScheduledPost due = openWithAPostDueInAnHour();
        tapPost(R.id.menu_schedule_edit_edit);

        Intent edit = shadowOf(screen).getNextStartedActivity();
        // The edit intent must carry FLAG_ACTIVITY_CLEAR_TOP.
        assertTrue((edit.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        compose.newIntent(edit).resume();
        // Idling lets compose apply the intent it was given before its input and schedule are
        // read.
        ShadowLooper.idleMainLooper();
        assertEquals("Coffee at noon", text(compose.get().getWindow().getDecorView(), R.id.input));
        assertEquals(due.getWhenToPost().get().getEventKey().getTimestamp(),
                ((SuggestedScheduleView) compose.get().findViewById(R.id.schedule)).getDateTime().getMillis());
        // The edit also takes the post off the schedule, so only the past post is left stored.
        await(() -> stored().size() == 1);
    }

    @Test
    public void anEmptyScheduleSaysSoAndLeadsToCompose() throws Exception {
        open();

        // With nothing scheduled, the empty view shows in place of the list, and its create button
        // starts compose.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.schedule_empty).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
        screen.findViewById(R.id.schedule_empty_create).performClick();
        assertEquals(ComposeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
