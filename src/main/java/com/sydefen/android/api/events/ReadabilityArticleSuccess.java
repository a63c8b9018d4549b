/*
 * Immutable counterpart of the failure event that holds the ReadabilityArticle plus the same kind
 * of untyped info object. Both are stored as given, null included, and toString prints both.
 */
package com.sydefen.android.api.events;

import com.sydefen.android.api.discovery.ReadabilityArticle;

public class ReadabilityArticleSuccess {

    private final ReadabilityArticle article;
    private final Object info;

    public ReadabilityArticleSuccess(final ReadabilityArticle article,
            final Object info) {
        this.article = article;
        this.info = info;
    }

    public ReadabilityArticle getArticle() {
        return article;
    }

    public Object getInfo() {
        return info;
    }

    @Override
    public String toString() {
        return "ReadabilityArticleSuccess{" +
                "article=" + article +
                ", info=" + info +
                '}';
    }

}
