/*
 * Hands out one GenericParser per target class, and all of them share a single mapper that ignores
 * unknown JSON properties. Each parser is cached, so later requests for the same class reuse it.
 */
package com.sydefen.android.api.parsing;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.Maps;

import java.util.Map;

public class ParserFactory {

    private final ObjectMapper mapper = new ObjectMapper() {
        {
            configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        }
    };

    private final Map<Class<?>, Parser<?>> parsers = Maps.newHashMap();

    @SuppressWarnings("unchecked")
    public <RESPONSE_TYPE> Parser<RESPONSE_TYPE> parserFor(
            final Class<RESPONSE_TYPE> type) {
        if (!parsers.containsKey(type)) {
            parsers.put(type, new GenericParser<RESPONSE_TYPE>(mapper, type));
        }
        // The cast holds because each entry is only ever stored under its own class key.
        return (Parser<RESPONSE_TYPE>) parsers.get(type);
    }
}
