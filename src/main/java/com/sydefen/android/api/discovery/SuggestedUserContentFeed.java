/*
 * Models a feed of suggested URLs as decoded by Jackson. The feed holds an immutable list of
 * SuggestedUrl entries plus a Specification, and each SuggestedUrl nests page metadata (UrlMeta),
 * per-URL booleans (States), topic weights and an Explanation holding a list of Flags.
 * Constructors normalize missing input so readers can rely on it: an absent explanation becomes
 * Explanation.EMPTY, absent UrlMeta strings become empty strings, and unrecognized flag codes map
 * to Flag.Type.UNKNOWN. Helpers such as describePublicationTimeAgo, getFaviconUrl and
 * getDisplayTopicName derive display strings from these fields.
 */
package com.sydefen.android.api.discovery;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

import java.io.Serializable;
import java.util.List;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import java.net.URI;
import java.net.URISyntaxException;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Days;
import org.joda.time.Hours;
import org.joda.time.Months;
import org.joda.time.Weeks;
import org.joda.time.Years;
import com.fasterxml.jackson.annotation.JsonCreator;
import java.util.Collections;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import java.util.Map;

public class SuggestedUserContentFeed implements Serializable {

    /**
     * An immutable copy is made in the constructor, so later changes to the list Jackson built do
     * not show here, and callers of getUrlList cannot modify it.
     */
    private final List<SuggestedUserContentFeed.SuggestedUrl> urlList;
    private final SuggestedUserContentFeed.Specification feedSpec;

    public SuggestedUserContentFeed(
            @JsonProperty("url_list") List<SuggestedUserContentFeed.SuggestedUrl> urlList,
            @JsonProperty("feed_spec") SuggestedUserContentFeed.Specification spec
    ) {
        // ImmutableList.copyOf rejects a null list or a null element with NullPointerException, so
        // a feed without url_list fails to construct rather than holding null.
        this.urlList = ImmutableList.copyOf(urlList);
        this.feedSpec = spec;
    }

    public SuggestedUserContentFeed.Specification getFeedSpec() {
        return feedSpec;
    }

    public List<SuggestedUserContentFeed.SuggestedUrl> getUrlList() {
        return urlList;
    }

    @Override
    public String toString() {
        return "SuggestedUserContentFeed{" +
                "urlList=" + urlList +
                ", feedSpec=" + feedSpec +
                '}';
    }

	/**
	 * Carries the id and specName read from the feed_spec object; its keys are camelCase, while
	 * the outer feed keys are snake_case.
	 */
	public static class Specification implements Serializable
	{

	    public Specification(@JsonProperty("id") String id, @JsonProperty("specName") String specName)
	    {
	        this.id = id;
	        this.specName = specName;
	    }

	    public String getId()
	    {
	        return id;
	    }

	    public String getSpecName()
	    {
	        return specName;
	    }

	    @Override
	    public String toString()
	    {
	        return (new StringBuilder()).append("Specification{id='").append(id).append('\'').append(", specName='").append(specName).append('\'').append('}').toString();
	    }

	    private final String id;
	    private final String specName;
	}

