/*
 * Immutable value holding the error from a failed Readability article attempt together with an
 * untyped info object; both are stored as given, null included, and printed by toString.
 */
package com.sydefen.android.api.events;

public class ReadabilityArticleFailure {

    private final Throwable throwable;
    private final Object info;

    public ReadabilityArticleFailure(Throwable throwable, Object info) {
        this.throwable = throwable;
        this.info = info;
    }

    public Object getInfo() {
        return info;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    @Override
    public String toString() {
        return "ReadabilityArticleFailure{" +
                "throwable=" + throwable +
                ", info=" + info +
                '}';
    }
}
