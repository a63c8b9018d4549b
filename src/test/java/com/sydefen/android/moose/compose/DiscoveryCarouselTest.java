/*
 * Tests the suggestion carousel on the compose screen for a logged-in user who follows two topics.
 * setUp opens compose and waits until the carousel's first row holds two suggestions from the
 * server. The tests then read each item's views, or long-press an item and replay the platform's
 * drag events onto a drop target. They check the post input or the server's suggestion feed
 * afterwards.
 */
package com.sydefen.android.moose.compose;

import android.content.ClipData;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydefen.android.moose.R;
import com.sydefen.android.moose.TestServers;
import com.sydefen.android.moose.TestUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowWindowManagerGlobal;

import static org.junit.Assert.assertEquals;

/**
 * The discover carousel of the compose screen: the suggestions for the user's topics, dragged into
 * the post or onto the down-vote target.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryCarouselTest {

    TestUser user;
    ComposeActivity compose;
    ViewGroup row;

    @Before
    public void setUp() throws Exception {
        TestServers.start();
        // Following two topics gives the server's feed suggestions for the carousel.
        user = new TestUser("t-android", "t-security").logIn();
        compose = user.openCompose().get();
        // The carousel's first child is the row that holds the suggestion items.
        row = (ViewGroup) compose.carousel.getChildAt(0);
        // Suggestions are fetched from the server in the background, so the row fills only after
        // some looper rounds.
        TestUser.await("suggestions", () -> row.getChildCount() == 2);
    }

    static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    /** Long-presses the item and plays the drag onto the target as the platform delivers it. */
    void drag(int position, View target) {
        row.getChildAt(position).performLongClick();
        // The long-press starts a platform drag, whose clip data the shadow window manager
        // records.
        ClipData clip = ShadowWindowManagerGlobal.getLastDragClipData();
        for (int action : new int[]{DragEvent.ACTION_DRAG_STARTED, DragEvent.ACTION_DROP, DragEvent.ACTION_DRAG_ENDED}) {
            // The target sees the drag start, the drop and then the end; only the drop carries the
            // clip data, as on a device.
            target.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(action).setClipDescription(clip.getDescription())
                    .setClipData(action == DragEvent.ACTION_DROP ? clip : null).build());
        }
    }

    @Test
    public void theSuggestionsForTheUsersTopicsAreShown() throws Exception {
        View first = row.getChildAt(0);
        assertEquals("Ten Material Design Tips for Android Apps", text(first, R.id.suggested_url_item_title));
        assertEquals("Android", text(first, R.id.suggested_url_item_topic));
        assertEquals("127.0.0.1", text(first, R.id.suggested_url_item_domain));
        // The age is shown relative to now.
        assertEquals("20h ago", text(first, R.id.suggested_url_item_time_ago));
        assertEquals("On the Rise", text(first, R.id.suggested_url_item_flag));
        assertEquals("Password Managers, Explained", text(row.getChildAt(1), R.id.suggested_url_item_title));
        ImageView picture = (ImageView) first.findViewById(R.id.suggested_url_item_image);
        // The picture is loaded asynchronously, so it is awaited.
        TestUser.await("the suggestion's picture", () -> picture.getDrawable() != null);
    }

    @Test
    public void aSuggestionDraggedIntoThePostFillsItAndIsAttached() {
        drag(1, compose.inputDragTarget);
        // The dropped suggestion becomes a "- title url" draft, with the article's URL on the API
        // server.
        assertEquals("- Password Managers, Explained " + TestServers.api.getUrl() + "/articles/password-managers",
                compose.input.getPostText());
        assertEquals(View.VISIBLE, compose.attachment.getVisibility());
    }

    @Test
    public void aSuggestionDroppedOnTheDownVoteTargetIsVotedDownAndGone() throws Exception {
        drag(0, compose.findViewById(R.id.compose_downvote_input_drag_target_marker));
        assertEquals(1, row.getChildCount());
        assertEquals("Password Managers, Explained", text(row.getChildAt(0), R.id.suggested_url_item_title));
        // The row drops the item at once, while the server's feed shrinks to one only after the
        // vote reaches it.
        TestUser.await("the down vote", () -> user.api.fetchSuggestedUserContentFeed(user.token).get().getUrlList().size() == 1);
    }
}
