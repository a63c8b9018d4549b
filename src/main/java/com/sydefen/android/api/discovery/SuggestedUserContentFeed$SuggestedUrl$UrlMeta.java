package com.sydefen.android.api.discovery;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Strings;

import java.io.Serializable;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Days;
import org.joda.time.Hours;
import org.joda.time.Months;
import org.joda.time.Weeks;
import org.joda.time.Years;

public class SuggestedUserContentFeed$SuggestedUrl$UrlMeta implements Serializable
{

    /**
     * Returns a short age such as "3w ago", or "" when publicationTime is null. All boundaries
     * come from one now, so every unit test uses the same instant.
     */
    public String describePublicationTimeAgo()
    {
        String timeAgo = "";
        DateTime now = DateTime.a();
        if (publicationTime != null)
        {
            DateTime yearBoundary = now.c(1);
            DateTime monthBoundary = now.d(2);
            DateTime weekBoundary = now.e(2);
            DateTime dayBoundary = now.f(2);
            // The tests run from the coarsest unit to the finest, and the first one that holds
            // picks the unit. Anything newer than all of them falls through to hours. The "m"
            // suffix means months, not minutes.
            if (publicationTime.a(yearBoundary))
                timeAgo = (new StringBuilder()).append(Years.a(publicationTime, now).c()).append("y ago").toString();
            else
            if (publicationTime.a(monthBoundary))
                timeAgo = (new StringBuilder()).append(Months.a(publicationTime, now).c()).append("m ago").toString();
            else
            if (publicationTime.a(weekBoundary))
                timeAgo = (new StringBuilder()).append(Weeks.a(publicationTime, now).c()).append("w ago").toString();
            else
            if (publicationTime.a(dayBoundary))
                timeAgo = (new StringBuilder()).append(Days.a(publicationTime, now).c()).append("d ago").toString();
            else
                timeAgo = (new StringBuilder()).append(Hours.a(publicationTime, now).c()).append("h ago").toString();
        }
        return timeAgo;
    }

    public String getActionUrl()
    {
        return actionUrl;
    }

    public String getAuthor()
    {
        return author;
    }

    public List<String> getCategories()
    {
        return categories;
    }

    public String getDescription()
    {
        return description;
    }

    /**
     * Always built with http and the root path of actionUrl's host, whatever scheme or path
     * actionUrl itself has.
     */
    public String getFaviconUrl()
    {
        String faviconUrl = "";
        try
        {
            faviconUrl = (new StringBuilder()).append("http://").append(getHost()).append("/favicon.ico").toString();
        }
        catch (IllegalStateException e) {}
        return faviconUrl;
    }

    /**
     * An actionUrl that URI cannot parse gives an empty host instead of an exception.
     */
    public String getHost()
    {
        String host = "";
        try
        {
            host = (new URI(getActionUrl())).getHost();
        }
        catch (URISyntaxException e) {}
        return host;
    }

    public int getImageHeight()
    {
        return imageHeight;
    }

    public String getImageUrl()
    {
        return imageUrl;
    }

    public int getImageWidth()
    {
        return imageWidth;
    }

    public String getLanguage()
    {
        return language;
    }

    public String getOrigin()
    {
        return origin;
    }

    public DateTime getProcessingTime()
    {
        return processingTime;
    }

    public DateTime getPublicationTime()
    {
        return publicationTime;
    }

    public String getTitle()
    {
        return title;
    }

    @Override
    public String toString()
    {
        return (new StringBuilder()).append("UrlMeta{imageHeight=").append(imageHeight).append(", description='").append(description).append('\'').append(", title='").append(title).append('\'').append(", actionUrl='").append(actionUrl).append('\'').append(", imageUrl='").append(imageUrl).append('\'').append(", author='").append(author).append('\'').append(", categories=").append(categories).append(", publicationTime=").append(publicationTime).append(", processingTime=").append(processingTime).append(", language='").append(language).append('\'').append(", origin='").append(origin).append('\'').append(", imageWidth=").append(imageWidth).append('}').toString();
    }

    private final String description;
    private final String title;
    private final String actionUrl;
    private final String imageUrl;
    private final String author;
    private final List<String> categories;
    private final DateTime publicationTime;
    private final DateTime processingTime;
    private final String language;
    private final String origin;
    private final int imageWidth;
    private final int imageHeight;

    /**
     * publicationTimestamp is a boxed Long, so an absent value leaves publicationTime null, which
     * describePublicationTimeAgo checks for. processingTimestamp is a primitive, so an absent
     * value becomes 0. Both are epoch milliseconds. An absent imageWidth or imageHeight also
     * arrives as 0.
     */
    public SuggestedUserContentFeed$SuggestedUrl$UrlMeta(@JsonProperty("description") String description, @JsonProperty("title") String title, @JsonProperty("actionUrl") String actionUrl, @JsonProperty("imageUrl") String imageUrl, @JsonProperty("author") String author, @JsonProperty("categories") List<String> categories, @JsonProperty("publicationTimestamp") Long publicationTimestamp, @JsonProperty("processingTimestamp") long processingTimestamp, @JsonProperty("language") String language, @JsonProperty("origin") String origin, @JsonProperty("imageWidth") int imageWidth, @JsonProperty("imageHeight") int imageHeight)
    {
        this.description = Strings.a(description);
        this.title = Strings.a(title);
        this.actionUrl = Strings.a(actionUrl);
        this.imageUrl = Strings.a(imageUrl);
        this.author = Strings.a(author);
        // categories, language and origin are stored as given and skip the Strings call that the
        // text fields above go through.
        this.categories = categories;
        this.publicationTime = publicationTimestamp == null ? null : new DateTime(publicationTimestamp.longValue(), DateTimeZone.a());
        this.processingTime = new DateTime(processingTimestamp, DateTimeZone.a());
        this.language = language;
        this.origin = origin;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }
}
