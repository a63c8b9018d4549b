package com.sydefen.android.api.discovery;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public class SuggestedUserContentFeed$SuggestedUrl$Explanation implements Serializable
{

    public boolean isAvailable()
    {
        boolean available;
        // Only the first flag decides. The isEmpty check must come first because getFlag reads
        // index 0. A first flag of type UNKNOWN counts as unavailable.
        if(!flags.isEmpty() && getFlag().getType() != SuggestedUserContentFeed$SuggestedUrl$Flag$Type.UNKNOWN)
            available = true;
        else
            available = false;
        return available;
    }

    /**
     * Throws IndexOutOfBoundsException when there are no flags, so check isAvailable or getFlags
     * first.
     */
    public SuggestedUserContentFeed$SuggestedUrl$Flag getFlag()
    {
        return flags.get(0);
    }

    public List<SuggestedUserContentFeed$SuggestedUrl$Flag> getFlags()
    {
        return flags;
    }

    @Override
    public String toString()
    {
        return (new StringBuilder()).append("Explanation{flags=").append(flags).append('}').toString();
    }

    /**
     * SuggestedUrl substitutes this when its explanation is null, so callers never see a null
     * explanation.
     */
    public static final SuggestedUserContentFeed$SuggestedUrl$Explanation EMPTY = new SuggestedUserContentFeed$SuggestedUrl$Explanation(Collections.<SuggestedUserContentFeed$SuggestedUrl$Flag>emptyList());
    private final List<SuggestedUserContentFeed$SuggestedUrl$Flag> flags;

    @JsonCreator
    public SuggestedUserContentFeed$SuggestedUrl$Explanation(@JsonProperty("explanationItems") List<SuggestedUserContentFeed$SuggestedUrl$Flag> flags)
    {
        this.flags = ImmutableList.a(flags);
    }

}
