package com.sydefen.android.api.discovery;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.google.common.collect.ForwardingList;
import com.google.common.collect.ImmutableList;

import java.io.Serializable;
import java.util.List;

/**
 * A wrapper for a List of {@link Topic} objects with a convenience operation for computing whether
 * the list is already full.
 */
public class TopicList extends ForwardingList<Topic> implements Serializable, List<Topic> {

    /**
     * Lists of this size or larger count as full; isFull compares against this.
     */
    public static final int MAX_TOPIC_COUNT = 20;

    private final List<Topic> topics;

    @JsonCreator
    public TopicList(List<Topic> topics) {

        this.topics = ImmutableList.copyOf(topics);
    }

    /**
     * All List methods forward to this field, so the list's contents are the topics given at
     * construction.
     */
    @Override protected List<Topic> delegate() {

        return topics;
    }

    public boolean isFull() {

        // Inclusive limit: 19 topics is not full, 20 or more is.
        return size() >= MAX_TOPIC_COUNT;
    }

    @Override public String toString() {

        return "TopicList{full=" + isFull() + ",topics=" + topics + "}";
    }
}
