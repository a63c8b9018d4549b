package com.sydefen.android.api.discovery;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * One reason a url was suggested. Its type is read from the JSON key flag through Type.fromCode,
 * and alertMessage is stored as given.
 */
public class SuggestedUserContentFeed$SuggestedUrl$Flag implements Serializable
{

    public String getAlertMessage()
    {
        return alertMessage;
    }

    public SuggestedUserContentFeed$SuggestedUrl$Flag$Type getType()
    {
        return type;
    }

    @Override
    public String toString()
    {
        return (new StringBuilder()).append("Flag{type=").append(type).append(", alertMessage='").append(alertMessage).append('\'').append('}').toString();
    }

    private final SuggestedUserContentFeed$SuggestedUrl$Flag$Type type;
    private final String alertMessage;

    public SuggestedUserContentFeed$SuggestedUrl$Flag(@JsonProperty("flag") SuggestedUserContentFeed$SuggestedUrl$Flag$Type type, @JsonProperty("alertMessage") String alertMessage)
    {
        this.type = type;
        this.alertMessage = alertMessage;
    }
}
