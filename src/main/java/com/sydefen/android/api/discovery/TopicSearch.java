/*
 * Carries one topic-search reply, a total and a list of topics, both set once from the JSON keys
 * "total" and "topics".
 */
package com.sydefen.android.api.discovery;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * A wrapper for a response from the topic search API.
 */
public class TopicSearch implements Serializable {

    private final int total;

    private final TopicList topics;

    /**
     * Jackson passes 0 for an absent "total" and null for an absent "topics".
     */
    public TopicSearch(@JsonProperty("total") int total,
                       @JsonProperty("topics") TopicList topics) {

        this.total = total;
        this.topics = topics;
    }

    public TopicList getTopics() {
        return topics;
    }

    public int getTotal() {
        return total;
    }

    @Override public String toString() {

        return "TopicSearch{total=" + total + ", topics=" + topics + "}";
    }

}
