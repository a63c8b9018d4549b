/*
 * Screen that lists the user's topics and lets them add and remove topics. onResume asks
 * topicManager to fetch the list, and the answer arrives as an Otto TopicList event. onTopicList
 * hands that list to the adapter, keeps it in the topics field and switches the visible pane.
 * Adding arrives as an ATTACH_DATA intent and is checked against the last list for the limit.
 * Removal goes through DeleteTopicsActionCallback, which collects checked positions while the
 * list's modal action mode is open and then calls removeTopics. onCreate relies on the view fields
 * being set once setContentView returns.
 */
package com.sydefen.android.moose.topics;

import android.app.SearchManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SearchView;

import com.sydefen.android.api.discovery.Topic;
import com.sydefen.android.api.discovery.TopicList;
import com.sydefen.android.api.discovery.TopicManager;
import com.sydefen.android.api.discovery.TopicManager.TopicAdded;
import com.sydefen.android.api.discovery.TopicManager.TopicsRemoved;
import com.sydefen.android.api.events.TopicFailure;
import com.sydefen.android.api.events.TopicListFailure;
import com.sydefen.android.moose.AbstractLoggedInMooseActivity;
import com.sydefen.android.moose.R;
import com.sydefen.android.moose.ToastMaker;
import com.sydefen.android.moose.analytics.Event;
import com.sydefen.android.moose.analytics.Tracker;
import com.sydefen.android.moose.navigation.NavigationDrawerController;
import com.sydefen.android.view.Button;
import com.sydefen.android.view.FontTextView;
import com.squareup.otto.Subscribe;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import android.view.ActionMode;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

public class TopicsActivity extends AbstractLoggedInMooseActivity {

    ListView list;
    View emptyState;
    View fullNotice;
    View loading;
    FontTextView deletePrompt;
    View exploreForm;
    Button exploreBtn;

    @Inject ToastMaker toastMaker;
    @Inject NavigationDrawerController drawerController;
    @Inject TopicListAdapter adapter;
    @Inject TopicManager topicManager;
    @Inject SearchManager searchManager;
    @Inject Tracker tracker;

    /**
     * Stays null until the options menu is inflated with the build item, which is why
     * collapseSearch checks it.
     */
    private MenuItem searchMenuItem = null;
    /**
     * Starts as an empty list rather than null, so the limit check and onExplore work before the
     * first fetch answers.
     */
    private TopicList topics = new TopicList(Collections.<Topic> emptyList());
    private TopicsActivity.DeleteTopicsActionCallback deleteTopics;

    public static Intent createIntent(AbstractLoggedInMooseActivity source) {
        return baseIntent(source, TopicsActivity.class);
    }

    private void addTopic(String term) {
        topicManager.addTopic(getToken(), term);
    }

    @Override
    protected int getOptionsMenu() {
        // While the drawer is open, 0 is returned in place of the topics menu, so the menu then
        // lacks the search and delete items.
        return drawerController.isDrawerOpened() ? 0 : R.menu.menu_topics;
    }

