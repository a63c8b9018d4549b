/*
 * Runs TopicsActivity and TopicsExplorerActivity end to end against the servers TestServers
 * starts, with a fresh TestUser logged in before each test. Helpers change the server side
 * directly through the user's API and read it back. open builds the activity and waits until its
 * list holds an expected number of rows. Each test then checks both the screen and the server's
 * list. open sets controller and activity, and visibility, trash and explore read them, so open
 * must come first. ShadowSearchables lets the search menu find the activity's searchable
 * configuration.
 */
package com.sydefen.android.moose.topics;

import android.content.Intent;
import android.net.Uri;
import android.view.ActionMode;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.Futures;
import com.sydefen.android.api.discovery.Topic;
import com.sydefen.android.api.discovery.TopicCategory;
import com.sydefen.android.moose.TestUser;
import com.sydefen.android.moose.R;
import com.sydefen.android.moose.TestServers;
import com.sydefen.android.moose.navigation.NavigationDrawerLayout;
import com.sydefen.android.moose.navigation.NavigationItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static com.sydefen.android.moose.TestUser.await;
import static com.sydefen.android.moose.TestUser.awaitToast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The topics jobs against the API stand-in: my topics, search and add, delete, and the explorer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSearchables.class)
public class TopicsActivityTest {

    TestUser user;
    ActivityController<TopicsActivity> controller;
    TopicsActivity activity;

    @Before
    public void setUp() throws Exception {
        TestServers.start();
        // Each test gets its own logged-in user, so topics followed in one test don't carry into
        // another.
        user = new TestUser().logIn();
    }

    void follow(String... topicIds) {
        for (String id : topicIds) {
            // getUnchecked blocks until the server answers, so the topics are followed before the
            // activity is opened. A failed add throws.
            Futures.getUnchecked(user.api.addTopic(user.token, id));
        }
    }

    List<String> myTopicsOnTheServer() {
        // Returns ids in the server's order. Comparing with an ImmutableList through equals goes
        // element by element, so order counts.
        return Lists.transform(Futures.getUnchecked(user.api.fetchTopics(user.token)), Topic.toId);
    }

    ListView open(int rows) throws Exception {
        controller = Robolectric.buildActivity(TopicsActivity.class, user.intent(TopicsActivity.class)).setup();
        activity = controller.get();
        ListView list = (ListView) activity.findViewById(R.id.topics_list);
        // Both conditions are needed. With rows 0, the count alone is already true before loading
        // ends, so the loading view must also be gone.
        await(() -> list.getCount() == rows && activity.findViewById(R.id.topics_loading).getVisibility() == View.GONE);
        return list;
    }

    static List<String> shown(ListView list) {
        List<String> names = Lists.newArrayList();
        for (int i = 0; i < list.getCount(); i++) {
            // Rows are Topic objects, and names are read rather than ids.
            names.add(((Topic) list.getItemAtPosition(i)).getDisplayName());
        }
        return names;
    }

    int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void listsMyTopicsFromTheServer() throws Exception {
        open(0);
        assertEquals(View.VISIBLE, visibility(R.id.topics_empty));
        // The drawer reports Topics as the current navigation item.
        assertEquals(NavigationItem.TOPICS, ((NavigationDrawerLayout) activity.findViewById(R.id.DrawerLayout)).produceNavigationItem());

        follow("t-android", "t-coffee");
        controller.pause().resume(); // back on the screen: the list is fetched again
        // The list is found again by id; await then waits for the refetch to show both topics.
        ListView list = (ListView) activity.findViewById(R.id.topics_list);
        await(() -> list.getCount() == 2);
        assertEquals(ImmutableList.of("Android", "Coffee"), shown(list));
        assertEquals(View.GONE, visibility(R.id.topics_empty));
        // The full notice stays hidden below the limit. At 20 topics it shows, as
        // noTopicIsAddedAtTheLimit checks.
        assertEquals(View.GONE, visibility(R.id.topics_full));
    }

