package com.sydefen.android.api.discovery;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

import java.io.Serializable;
import java.util.List;

/**
 * Holds the suggested urls together with the feed specification sent with them.
 */
public class SuggestedUserContentFeed implements Serializable {

    private final List<SuggestedUserContentFeed$SuggestedUrl> urlList;
    private final SuggestedUserContentFeed$Specification feedSpec;

    /**
     * The keys are url_list and feed_spec. If feed_spec is absent, Jackson passes null and
     * feedSpec stays null.
     */
    public SuggestedUserContentFeed(
            @JsonProperty("url_list") List<SuggestedUserContentFeed$SuggestedUrl> urlList,
            @JsonProperty("feed_spec") SuggestedUserContentFeed$Specification spec
    ) {
        this.urlList = ImmutableList.a(urlList);
        this.feedSpec = spec;
    }

    public SuggestedUserContentFeed$Specification getFeedSpec() {
        return feedSpec;
    }

    public List<SuggestedUserContentFeed$SuggestedUrl> getUrlList() {
        return urlList;
    }

    @Override
    public String toString() {
        return "SuggestedUserContentFeed{" +
                "urlList=" + urlList +
                ", feedSpec=" + feedSpec +
                '}';
    }
}