    /**
     * Positions are turned into Topic objects before the adapter removes anything, because removal
     * shifts the positions of the remaining rows. The full notice is hidden at once, ahead of the
     * server's answer, and onTopicList shows it again if the next list is full.
     */
    final void removeTopics(Set<Integer> selected) {
        List<Topic> removedTopics = adapter.getItems(selected);
        adapter.optimisticallyRemoveTopics(removedTopics);
        fullNotice.setVisibility(View.GONE);
        topicManager.removeTopics(getToken(), removedTopics);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_right,
                R.anim.slide_out_bottom_left);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        drawerController.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topics);
        // The callback must exist before it is registered as the multi-choice listener below and
        // used by the delete menu item.
        deleteTopics = new TopicsActivity.DeleteTopicsActionCallback(this);
        drawerController.onCreate();
        list.setAdapter(adapter);
        list.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE_MODAL);
        // This replaces any earlier item-click listener on the list, including the one set during
        // view injection. A tap logs a click and checks the row. In CHOICE_MODE_MULTIPLE_MODAL,
        // checking a row starts the delete action mode.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(
                    AdapterView<?> parent,
                    View view,
                    int position,
                    long id) {
                tracker.track(Event.CLICK)
                .with("page", "topics")
                .with("feature", "topics")
                .with("item", "topic_for_removal")
                .perform();
                list.setItemChecked(position, true);
            }
        });
        list.setMultiChoiceModeListener(deleteTopics);
        // The loading pane shows until the first TopicList event picks EMPTY or DISPLAYING.
        setMode(TopicsActivity.Mode.LOADING);
    }

    public void onExplore() {
        // Passes the last received list, which is the empty initial list if no fetch has answered
        // yet.
        startActivity(TopicsExplorerActivity.createIntent(this, topics));
        slideInFromRight();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The term comes from the intent's data string. The limit check uses the last received
        // list, so a topic added since then is not counted until the next TopicList event.
        if (Intent.ACTION_ATTACH_DATA.equals(intent.getAction())) {
            if (topics.isFull()) {
                toastMaker.toastFailure("Topic Limit Reached!");
            } else {
                addTopic(intent.getDataString());
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.topics_delete) {
            tracker.track(Event.CLICK)
                .with("page", "topics")
                .with("feature", "topics")
                .with("item", "edit")
                .perform();
            // Search is collapsed before the delete action mode opens, so the expanded search view
            // does not remain open alongside it.
            collapseSearch();
            list.startActionMode(deleteTopics);
        }
        else if (item.getItemId() == R.id.topics_build) {
            tracker.track(Event.CLICK)
                .with("page", "topics")
                .with("feature", "topics")
                .with("item", "search")
                .perform();
        }
        // Neither branch above returns, so a delete or build click still reaches the drawer
        // controller and then the superclass.
        if (drawerController.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onOptionsMenuInflated(Menu menu) {
        super.onOptionsMenuInflated(menu);
        // Can be null, for example when getOptionsMenu returned 0 while the drawer was open.
        searchMenuItem =  menu.findItem(R.id.topics_build);
        if (searchMenuItem != null) {
            SearchView searchView = (SearchView) searchMenuItem.getActionView();
            ComponentName name = getComponentName();
            // Configures the search view with the searchable info that SearchManager holds for
            // this activity's own component.
            searchView.setSearchableInfo(searchManager.getSearchableInfo(name));
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        drawerController.onPostCreate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // No fetch is made while the current intent is an ATTACH_DATA intent, so the screen keeps
        // its current mode until a TopicList event arrives.
        if (!Intent.ACTION_ATTACH_DATA.equals(getIntent().getAction())) {
            topicManager.fetchTopics(getToken());
        }
        tracker.track(Event.PAGE_IMPRESSION)
        .with("page", "topics")
        .perform();
    }

    @Subscribe public void onTopicAdded(TopicAdded added) {
        collapseSearch();
        toastMaker.toastSuccess("Topic Added!");
    }

    /**
     * Refetching replaces whatever the adapter shows, including topics removed optimistically,
     * with the server's current list.
     */
    @Subscribe public void onTopicFailure(TopicFailure fail) {
        collapseSearch();
        topicManager.fetchTopics(getToken());
        toastMaker.toastFailure("Connection trouble!");
    }

    /**
     * Example: an empty list that is not full gives the EMPTY pane with the notice hidden. A
     * non-empty full list gives DISPLAYING with the notice visible.
     */
    @Subscribe public void onTopicList(TopicList topics) {
        adapter.setTopics(topics);
        this.topics = topics;
        boolean isEmpty = topics.isEmpty();
        boolean isFull = topics.isFull();
        setMode(isEmpty ? TopicsActivity.Mode.EMPTY : TopicsActivity.Mode.DISPLAYING);
        fullNotice.setVisibility(isFull ? View.VISIBLE : View.GONE);
    }

    public void onTopicListClick(int position) {
        adapter.getItem(position);
    }

    /**
     * Only a toast is shown. The mode is left unchanged, so a screen still in LOADING keeps
     * showing the loading pane.
     */
    @Subscribe public void onTopicListFailure(TopicListFailure fail) {
        toastMaker.toastFailure("Connection trouble!");
    }

    @Subscribe public void onTopicsRemoved(TopicsRemoved removed) {
        toastMaker.toastSuccess("Topics Removed!");
    }

    /**
     * Only EXPLORE_MORE shows the explore form. Every other value hides it.
     */
    final void setBottomMode(TopicsActivity.BottomMode mode) {
        exploreForm.setVisibility(mode == TopicsActivity.BottomMode.EXPLORE_MORE ? View.VISIBLE : View.GONE);
    }

    /**
     * Exactly one of the empty, list and loading panes is visible for any mode. The explore button
     * uses the orange background and its empty-state text color only in EMPTY, and the purple
     * styling otherwise.
     */
    private void setMode(TopicsActivity.Mode mode) {
        emptyState.setVisibility(mode == TopicsActivity.Mode.EMPTY ? View.VISIBLE : View.GONE);
        list.setVisibility(mode == TopicsActivity.Mode.DISPLAYING ? View.VISIBLE : View.GONE);
        loading.setVisibility(mode == TopicsActivity.Mode.LOADING ? View.VISIBLE : View.GONE);
        exploreBtn.setBackgroundResource(mode == TopicsActivity.Mode.EMPTY ? R.drawable.orange_btn : R.drawable.dark_purple_btn);
        int color = mode == TopicsActivity.Mode.EMPTY ? R.color.topics_explore_btn_text_empty : R.color.topics_explore_btn_text;
        exploreBtn.setTextColor(getResources().getColor(color));
    }

    private void collapseSearch() {
        if (searchMenuItem != null) {
            searchMenuItem.collapseActionView();
        }
    }

	/**
	 * HIDE is used while the delete action mode is open, and EXPLORE_MORE once it closes.
	 */
	enum BottomMode {
	        EXPLORE_MORE, HIDE;
	    }

	static class DeleteTopicsActionCallback implements AbsListView.MultiChoiceModeListener {

	        final TopicsActivity activity;

	        /**
	         * Holds checked list positions rather than topics. It is replaced with a fresh set
	         * whenever the action mode opens or closes.
	         */
	        private Set<Integer> selected = Sets.newHashSet();

	        DeleteTopicsActionCallback(TopicsActivity activity) {
	            this.activity = activity;
	        }

	        @Override
	        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
	            boolean handled = false;
	            if (item.getItemId() == R.id.topics_trash) {
	                activity.tracker.track(Event.CLICK)
	                .with("page", "topics")
	                .with("feature", "topics")
	                .with("item", "delete")
	                .perform();
	                // An empty selection only toasts and keeps the mode open. Otherwise an
	                // immutable copy is passed, then finish closes the mode, which runs
	                // onDestroyActionMode to clear the set and restore the explore form.
	                if (selected.size() > 0) {
	                    activity.removeTopics(ImmutableSet.copyOf(selected));
	                    mode.finish();
	                } else {
	                    activity.toastMaker.toastFailure("No topics selected");
	                }
	                handled = true;
	            }
	            return handled;
	        }

	        @Override
	        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
	            // A new set is used so positions from an earlier session are not carried over.
	            mode.getMenuInflater().inflate(R.menu.menu_topics_delete, menu);
	            selected = Sets.newHashSet();
	            activity.setBottomMode(TopicsActivity.BottomMode.HIDE);
	            activity.deletePrompt.setVisibility(View.VISIBLE);
	            return true;
	        }

	        @Override
	        public void onDestroyActionMode(ActionMode mode) {
	            selected = Sets.newHashSet();
	            activity.deletePrompt.setVisibility(View.GONE);
	            activity.setBottomMode(TopicsActivity.BottomMode.EXPLORE_MORE);
	        }

	        @Override
	        public void onItemCheckedStateChanged(
	                ActionMode mode,
	                int position,
	                long id,
	                boolean checked) {
	            // Because this is a set, repeated check events for one position count once. With
	            // positions 0 and 3 checked the title reads "2 selected", and unchecking 3 changes
	            // it to "1 selected".
	            if (checked ) {
	                selected.add(position);
	            } else {
	                selected.remove(position);
	            }
	            mode.setTitle(selected.size() + " selected");
	        }

	        @Override
	        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
	            // Returns false because the menu is never changed after creation.
	            return false;
	        }

	    }

	/**
	 * EMPTY and DISPLAYING are chosen from each TopicList event, and LOADING is used only at
	 * creation.
	 */
	enum Mode {
	        LOADING, DISPLAYING, EMPTY;
	    }
}
