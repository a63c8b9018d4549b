/*
 * Immutable article record that Jackson builds from a JSON object whose snake_case keys map onto
 * the constructor arguments; getters expose the fields and the class is Serializable. The only
 * value changed on the way in is the publication date, which is normalized to a LocalDate at
 * construction.
 */
package com.sydefen.android.api.discovery;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Strings;
import com.sydefen.android.api.parsing.NoPathToJsonRoot;

import java.io.Serializable;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

@NoPathToJsonRoot
public class ReadabilityArticle implements Serializable {

    private final String url;
    private final String title;
    private final String author;
    private final String excerpt;
    private final String content;
    private final String domain;
    private final int wordCount;
    private final LocalDate datePublished;

    public ReadabilityArticle(
            @JsonProperty("url") String url,
            @JsonProperty("title") String title,
            @JsonProperty("author") String author,
            @JsonProperty("excerpt") String excerpt,
            @JsonProperty("content") String content,
            @JsonProperty("domain") String domain,
            @JsonProperty("word_count") int wordCount,
            @JsonProperty("date_published") String datePublished
    ) {
        this.url = url;
        this.title = title;
        this.author = author;
        this.excerpt = excerpt;
        this.content = content;
        this.domain = domain;
        this.wordCount = wordCount;
        // A null or empty date_published falls back to today's date, so getDatePublished never
        // returns null. Otherwise only the first ten characters are parsed, so a full timestamp
        // with a time part reduces to its date. A non-empty value shorter than ten characters
        // makes substring throw StringIndexOutOfBoundsException, and a prefix not in
        // year-month-day form makes parse throw IllegalArgumentException; either one fails
        // construction.
        this.datePublished = Strings.nullToEmpty(datePublished).isEmpty() ? LocalDate.now() :
                LocalDate.parse(datePublished.substring(0, 10), DateTimeFormat.forPattern("YYYY-MM-dd"));
    }

    public String getAuthor() {
        return author;
    }

    public String getContent() {
        return content;
    }

    public LocalDate getDatePublished() {
        return datePublished;
    }

    public String getDomain() {
        return domain;
    }

    public String getExcerpt() {
        return excerpt;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getWordCount() {
        return wordCount;
    }

    @Override
    public String toString() {
        return "ReadabilityArticle{" +
                "url='" + url + '\'' +
                ", title=" + title +
                ", author='" + author + '\'' +
                ", excerpt=" + excerpt +
                ", content=" + content +
                ", domain='" + domain + '\'' +
                ", wordCount=" + wordCount +
                ", datePublished=" + datePublished +
                '}';
    }
}
