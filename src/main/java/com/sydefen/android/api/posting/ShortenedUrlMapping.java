/*
 * Pairs an original URL with its ShortenedUrl so the two travel together. Both are set once in the
 * constructor and held in final fields, and toString prints them for logging.
 */
package com.sydefen.android.api.posting;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

@Immutable
public class ShortenedUrlMapping implements Serializable {
    @Nonnull
    private final String url;
    @Nonnull
    private final ShortenedUrl shortened;

    public ShortenedUrlMapping(@Nonnull String url, @Nonnull ShortenedUrl shortened) {
        this.url = url;
        this.shortened = shortened;
    }

    @Nonnull
    public ShortenedUrl getShortened() {
        return shortened;
    }

    @Nullable
    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return "ShortenedUrlMapping{" +
                "url='" + url + '\'' +
                ", shortened=" + shortened +
                '}';
    }
}
