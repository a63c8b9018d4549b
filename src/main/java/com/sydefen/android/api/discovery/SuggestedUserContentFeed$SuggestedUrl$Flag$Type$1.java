package com.sydefen.android.api.discovery;

import com.google.common.base.Function;

/**
 * Maps a constant to its code. It serves as toCode to key FLAGS_BY_CODE.
 */
final class SuggestedUserContentFeed$SuggestedUrl$Flag$Type$1
    implements Function<SuggestedUserContentFeed$SuggestedUrl$Flag$Type, String>
{

    @Override
    public String apply(SuggestedUserContentFeed$SuggestedUrl$Flag$Type type)
    {
        return type.getCode();
    }

    SuggestedUserContentFeed$SuggestedUrl$Flag$Type$1()
    {
    }
}
