/*
 * Holds the topic categories as an immutable list that Jackson builds from a JSON array; every
 * List call is forwarded to that copy.
 */
package com.sydefen.android.api.discovery;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.google.common.collect.ForwardingList;
import com.google.common.collect.ImmutableList;

import java.io.Serializable;
import java.util.List;

/**
 * A wrapper for a List of {@link TopicCategory} objects.
 */
public class TopicOntology extends ForwardingList<TopicCategory> implements Serializable, List<TopicCategory> {

    private final List<TopicCategory> categories;

    @JsonCreator
    public TopicOntology(List<TopicCategory> categories) {

        // Copying detaches the list from the caller's list; a null element throws
        // NullPointerException, and any later mutating call throws UnsupportedOperationException.
        this.categories = ImmutableList.copyOf(categories);
    }

    @Override protected List<TopicCategory> delegate() {
        return categories;
    }

    @Override public String toString() {

        return "TopicOntology{categories=" + categories + "}";
    }
}
