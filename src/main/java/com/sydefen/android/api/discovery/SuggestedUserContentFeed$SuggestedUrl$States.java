package com.sydefen.android.api.discovery;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Per-url user state flags. Nothing checks that they exclude each other, so voteUp and voteDown
 * can both be true.
 */
public class SuggestedUserContentFeed$SuggestedUrl$States
    implements Serializable
{

    public boolean isNoState()
    {
        return noState;
    }

    public boolean isPostFacebook()
    {
        return postFacebook;
    }

    public boolean isPostTwitter()
    {
        return postTwitter;
    }

    public boolean isVoteDown()
    {
        return voteDown;
    }

    public boolean isVoteUp()
    {
        return voteUp;
    }

    @Override
    public String toString()
    {
        return (new StringBuilder()).append("States{noState=").append(noState).append(", voteUp=").append(voteUp).append(", voteDown=").append(voteDown).append(", postFacebook=").append(postFacebook).append(", postTwitter=").append(postTwitter).append('}').toString();
    }

    private final boolean noState;
    private final boolean voteUp;
    private final boolean voteDown;
    private final boolean postTwitter;
    private final boolean postFacebook;

    /**
     * postFacebook comes before postTwitter here, unlike the field order. Jackson binds by name,
     * but direct callers must follow this parameter order. An absent JSON key gives false.
     */
    public SuggestedUserContentFeed$SuggestedUrl$States(@JsonProperty("noState") boolean noState, @JsonProperty("voteUp") boolean voteUp, @JsonProperty("voteDown") boolean voteDown, @JsonProperty("postFacebook") boolean postFacebook, @JsonProperty("postTwitter") boolean postTwitter)
    {
        this.noState = noState;
        this.voteUp = voteUp;
        this.voteDown = voteDown;
        this.postFacebook = postFacebook;
        this.postTwitter = postTwitter;
    }
}
