/*
 * Wraps the server's list of short image URLs as a read-through List, with getFirstUrl returning
 * element 0.
 */
package com.sydefen.android.api.posting;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.google.common.collect.ForwardingList;

import java.util.List;

public class ImageUrls extends ForwardingList<String> {
    private final List<String> shortUrls;

    @JsonCreator public ImageUrls(final List<String> shortUrls) {
        this.shortUrls = shortUrls;
    }

    @Override protected List<String> delegate() {
        return shortUrls;
    }

    /**
     * An empty list makes this throw IndexOutOfBoundsException.
     */
    public String getFirstUrl() {
        return get(0);
    }
}
