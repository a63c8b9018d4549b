/*
 * List view that shows the topics of each category chosen in the carousel, through the activity's
 * shared topic adapter injected from the hosting context. On every CategorySelected it swaps the
 * adapter's topics and scrolls back to the top.
 */
package com.sydefen.android.moose.topics;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.sydefen.android.api.discovery.Topic;
import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.inject.Injector;
import com.squareup.otto.Subscribe;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * List of the topics of the category selected in the TopicCategoryCarouselView, through the
 * activity's TopicCategoryTopicListAdapter.
 */
public class TopicCategoryTopicListView extends ListView {

    @Inject TopicCategoryTopicListAdapter adapter;
    @Inject ScopedBus bus;

    public TopicCategoryTopicListView(Context context) {
        this(context, null);
    }

    public TopicCategoryTopicListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            ((Injector) getContext()).inject(this);
            setAdapter(adapter);
            bus.register(this);
        }
    }

    @Subscribe
    public void onCategorySelected(TopicCategoryCarouselView.CategorySelected selected) {
        // A category without children comes with a null list.
        List<Topic> children = selected.getCategory().getChildren();
        adapter.setTopics(children == null ? Collections.<Topic>emptyList() : children);
        // Goes back to the first row, because the previous position means nothing in the new
        // category.
        setSelection(0);
    }
}
