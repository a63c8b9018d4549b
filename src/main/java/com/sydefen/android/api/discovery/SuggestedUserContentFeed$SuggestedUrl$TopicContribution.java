package com.sydefen.android.api.discovery;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Says how much one topic counts toward a suggestion. SuggestedUrl.getDisplayTopicName reads only
 * the topic of the first entry.
 */
public class SuggestedUserContentFeed$SuggestedUrl$TopicContribution implements Serializable
{

    public double getContribution()
    {
        return contribution;
    }

    public Topic getTopic()
    {
        return topic;
    }

    @Override
    public String toString()
    {
        return (new StringBuilder()).append("TopicContribution{topic=").append(topic).append(", contribution=").append(contribution).append('}').toString();
    }

    private final Topic topic;
    private final double contribution;

    /**
     * contribution is stored as given, with no range or sum check.
     */
    public SuggestedUserContentFeed$SuggestedUrl$TopicContribution(@JsonProperty("topic") Topic topic, @JsonProperty("contribution") double contribution)
    {
        this.topic = topic;
        this.contribution = contribution;
    }
}
