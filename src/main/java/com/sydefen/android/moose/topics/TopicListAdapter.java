/*
 * Feeds a list view with the display names of topics held in an immutable snapshot. setTopics and
 * setTopicsWithNewItemPosition replace that snapshot and notify observers, and
 * optimisticallyRemoveTopics rebuilds it without the given ids. getView reuses rows through a
 * ViewHolder kept in each row's tag. One position can be marked to animate on its next bind, after
 * which the mark is cleared.
 */
package com.sydefen.android.moose.topics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.sydefen.android.api.discovery.Topic;
import com.sydefen.android.moose.R;
import com.sydefen.android.view.FontTextView;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class TopicListAdapter extends BaseAdapter implements ListAdapter {
    @Inject LayoutInflater inflater;

    /**
     * This is the position of the row to animate on its next bind, and -1 means none. It is
     * cleared after one animation and by any plain setTopics call.
     */
    private int newItemPosition = -1;
    /**
     * The list starts empty, so getCount returns 0 before any topics are set.
     */
    private List<Topic> topics = Collections.emptyList();

    private void performAnimation(View view) {
        // The row's vertical scale animates to 1.0 over 1000 ms. Resetting the position afterwards
        // stops a later rebind of the same row from animating again.
        view.animate().setDuration(1000).scaleY(1.0f);
        newItemPosition = -1;
    }

    @Override public int getCount() {
        return topics.size();
    }

    @Override public Topic getItem(int position) {
        return topics.get(position);
    }

    @Override public long getItemId(int position) {
        // Ids are just positions, so they do not follow a topic when setTopics reorders or removes
        // items.
        return position;
    }

    /**
     * Each position must be in range or getItem throws. Duplicate positions give duplicate
     * entries, in the iteration order of checked.
     */
    public List<Topic> getItems(Iterable<Integer> checked) {
        List<Topic> checkedTopics = Lists.newArrayList();
        for (int position : checked) {
            checkedTopics.add(getItem(position));
        }
        return ImmutableList.copyOf(checkedTopics);
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated only when no recycled view is offered. Its ViewHolder is stored
        // as the tag so later binds skip the view lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.savedtopic_list_item, null);
            convertView.setTag(ViewHolder.forView(convertView));
        }

        ViewHolder holder = (ViewHolder) convertView.getTag();
        Topic topic = getItem(position);
        holder.title.setText(topic.getDisplayName());
        // For example, after setTopicsWithNewItemPosition(list, 3), the first bind of position 3
        // animates and clears the mark.
        if (newItemPosition == position) {
            performAnimation(convertView);
        }
        return convertView;
    }

    public void optimisticallyRemoveTopics(List<Topic> removed) {
        // Matching is by id, not by instance. With topics A, B, C and B removed, the filter keeps
        // A then C in their order. Going through setTopics also clears any pending animation mark.
        ImmutableSet<String> removedSet = ImmutableSet.copyOf(Lists.transform(removed, Topic.toId));
        setTopics(ImmutableList.copyOf(Iterables.filter(topics, Predicates.compose(
                Predicates.not(Predicates.in(removedSet)), Topic.toId))));
    }

    public void setTopics(List<Topic> topics) {
        setTopicsWithNewItemPosition(topics, -1);
    }

    public void setTopicsWithNewItemPosition(List<Topic> topics, int newItemPosition) {
        // The copy detaches the adapter from later changes to the caller's list, and a null
        // element makes the copy throw.
        this.topics = ImmutableList.copyOf(topics);
        this.newItemPosition = newItemPosition;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        final FontTextView title;
        private final View container;

        public ViewHolder(FontTextView title, View container) {
            this.title = title;
            this.container = container;
        }

        public static ViewHolder forView(View view) {
            return new ViewHolder(
                    (FontTextView) view.findViewById(R.id.title),
                    view.findViewById(R.id.container));
        }
    }
}
