/*
 * Wraps the short form of a URL. The private constructor leaves the static factory, which Jackson
 * also uses as its creator, as the only way to build one.
 */
package com.sydefen.android.api.posting;

import com.fasterxml.jackson.annotation.JsonCreator;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class ShortenedUrl  implements Serializable {

    @Nonnull
    private final String shortForm;

    private ShortenedUrl(@Nonnull String shortForm) {
        this.shortForm = shortForm;
    }

    @Nonnull
    @JsonCreator
    public static ShortenedUrl createFromSimpleResponse(@Nonnull String shortForm) {
        return new ShortenedUrl(shortForm);
    }

    @Nonnull
    public String getShortForm() {
        return shortForm;
    }

    @Override
    public String toString() {
        return "ShortenedUrl{" +
                "shortForm='" + shortForm + '\'' +
                '}';
    }
}
