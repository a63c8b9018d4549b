/*
 * Holds one topic's id and display name, which Jackson fills through the annotated constructor.
 * toId maps topics to their ids with Guava, for example when a topic list is turned into an id
 * list.
 */
package com.sydefen.android.api.discovery;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Function;

import java.io.Serializable;

/**
 * One topic of the ontology, chosen by users to steer their suggestions.
 */
public class Topic implements Serializable {

    /**
     * A single stateless instance is shared. apply throws NullPointerException on a null topic, so
     * remove nulls before transforming.
     */
    public static final Function<Topic, String> toId = new Function<Topic, String>() {
        @Override
        public String apply(Topic topic) {
            return topic.getId();
        }
    };

    private final String id;
    private final String displayName;

    public Topic(@JsonProperty("id") String id, @JsonProperty("displayName") String displayName) {
        this.id = id;
        this.displayName = displayName;
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    @Override
    public String toString() {
        return "Topic{id='" + id + "', displayName='" + displayName + "'}";
    }
}