    @Test
    public void aSuggestionPickedInTheSearchIsAdded() throws Exception {
        follow("t-android");
        // Suggestions are only looked up for a search field in a visible window, as on a device.
        System.setProperty("robolectric.areWindowsMarkedVisible", "true");
        ListView list;
        try {
            list = open(1);
        } finally {
            // Cleared in finally, so later tests don't run with visible windows even if open
            // fails.
            System.clearProperty("robolectric.areWindowsMarkedVisible");
        }
        MenuItem searchItem = shadowOf(activity).getOptionsMenu().findItem(R.id.topics_build);
        searchItem.expandActionView(); // the search action tapped
        SearchView search = (SearchView) searchItem.getActionView();
        // Lower-case "cof" matching Coffee is not needed; the upper-case query still expects
        // "Coffee". false types the query without submitting it, so only suggestions are looked
        // up.
        search.setQuery("COF", false);
        // The SearchView's text field is a platform view, found by its resource name in the
        // android package.
        AutoCompleteTextView field = (AutoCompleteTextView) search.findViewById(
                activity.getResources().getIdentifier("search_src_text", "id", "android"));
        await(() -> field.getAdapter() != null && field.getAdapter().getCount() == 1);
        // Renders suggestion row 0, with the list as parent, to read its text1 label.
        assertEquals("Coffee", ((TextView) field.getAdapter().getView(0, null, list).findViewById(android.R.id.text1)).getText().toString());

        // The item-click listener is called directly for position 0. The listener ignores its view
        // arguments, so they are null.
        field.getOnItemClickListener().onItemClick(null, null, 0, 0); // the suggestion tapped
        // The pick starts an intent instead of adding in place. newIntent hands that intent to the
        // running activity.
        controller.newIntent(shadowOf(activity).getNextStartedActivity());
        awaitToast("Topic Added!");
        await(() -> list.getCount() == 2);
        assertEquals(ImmutableList.of("t-android", "t-coffee"), myTopicsOnTheServer());
    }

    @Test
    public void twoChosenTopicsAreDeleted() throws Exception {
        follow("t-android", "t-coffee", "t-music");
        ListView list = open(3);
        shadowOf(activity).clickMenuItem(R.id.topics_delete);
        assertEquals(View.VISIBLE, visibility(R.id.topics_delete_prompt));
        // Trashing with nothing chosen only toasts and deletes nothing.
        trash();
        awaitToast("No topics selected");

        // With Android, Coffee and Music listed, rows 0 and 2 pick Android and Music, which leaves
        // Coffee.
        shadowOf(list).performItemClick(0);
        shadowOf(list).performItemClick(2);
        trash();
        awaitToast("Topics Removed!");
        await(() -> list.getCount() == 1);
        assertEquals(ImmutableList.of("Coffee"), shown(list));
        assertEquals(View.GONE, visibility(R.id.topics_delete_prompt));
        // Once delete mode ends, the explore form comes back in place of the prompt.
        assertEquals(View.VISIBLE, visibility(R.id.topics_explore_form));
        assertEquals(ImmutableList.of("t-coffee"), myTopicsOnTheServer());
    }

    void trash() {
        // The trash action lives in the action mode's menu, not the options menu, so the mode is
        // read from the decor view's private mPrimaryActionMode field.
        ActionMode mode = ReflectionHelpers.getField(activity.getWindow().getDecorView(), "mPrimaryActionMode");
        mode.getMenu().performIdentifierAction(R.id.topics_trash, 0);
    }

    TopicsExplorerActivity explore() throws Exception {
        activity.findViewById(R.id.topics_explore_btn).performClick();
        // Robolectric records the started intent but does not launch it, so the explorer is built
        // from it by hand.
        Intent explorer = shadowOf(activity).getNextStartedActivity();
        // The topics screen is paused and stopped first, as it would be when the explorer covers
        // it.
        controller.pause().stop();
        TopicsExplorerActivity explorerActivity = Robolectric.buildActivity(TopicsExplorerActivity.class, explorer).setup().get();
        // Waits until the explorer has loaded and its list has rows, so tests can tap rows at
        // once.
        await(() -> explorerActivity.findViewById(R.id.topics_explorer_display).getVisibility() == View.VISIBLE
                && ((ListView) explorerActivity.findViewById(R.id.topics_explorer_list)).getCount() > 0);
        return explorerActivity;
    }

