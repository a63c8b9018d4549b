/*
 * Turns a JSON input stream into an instance of one target class. The whole stream is read into a
 * tree, and the node under the top-level response key is selected unless the class carries
 * NoPathToJsonRoot. That node is then bound with a reader prepared for the class, and IOExceptions
 * from reading or binding are rethrown unchecked.
 */
package com.sydefen.android.api.parsing;

import android.util.Log;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.google.common.base.Throwables;

import java.io.IOException;
import java.io.InputStream;

public class GenericParser<RESULT> implements Parser<RESULT> {

    protected final ObjectMapper mapper;
    protected final ObjectReader reader;
    protected final boolean noPathToJsonRoot;

    public GenericParser(final ObjectMapper mapper, final Class<RESULT> type) {
        this.mapper = mapper;
        this.reader = mapper.reader(type);
        this.noPathToJsonRoot = type.isAnnotationPresent(NoPathToJsonRoot.class);
    }

    private JsonNode pathToJsonRoot(final JsonNode jsonNode) {
        // path never returns null; an absent response key gives a missing node, and that node is
        // what gets bound.
        return noPathToJsonRoot ? jsonNode : jsonNode.path("response");
    }

    @Override
    public RESULT apply(final InputStream inputStream) {

        final JsonNode jsonNode;
        try {
            jsonNode = mapper.readTree(inputStream);
        } catch (IOException e) {
            throw Throwables.propagate(e);
        }

        try {
            final JsonNode response = pathToJsonRoot(jsonNode);
            return reader.readValue(response);
        } catch (IOException e) {
            Log.e("GenericParser", "raw: \n" + jsonNode);
            throw Throwables.propagate(e);
        }

    }
}
