/*
 * Adapter for the topics of one category that marks each row with a check or an add icon,
 * depending on whether the topic's id is among the user's ids. It keeps two separate pieces of
 * state: the topic list from setTopics and the set of the user's ids. The add and remove methods
 * edit that set in place, and each TopicList from the bus replaces it whole. Every change calls
 * notifyDataSetChanged so the attached list redraws.
 */
package com.sydefen.android.moose.topics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sydefen.android.api.discovery.Topic;
import com.sydefen.android.api.discovery.TopicList;
import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.R;
import com.squareup.otto.Subscribe;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The topics of the category being explored, each marked as one of the user's topics or as one
 * that can be added. One instance per activity, shared by TopicsExplorerActivity and
 * TopicCategoryTopicListView. The user's topic ids follow the optimistic changes at once and the
 * TopicList the server sends back after each change.
 */
@Singleton
public class TopicCategoryTopicListAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    /**
     * Held as an immutable copy, so later changes to the caller's list do not reach the adapter.
     */
    private List<Topic> topics = Collections.emptyList();
    /**
     * Edited in place by the optimistic methods and replaced with a new set on each server update.
     */
    private Set<String> myTopicIds = Sets.newHashSet();

    @Inject
    public TopicCategoryTopicListAdapter(LayoutInflater inflater, ScopedBus bus) {
        this.inflater = inflater;
        bus.register(this);
    }

    /**
     * The count includes optimistic additions not yet confirmed; once MAX_TOPIC_COUNT ids are
     * held, no more can be added.
     */
    public boolean canAddMoreTopics() {
        return myTopicIds.size() < TopicList.MAX_TOPIC_COUNT;
    }

    @Override
    public int getCount() {
        return topics.size();
    }

    @Override
    public Topic getItem(int position) {
        return topics.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The platform's simple row is a single TextView, which is why the recycled view is
            // cast directly.
            convertView = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        TextView text = (TextView) convertView;
        Topic topic = getItem(position);
        text.setText(topic.getDisplayName());
        int icon = isOneOfMyTopics(topic) ? R.drawable.ic_action_topics_check : R.drawable.ic_action_topics_add;
        // The icon goes at the right end; the 0s remove any icon on the other sides.
        text.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0);
        return convertView;
    }

    public boolean isOneOfMyTopics(Topic topic) {
        return myTopicIds.contains(topic.getId());
    }

    public void optimisticallyAddTopicId(String topicId) {
        // Adding an id that is already present leaves the set unchanged; the server's next
        // TopicList replaces the set either way.
        myTopicIds.add(topicId);
        notifyDataSetChanged();
    }

    public void optimisticallyRemoveTopicId(String topicId) {
        myTopicIds.remove(topicId);
        notifyDataSetChanged();
    }

    /**
     * Sent by TopicManager after each add or remove.
     */
    @Subscribe
    public void onTopicList(TopicList myTopics) {
        // Lists.transform gives a lazy view of the ids, which updateMyTopicIds copies into a new
        // set.
        updateMyTopicIds(Lists.transform(myTopics, Topic.toId));
    }

    /**
     * Shows the topics of another category.
     */
    public void setTopics(List<Topic> topics) {
        this.topics = ImmutableList.copyOf(topics);
        notifyDataSetChanged();
    }

    /**
     * Empty ids are dropped: splitting an empty id list string yields one empty id.
     */
    public void updateMyTopicIds(List<String> topicIds) {
        // Example: ids ["a", "", "b", "a"] become the set {a, b}; a list holding only "" leaves no
        // topic marked.
        myTopicIds = Sets.newHashSet(Iterables.filter(topicIds, Predicates.not(Predicates.equalTo(""))));
        notifyDataSetChanged();
    }
}
