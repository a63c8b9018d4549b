package com.sydefen.android.api.discovery;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class SuggestedUserContentFeed$Specification implements Serializable
{

    /**
     * The JSON keys are id and specName, in camelCase unlike the snake_case keys of the enclosing
     * feed. Both values are stored as given.
     */
    public SuggestedUserContentFeed$Specification(@JsonProperty("id") String id, @JsonProperty("specName") String specName)
    {
        this.id = id;
        this.specName = specName;
    }

    public String getId()
    {
        return id;
    }

    public String getSpecName()
    {
        return specName;
    }

    @Override
    public String toString()
    {
        return (new StringBuilder()).append("Specification{id='").append(id).append('\'').append(", specName='").append(specName).append('\'').append('}').toString();
    }

    private final String id;
    private final String specName;
}
