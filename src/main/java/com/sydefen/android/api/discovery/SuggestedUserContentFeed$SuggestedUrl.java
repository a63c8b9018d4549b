package com.sydefen.android.api.discovery;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.List;

/**
 * One suggested url with its score, topics, metadata, user states and explanation.
 */
public class SuggestedUserContentFeed$SuggestedUrl
    implements Serializable
{

    /**
     * Equality uses only url, so two suggestions for the same url are equal whatever their score
     * or states. hashCode must stay on the same field.
     */
    @Override
    public boolean equals(Object o)
    {
        boolean equal;
        if (this != o)
        {
            if (o == null || getClass() != o.getClass())
                equal = false;
            else
                equal = url.equals(((SuggestedUserContentFeed$SuggestedUrl)o).url);
        } else
        {
            equal = true;
        }
        return equal;
    }

    /**
     * Uses only the first topic contribution and returns "" when there are none.
     * topicContributions must not be null here.
     */
    public String getDisplayTopicName()
    {
        String topicName;
        if (topicContributions.size() > 0)
            topicName = topicContributions.get(0).getTopic().getDisplayName();
        else
            topicName = "";
        return topicName;
    }

    public SuggestedUserContentFeed$SuggestedUrl$Explanation getExplanation()
    {
        return explanation;
    }

    public List<String> getRelatedTopicIds()
    {
        return relatedTopicIds;
    }

    public double getScore()
    {
        return score;
    }

    public SuggestedUserContentFeed$SuggestedUrl$States getStates()
    {
        return states;
    }

    public List<SuggestedUserContentFeed$SuggestedUrl$TopicContribution> getTopicContributions()
    {
        return topicContributions;
    }

    public String getUrl()
    {
        return url;
    }

    public SuggestedUserContentFeed$SuggestedUrl$UrlMeta getUrlMeta()
    {
        return urlMeta;
    }

    @Override
    public int hashCode()
    {
        return url.hashCode();
    }

    @Override
    public String toString()
    {
        return (new StringBuilder()).append("SuggestedUrl{url='").append(url).append('\'').append(", score=").append(score).append(", relatedTopicIds=").append(relatedTopicIds).append(", topicContributions=").append(topicContributions).append(", urlMeta=").append(urlMeta).append(", states=").append(states).append(", explanation=").append(explanation).append('}').toString();
    }

    private final String url;
    private final double score;
    private final List<String> relatedTopicIds;
    private final List<SuggestedUserContentFeed$SuggestedUrl$TopicContribution> topicContributions;
    private final SuggestedUserContentFeed$SuggestedUrl$Explanation explanation;
    private final SuggestedUserContentFeed$SuggestedUrl$UrlMeta urlMeta;
    private final SuggestedUserContentFeed$SuggestedUrl$States states;

    public SuggestedUserContentFeed$SuggestedUrl(@JsonProperty("url") String url, @JsonProperty("score") double score, @JsonProperty("related_topic_ids") List<String> relatedTopicIds, @JsonProperty("topic_contributions") List<SuggestedUserContentFeed$SuggestedUrl$TopicContribution> topicContributions, @JsonProperty("explanation") SuggestedUserContentFeed$SuggestedUrl$Explanation explanation, @JsonProperty("url_meta") SuggestedUserContentFeed$SuggestedUrl$UrlMeta urlMeta, @JsonProperty("states") SuggestedUserContentFeed$SuggestedUrl$States states)
    {
        // equals and hashCode dereference url, so it must never be null.
        this.url = Preconditions.a(url);
        this.score = score;
        // relatedTopicIds, topicContributions, urlMeta and states are stored as given and are null
        // when their JSON keys are absent.
        this.relatedTopicIds = relatedTopicIds;
        this.topicContributions = topicContributions;
        SuggestedUserContentFeed$SuggestedUrl$Explanation nonNullExplanation;
        // EMPTY stands in for a missing explanation. getExplanation therefore never returns null,
        // and callers can go straight to isAvailable.
        if(explanation == null)
            nonNullExplanation = SuggestedUserContentFeed$SuggestedUrl$Explanation.EMPTY;
        else
            nonNullExplanation = explanation;
        this.explanation = nonNullExplanation;
        this.urlMeta = urlMeta;
        this.states = states;
    }
}