    @Test
    public void theExplorerAddsATopicAndRemovesOneOfMine() throws Exception {
        follow("t-android");
        open(1);
        TopicsExplorerActivity explorer = explore();
        ListView topics = (ListView) explorer.findViewById(R.id.topics_explorer_list);
        TextView title = (TextView) explorer.findViewById(R.id.topics_explorer_category_title);
        assertEquals("Technology", title.getText().toString());
        assertEquals("Android", shown(topics).get(0));

        // Android is followed, so tapping it removes it. Row 2 is not followed, so tapping it adds
        // it. {t-android} becomes {}, then {t-javascript}.
        shadowOf(topics).performItemClick(0);
        awaitToast("Topic Removed!");
        shadowOf(topics).performItemClick(2);
        awaitToast("Topic Added!");
        // Polled, because the toast can come before the server's list is read here.
        await(() -> myTopicsOnTheServer().equals(ImmutableList.of("t-javascript")));

        ((ViewGroup) ((ViewGroup) explorer.findViewById(R.id.topics_explorer_categories)).getChildAt(0)).getChildAt(1).performClick();
        // Tapping the second button in the first child of the categories view switched the title
        // and list to Marketing.
        assertEquals("Marketing", title.getText().toString());
        assertEquals("Social Media", shown(topics).get(0));

        // Up goes to my topics, the parent the manifest names (without one, NavUtils throws); the
        // host doesn't carry out the navigation itself.
        shadowOf(explorer).clickMenuItem(android.R.id.home);
    }

    @Test
    public void noTopicIsAddedAtTheLimit() throws Exception {
        List<String> all = Lists.newArrayList();
        // Gathers every topic id from every category in the ontology. get() blocks until it
        // arrives.
        for (TopicCategory category : user.api.fetchTopicOntology(user.token).get()) {
            all.addAll(Lists.transform(category.getChildren(), Topic.toId));
        }
        // Following the last twenty fills the list to the limit. This needs the ontology to hold
        // at least twenty topics.
        List<String> twenty = all.subList(all.size() - 20, all.size());
        follow(twenty.toArray(new String[0]));
        open(20);
        assertEquals(View.VISIBLE, visibility(R.id.topics_full));
        // Asks the full activity to add the ontology's first topic by delivering an
        // ACTION_ATTACH_DATA intent whose data is the topic id.
        controller.newIntent(new Intent(Intent.ACTION_ATTACH_DATA, Uri.parse(all.get(0)), activity, TopicsActivity.class));
        awaitToast("Topic Limit Reached!");

        TopicsExplorerActivity explorer = explore();
        // Clears earlier toasts, so the wait below needs a new limit toast from the explorer.
        ShadowToast.reset();
        shadowOf((ListView) explorer.findViewById(R.id.topics_explorer_list)).performItemClick(0);
        awaitToast("Topic Limit Reached!");
        // Same twenty ids in the same order, so neither path added anything.
        assertEquals(twenty, myTopicsOnTheServer());
    }

    @Test
    public void aServerFailureIsShown() throws Exception {
        // Points the app at port 1 on loopback, which it cannot reach, so the first fetch fails.
        System.setProperty("sydefen.server", "http://127.0.0.1:1");
        try {
            controller = Robolectric.buildActivity(TopicsActivity.class, user.intent(TopicsActivity.class)).setup();
            activity = controller.get();
            awaitToast("Connection trouble!");
            // After the failure the loading view stays up; no empty list is shown.
            assertEquals(View.VISIBLE, visibility(R.id.topics_loading));
        } finally {
            // Restored in finally to the API server's address, so later tests reach it even if
            // this one fails.
            System.setProperty("sydefen.server", TestServers.api.getUrl());
        }
    }
}
