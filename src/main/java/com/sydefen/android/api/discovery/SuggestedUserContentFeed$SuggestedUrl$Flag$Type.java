package com.sydefen.android.api.discovery;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Map;

/**
 * Codes must stay distinct because FLAGS_BY_CODE is keyed by code. Prefix texts may repeat, as
 * ON_TARGET and FB_CROWD_PLEASER show.
 */
public enum SuggestedUserContentFeed$SuggestedUrl$Flag$Type
{
    TRENDING("trending", "On the Rise"),
    FRESH("fresh", "Hot Off the Press"),
    UNDISCOVERED("undiscovered", "Hidden Gem"),
    ON_TARGET("crowd-pleaser", "On Target"),
    FB_CROWD_PLEASER("fb-crowd-pleaser", "On Target"),
    /**
     * Explanation.isAvailable treats a first flag of this type as having no explanation.
     */
    UNKNOWN("???", "???");

    private SuggestedUserContentFeed$SuggestedUrl$Flag$Type(String code, String prefixText)
    {
        this.code = code;
        this.prefixText = prefixText;
    }

    /**
     * Jackson calls this to turn the JSON flag string into a constant.
     */
    @JsonCreator
    public static SuggestedUserContentFeed$SuggestedUrl$Flag$Type fromCode(String code)
    {
        return (SuggestedUserContentFeed$SuggestedUrl$Flag$Type)Optional.c(FLAGS_BY_CODE.get(Strings.a(code))).a(UNKNOWN);
    }

    public String getCode()
    {
        return code;
    }

    public String getPrefixText()
    {
        return prefixText;
    }

    @Override
    public String toString()
    {
        return (new StringBuilder()).append(name()).append("('").append(code).append("')").toString();
    }

    // toCode must be initialized before FLAGS_BY_CODE, which is built from it
    public static final Function<SuggestedUserContentFeed$SuggestedUrl$Flag$Type, String> toCode = new SuggestedUserContentFeed$SuggestedUrl$Flag$Type$1();
    public static final Map<String, SuggestedUserContentFeed$SuggestedUrl$Flag$Type> FLAGS_BY_CODE = ImmutableMap.a(Maps.a(Lists.a(values()), toCode));
    private final String code;
    private final String prefixText;
}
