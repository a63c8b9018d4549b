/*
 * Shows the topic catalogue and lets a logged-in user add topics to their own list or remove them.
 * createIntent packs the user's current topic ids into a comma-joined extra, and onCreate splits
 * that extra back into ids for the list adapter. onCreate also starts an ontology fetch while the
 * loading view is visible. Otto subscriber methods then swap loading for the display when an
 * ontology event arrives, toast add and remove confirmations, or toast and leave the screen on a
 * fetch failure. A click toggles whether the topic is in the user's list, updating the adapter
 * right away alongside the TopicManager call.
 */
package com.sydefen.android.moose.topics;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.InjectView;
import butterknife.OnItemClick;

import com.google.common.base.Joiner;
import com.google.common.base.Splitter;
import com.google.common.collect.Lists;
import com.sydefen.android.moose.R;
import com.sydefen.android.api.discovery.Topic;
import com.sydefen.android.api.discovery.TopicList;
import com.sydefen.android.api.discovery.TopicManager;
import com.sydefen.android.api.discovery.TopicOntology;
import com.sydefen.android.api.events.TopicListFailure;
import com.sydefen.android.api.events.TopicOntologyFailure;
import com.sydefen.android.moose.AbstractLoggedInMooseActivity;
import com.sydefen.android.moose.ToastMaker;
import com.sydefen.android.moose.analytics.Event;
import com.sydefen.android.moose.analytics.Tracker;
import com.squareup.otto.Subscribe;

import java.util.List;

import javax.inject.Inject;

public class TopicsExplorerActivity extends AbstractLoggedInMooseActivity {

    /**
     * Example: topics with ids a, b and c produce the extra "a,b,c".
     */
    public static Intent createIntent(AbstractLoggedInMooseActivity activity, TopicList myTopics) {
        String topicIdListString = Joiner.on(",").join(Lists.transform(myTopics, Topic.toId));
        return baseIntent(activity, TopicsExplorerActivity.class).putExtra("topicIdList", topicIdListString);
    }

    @Inject TopicManager topicManager;
    @Inject ToastMaker toastMaker;
    @Inject Tracker tracker;

    @Inject TopicCategoryTopicListAdapter listAdapter;

    @InjectView(R.id.topics_loading) View loading;
    @InjectView(R.id.topics_explorer_display) View display;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_explorer);
        getActionBar().setDisplayHomeAsUpEnabled(true);

        // Nothing is returned to use here; the screen reacts to the TopicOntology and
        // TopicOntologyFailure events handled below.
        topicManager.fetchOntology(getToken());

        loading.setVisibility(View.VISIBLE);
        display.setVisibility(View.GONE);

        if(getIntent().hasExtra("topicIdList")) {
            String topicIdListString = (String) getIntent().getSerializableExtra("topicIdList");
            // Splitting on the same comma reverses createIntent, so "a,b,c" becomes the list [a,
            // b, c].
            List<String> topicIdList = Splitter.on(",").splitToList(topicIdListString);
            listAdapter.updateMyTopicIds(topicIdList);
        }
    }

    @Override protected void onResume() {
        super.onResume();

        tracker.track(Event.PAGE_IMPRESSION).with("page", "topics_explorer").perform();
    }

    /**
     * Any ontology event reveals the list; the event's contents are not read here.
     */
    @Subscribe public void onTopicOntology(TopicOntology topicOntology) {
        loading.setVisibility(View.GONE);
        display.setVisibility(View.VISIBLE);
    }

    @Subscribe public void onTopicAdded(TopicManager.TopicAdded topicAdded) {
        toastMaker.toastSuccess("Topic Added!");
    }

    @Subscribe public void onTopicRemoved(TopicManager.TopicRemoved topicRemoved) {
        toastMaker.toastSuccess("Topic Removed!");
    }

    /**
     * Both failure handlers toast and then call onBackPressed, so the user leaves the screen
     * instead of waiting behind the loading view.
     */
    @Subscribe public void onTopicOntologyFailure(TopicOntologyFailure topicOntologyFailure) {
        toastMaker.toastFailure("Connection trouble!");
        onBackPressed();
    }

    @Subscribe public void onTopicListFailure(TopicListFailure topicListFailure) {
        toastMaker.toastFailure("Connection trouble!");
        onBackPressed();
    }

    @OnItemClick(R.id.topics_explorer_list)
    public void onTopicClick(int position) {
        Topic topicAtPosition = listAdapter.getItem(position);

        // Branch order matters. A topic already in the user's list is always removed, even when
        // the limit is reached. Adding is tried only when canAddMoreTopics is true, and otherwise
        // the user gets a limit toast.
        if(listAdapter.isOneOfMyTopics(topicAtPosition)) {
            tracker.track(Event.CLICK).with("page", "topics_explorer").with("feature", "topics_explorer").with("item", "remove").perform();
            topicManager.removeTopic(getToken(), topicAtPosition.getId());
            // The adapter is changed right after the request is sent, without waiting for
            // TopicAdded or TopicRemoved, so the list shows the change at once.
            listAdapter.optimisticallyRemoveTopicId(topicAtPosition.getId());
        } else if(listAdapter.canAddMoreTopics()) {
            tracker.track(Event.CLICK).with("page", "topics_explorer").with("feature", "topics_explorer").with("item", "add").perform();
            topicManager.addTopic(getToken(), topicAtPosition.getId());
            listAdapter.optimisticallyAddTopicId(topicAtPosition.getId());
        } else {
            toastMaker.toastFailure("Topic Limit Reached!");
        }
    }

}