	/**
	 * One suggested URL with its score and attached data; its identity is the URL alone, because
	 * equals and hashCode both look only at url.
	 */
	public static class SuggestedUrl
	    implements Serializable
	{

	    @Override
	    public boolean equals(Object o)
	    {
	        boolean equal;
	        // Two entries with the same url are equal even if their score, topics or states
	        // differ, so a Set or a contains check deduplicates by URL. url cannot be null after
	        // construction, so url.equals needs no null check.
	        if (this != o)
	        {
	            if (o == null || getClass() != o.getClass())
	                equal = false;
	            else
	                equal = url.equals(((SuggestedUserContentFeed.SuggestedUrl)o).url);
	        } else
	        {
	            equal = true;
	        }
	        return equal;
	    }

	    /**
	     * Uses only the first topic contribution, in the order received; an empty list gives an
	     * empty string rather than null, so callers can display the result directly.
	     */
	    public String getDisplayTopicName()
	    {
	        String topicName;
	        if (topicContributions.size() > 0)
	            topicName = topicContributions.get(0).getTopic().getDisplayName();
	        else
	            topicName = "";
	        return topicName;
	    }

	    public SuggestedUserContentFeed.SuggestedUrl.Explanation getExplanation()
	    {
	        return explanation;
	    }

	    public List<String> getRelatedTopicIds()
	    {
	        return relatedTopicIds;
	    }

	    public double getScore()
	    {
	        return score;
	    }

	    public SuggestedUserContentFeed.SuggestedUrl.States getStates()
	    {
	        return states;
	    }

	    public List<SuggestedUserContentFeed.SuggestedUrl.TopicContribution> getTopicContributions()
	    {
	        return topicContributions;
	    }

	    public String getUrl()
	    {
	        return url;
	    }

	    public SuggestedUserContentFeed.SuggestedUrl.UrlMeta getUrlMeta()
	    {
	        return urlMeta;
	    }

	    @Override
	    public int hashCode()
	    {
	        return url.hashCode();
	    }

	    @Override
	    public String toString()
	    {
	        return (new StringBuilder()).append("SuggestedUrl{url='").append(url).append('\'').append(", score=").append(score).append(", relatedTopicIds=").append(relatedTopicIds).append(", topicContributions=").append(topicContributions).append(", urlMeta=").append(urlMeta).append(", states=").append(states).append(", explanation=").append(explanation).append('}').toString();
	    }

	    private final String url;
	    private final double score;
	    private final List<String> relatedTopicIds;
	    private final List<SuggestedUserContentFeed.SuggestedUrl.TopicContribution> topicContributions;
	    private final SuggestedUserContentFeed.SuggestedUrl.Explanation explanation;
	    private final SuggestedUserContentFeed.SuggestedUrl.UrlMeta urlMeta;
	    private final SuggestedUserContentFeed.SuggestedUrl.States states;

	    /**
	     * url is required: checkNotNull throws NullPointerException when the JSON has none, which
	     * keeps equals and hashCode free of null checks. relatedTopicIds, topicContributions,
	     * urlMeta and states are stored as given and are null when their keys are absent.
	     */
	    public SuggestedUrl(@JsonProperty("url") String url, @JsonProperty("score") double score, @JsonProperty("related_topic_ids") List<String> relatedTopicIds, @JsonProperty("topic_contributions") List<SuggestedUserContentFeed.SuggestedUrl.TopicContribution> topicContributions, @JsonProperty("explanation") SuggestedUserContentFeed.SuggestedUrl.Explanation explanation, @JsonProperty("url_meta") SuggestedUserContentFeed.SuggestedUrl.UrlMeta urlMeta, @JsonProperty("states") SuggestedUserContentFeed.SuggestedUrl.States states)
	    {
	        this.url = Preconditions.checkNotNull(url);
	        this.score = score;
	        this.relatedTopicIds = relatedTopicIds;
	        this.topicContributions = topicContributions;
	        SuggestedUserContentFeed.SuggestedUrl.Explanation nonNullExplanation;
	        // A missing explanation is replaced by the shared EMPTY instance, so getExplanation
	        // never returns null and isAvailable reports false for it.
	        if(explanation == null)
	            nonNullExplanation = SuggestedUserContentFeed.SuggestedUrl.Explanation.EMPTY;
	        else
	            nonNullExplanation = explanation;
	        this.explanation = nonNullExplanation;
	        this.urlMeta = urlMeta;
	        this.states = states;
	    }

		/**
		 * Page metadata for a suggested URL. Its JSON keys are camelCase, and the two timestamps
		 * arrive as epoch milliseconds that are converted to DateTime in the JVM's default zone.
		 */
		public static class UrlMeta implements Serializable
		{

		    /**
		     * Picks the largest unit the age exceeds, testing thresholds from coarsest to finest:
		     * over a year gives years, over two months gives months, over two weeks gives weeks,
		     * over two days gives days, and anything newer gives whole hours. Joda's between
		     * methods truncate the counts. Example: an item published 45 days ago is within two
		     * months but beyond two weeks, so weeksBetween gives 6 and the result is "6w ago"; one
		     * published 30 hours ago gives "30h ago". A null publicationTime gives an empty
		     * string.
		     */
		    public String describePublicationTimeAgo()
		    {
		        String timeAgo = "";
		        // now is read once, so every boundary and count below uses the same instant.
		        DateTime now = DateTime.now();
		        if (publicationTime != null)
		        {
		            DateTime yearBoundary = now.minusYears(1);
		            DateTime monthBoundary = now.minusMonths(2);
		            DateTime weekBoundary = now.minusWeeks(2);
		            DateTime dayBoundary = now.minusDays(2);
		            if (publicationTime.isBefore(yearBoundary))
		                timeAgo = (new StringBuilder()).append(Years.yearsBetween(publicationTime, now).getYears()).append("y ago").toString();
		            else
		            if (publicationTime.isBefore(monthBoundary))
		                timeAgo = (new StringBuilder()).append(Months.monthsBetween(publicationTime, now).getMonths()).append("m ago").toString();
		            else
		            if (publicationTime.isBefore(weekBoundary))
		                timeAgo = (new StringBuilder()).append(Weeks.weeksBetween(publicationTime, now).getWeeks()).append("w ago").toString();
		            else
		            if (publicationTime.isBefore(dayBoundary))
		                timeAgo = (new StringBuilder()).append(Days.daysBetween(publicationTime, now).getDays()).append("d ago").toString();
		            else
		                timeAgo = (new StringBuilder()).append(Hours.hoursBetween(publicationTime, now).getHours()).append("h ago").toString();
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
		     * actionUrl itself has. An actionUrl without a host gives an empty string.
		     */
		    public String getFaviconUrl()
		    {
		        String faviconUrl = "";
		        try
		        {
		            String host = getHost();
		            // getHost returns null from URI.getHost for a URL without a host, and the
		            // empty string after a parse failure; isNullOrEmpty covers both.
		            faviconUrl = Strings.isNullOrEmpty(host) ? "" : (new StringBuilder()).append("http://").append(host).append("/favicon.ico").toString();
		        }
		        catch (IllegalStateException e) {}
		        return faviconUrl;
		    }

		    public String getHost()
		    {
		        String host = "";
		        try
		        {
		            // actionUrl is never null after construction, so the URI constructor can only
		            // fail on syntax. That URISyntaxException is swallowed and leaves the empty
		            // string, while a parsed URI without a host returns null here.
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
		     * The five descriptive strings pass through Strings.nullToEmpty, so their getters
		     * never return null; categories, language and origin are kept as given.
		     * publicationTimestamp is a boxed Long, so an absent value can be told apart and
		     * stored as null, whereas processingTimestamp is a primitive and is always turned into
		     * a DateTime.
		     */
		    public UrlMeta(@JsonProperty("description") String description, @JsonProperty("title") String title, @JsonProperty("actionUrl") String actionUrl, @JsonProperty("imageUrl") String imageUrl, @JsonProperty("author") String author, @JsonProperty("categories") List<String> categories, @JsonProperty("publicationTimestamp") Long publicationTimestamp, @JsonProperty("processingTimestamp") long processingTimestamp, @JsonProperty("language") String language, @JsonProperty("origin") String origin, @JsonProperty("imageWidth") int imageWidth, @JsonProperty("imageHeight") int imageHeight)
		    {
		        this.description = Strings.nullToEmpty(description);
		        this.title = Strings.nullToEmpty(title);
		        this.actionUrl = Strings.nullToEmpty(actionUrl);
		        this.imageUrl = Strings.nullToEmpty(imageUrl);
		        this.author = Strings.nullToEmpty(author);
		        this.categories = categories;
		        this.publicationTime = publicationTimestamp == null ? null : new DateTime(publicationTimestamp.longValue(), DateTimeZone.getDefault());
		        this.processingTime = new DateTime(processingTimestamp, DateTimeZone.getDefault());
		        this.language = language;
		        this.origin = origin;
		        this.imageWidth = imageWidth;
		        this.imageHeight = imageHeight;
		    }
		}

		/**
		 * Wraps the explanationItems list of Flags; isAvailable and getFlag look only at the first
		 * flag.
		 */
		public static class Explanation implements Serializable
		{

		    public boolean isAvailable()
		    {
		        boolean available;
		        // Checks emptiness before calling getFlag, since getFlag reads index 0 and would
		        // throw on an empty list. A first flag of type UNKNOWN also counts as unavailable,
		        // even if later flags are known.
		        if(!flags.isEmpty() && getFlag().getType() != SuggestedUserContentFeed.SuggestedUrl.Flag.Type.UNKNOWN)
		            available = true;
		        else
		            available = false;
		        return available;
		    }

		    /**
		     * Precondition: flags is non-empty, which isAvailable checks; on EMPTY this throws
		     * IndexOutOfBoundsException.
		     */
		    public SuggestedUserContentFeed.SuggestedUrl.Flag getFlag()
		    {
		        return flags.get(0);
		    }

		    public List<SuggestedUserContentFeed.SuggestedUrl.Flag> getFlags()
		    {
		        return flags;
		    }

		    @Override
		    public String toString()
		    {
		        return (new StringBuilder()).append("Explanation{flags=").append(flags).append('}').toString();
		    }

		    /**
		     * Shared instance used when a SuggestedUrl has no explanation; its list is empty, so
		     * isAvailable is false for it.
		     */
		    public static final SuggestedUserContentFeed.SuggestedUrl.Explanation EMPTY = new SuggestedUserContentFeed.SuggestedUrl.Explanation(Collections.<SuggestedUserContentFeed.SuggestedUrl.Flag>emptyList());
		    private final List<SuggestedUserContentFeed.SuggestedUrl.Flag> flags;

		    @JsonCreator
		    public Explanation(@JsonProperty("explanationItems") List<SuggestedUserContentFeed.SuggestedUrl.Flag> flags)
		    {
		        // copyOf makes the list immutable and throws NullPointerException on a null list
		        // or a null element.
		        this.flags = ImmutableList.copyOf(flags);
		    }

		}

		/**
		 * Pairs a Topic with its contribution weight; both are stored as given.
		 */
		public static class TopicContribution implements Serializable
		{

		    public double getContribution()
		    {
		        return contribution;
		    }

		    public Topic getTopic()
		    {
		        return topic;
		    }

		    @Override
		    public String toString()
		    {
		        return (new StringBuilder()).append("TopicContribution{topic=").append(topic).append(", contribution=").append(contribution).append('}').toString();
		    }

		    private final Topic topic;
		    private final double contribution;

		    public TopicContribution(@JsonProperty("topic") Topic topic, @JsonProperty("contribution") double contribution)
		    {
		        this.topic = topic;
		        this.contribution = contribution;
		    }
		}

		/**
		 * Five independent booleans decoded from camelCase keys; the constructor stores them as
		 * given, so it accepts any combination.
		 */
		public static class States
		    implements Serializable
		{

		    public boolean isNoState()
		    {
		        return noState;
		    }

		    public boolean isPostFacebook()
		    {
		        return postFacebook;
		    }

		    public boolean isPostTwitter()
		    {
		        return postTwitter;
		    }

		    public boolean isVoteDown()
		    {
		        return voteDown;
		    }

		    public boolean isVoteUp()
		    {
		        return voteUp;
		    }

		    @Override
		    public String toString()
		    {
		        return (new StringBuilder()).append("States{noState=").append(noState).append(", voteUp=").append(voteUp).append(", voteDown=").append(voteDown).append(", postFacebook=").append(postFacebook).append(", postTwitter=").append(postTwitter).append('}').toString();
		    }

		    private final boolean noState;
		    private final boolean voteUp;
		    private final boolean voteDown;
		    private final boolean postTwitter;
		    private final boolean postFacebook;

		    /**
		     * postFacebook comes before postTwitter here, the reverse of the field declarations.
		     * Jackson binds by the annotation names, so this order matters only to direct callers.
		     */
		    public States(@JsonProperty("noState") boolean noState, @JsonProperty("voteUp") boolean voteUp, @JsonProperty("voteDown") boolean voteDown, @JsonProperty("postFacebook") boolean postFacebook, @JsonProperty("postTwitter") boolean postTwitter)
		    {
		        this.noState = noState;
		        this.voteUp = voteUp;
		        this.voteDown = voteDown;
		        this.postFacebook = postFacebook;
		        this.postTwitter = postTwitter;
		    }
		}

		/**
		 * One explanation item: a Type decoded from the JSON key flag, plus an alertMessage stored
		 * as given.
		 */
		public static class Flag implements Serializable
		{

		    public String getAlertMessage()
		    {
		        return alertMessage;
		    }

		    public SuggestedUserContentFeed.SuggestedUrl.Flag.Type getType()
		    {
		        return type;
		    }

		    @Override
		    public String toString()
		    {
		        return (new StringBuilder()).append("Flag{type=").append(type).append(", alertMessage='").append(alertMessage).append('\'').append('}').toString();
		    }

		    private final SuggestedUserContentFeed.SuggestedUrl.Flag.Type type;
		    private final String alertMessage;

		    public Flag(@JsonProperty("flag") SuggestedUserContentFeed.SuggestedUrl.Flag.Type type, @JsonProperty("alertMessage") String alertMessage)
		    {
		        this.type = type;
		        this.alertMessage = alertMessage;
		    }

			/**
			 * Each constant pairs a wire code with the text returned by getPrefixText. ON_TARGET
			 * and FB_CROWD_PLEASER share prefix text but keep distinct codes. Codes must stay
			 * unique, because Maps.uniqueIndex throws IllegalArgumentException on a duplicate,
			 * which would fail class initialization.
			 */
			public enum Type
			{
			    TRENDING("trending", "On the Rise"),
			    FRESH("fresh", "Hot Off the Press"),
			    UNDISCOVERED("undiscovered", "Hidden Gem"),
			    ON_TARGET("crowd-pleaser", "On Target"),
			    FB_CROWD_PLEASER("fb-crowd-pleaser", "On Target"),
			    /**
			     * Fallback for codes not listed here; its own code ??? is also in the map, so that
			     * code decodes to UNKNOWN as well.
			     */
			    UNKNOWN("???", "???");

			    private Type(String code, String prefixText)
			    {
			        this.code = code;
			        this.prefixText = prefixText;
			    }

			    @JsonCreator
			    public static SuggestedUserContentFeed.SuggestedUrl.Flag.Type fromCode(String code)
			    {
			        return Optional.fromNullable(FLAGS_BY_CODE.get(Strings.nullToEmpty(code))).or(UNKNOWN);
			    }

			    public String getCode()
			    {
			        return code;
			    }

			    public String getPrefixText()
			    {
			        return prefixText;
			    }

			    @Override
			    public String toString()
			    {
			        return (new StringBuilder()).append(name()).append("('").append(code).append("')").toString();
			    }

			    // toCode must be initialized before FLAGS_BY_CODE, which is built from it
			    public static final Function<SuggestedUserContentFeed.SuggestedUrl.Flag.Type, String> toCode = new Function<SuggestedUserContentFeed.SuggestedUrl.Flag.Type, String>() {
			        @Override
			        public String apply(SuggestedUserContentFeed.SuggestedUrl.Flag.Type type)
			        {
			            return type.getCode();
			        }
			    };
			    /**
			     * Maps each code to its constant, built once when the enum class initializes;
			     * uniqueIndex keys each constant by toCode, and copyOf yields an immutable map.
			     */
			    public static final Map<String, SuggestedUserContentFeed.SuggestedUrl.Flag.Type> FLAGS_BY_CODE = ImmutableMap.copyOf(Maps.uniqueIndex(Lists.newArrayList(values()), toCode));
			    private final String code;
			    private final String prefixText;
			}
		}
	}
}
