package com.sydefen.android.api.error;

import java.io.IOException;

/**
 * An {@link IOException} indicating that content could not be found.
 */
public class ContentNotFoundException extends IOException {

    /**
     * Because this is an IOException, callers that catch IOException also catch this.
     */
    public ContentNotFoundException(String message) {

        super(message);
    }
}
