/*
 * Holds one scheduled post as Jackson reads it from JSON through annotated constructors: an id,
 * the post body, optional coordinates, the scheduling slot and a per-network map of errors. The
 * nested Geo, Error, WhenToPost and EventKey types are built the same way and held in final
 * fields, so a ScheduledPost is complete once its constructor returns. The two static predicates
 * read that state for Guava filtering: hasError checks the error map, and isBefore follows the
 * scheduling slot down to its EventKey time. Absent values come back as Optional.absent, an empty
 * map or a zero coordinate rather than as exceptions.
 */
package com.sydefen.android.api.posting;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.android.gms.maps.model.LatLng;
import com.google.common.base.CaseFormat;
import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.base.Strings;
import com.google.common.base.Enums;
import com.google.common.collect.ImmutableMap;
import com.google.common.primitives.Doubles;
import com.sydefen.android.api.auth.Network;

import java.io.Serializable;
import java.util.Collections;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.ReadableInstant;

/**
 * Scheduled post object.
 */
public class ScheduledPost implements Serializable {

    /**
     * Matches posts that have at least one network error, and also matches a null element, so
     * filtering with it drops nothing unexpected from a list that contains nulls.
     */
    @Nonnull
    public static final Predicate<ScheduledPost> hasError = new Predicate<ScheduledPost>() {

        @Override
        public boolean apply(final ScheduledPost s) {
            return s == null || !s.hasNoErrors();
        }
    };

    /**
     * Builds a predicate against a fixed instant that is captured once, so a predicate that is
     * kept around does not move forward with the clock.
     */
    public static Predicate<ScheduledPost> isBefore(final ReadableInstant instant) {
        return new Predicate<ScheduledPost>() {

            @Override
            public boolean apply(final ScheduledPost s) {
                // A post with no scheduling block, or a null element, is never "before", so
                // filters built on this predicate keep it.
                if (s != null && s.getWhenToPost() != null && s.getWhenToPost().isPresent()) {
                    final WhenToPost p = s.getWhenToPost().get();
                    // The comparison is strict: a post whose time equals the instant does not
                    // match, and a missing EventKey or time also gives false.
                    return p.getEventKey() != null && p.getEventKey().getTime() != null && p.getEventKey().getTime()
                        .isBefore(instant);
                }

                return false;
            }
        };
    }

    /**
     * Geo coordinates.
     */
    public static class Geo implements Serializable {

        @Nonnull
        private final LatLng latLng;

        public Geo(
            @Nullable
            @JsonProperty("lat") final String lat,
            @Nullable
            @JsonProperty("lng") final String lng) {
            // Null or unparsable text turns into 0.0 instead of an exception: null becomes "",
            // Doubles.tryParse returns null for "" or "abc", and Optional.or then supplies 0.
            this.latLng = new LatLng(Optional.fromNullable(Doubles.tryParse(Strings.nullToEmpty(lat))).or(0d),
                Optional.fromNullable(Doubles.tryParse(Strings.nullToEmpty(lng))).or(0d));
        }

        @Nullable
        public LatLng getLatLng() {
            return latLng;
        }

        @Override
        public String toString() {
            return "Geo{" +
                "latLng=" + latLng +
                '}';
        }
    }

    /**
     * Posting errors.
     */
    public static class Error implements Serializable {

        @Nonnull
        private final Type type;
        @Nonnull
        private final String reason;

        public Error(@Nullable
                         @JsonProperty("error") final Type type,
                         @Nullable
                         @JsonProperty("reason") final String reason) {
            this.type = type;
            this.reason = reason;
        }

        /**
         * Get a short description of the reason why scheduling failed.
         *
         * @return reason message
         */
        @Nullable
        public String getReason() {
            return reason;
        }

        /**
         * Get error types.
         *
         * @return the error type.
         */
        @Nullable
        public Type getType() {
            return type;
        }

        @Override
        public String toString() {
            return "Error{" +
                "type=" + type +
                ", reason='" + reason + '\'' +
                '}';
        }

        /**
         * The possible error types for a scheduled post.
         */
        public static enum Type {

            /* OAuth problems */
            OAUTH,
            /* Not authorized to perform the action */
            UNAUTHORIZED,
            /* Generic error */
            UNKNOWN,
            /* The post is scheduled on a not supported network */
            NOT_IMPLEMENTED,
            /* The network throttled the post */
            THROTTLED,

            /* the post content is repeated too often */
            REPEAT_CONTENT,
            /* Internal error specific to the message itself */
            INTERNAL_ERROR;

            /**
             * Jackson uses this to turn the lower-hyphen wire code into a constant, for example
             * "repeat-content" becomes REPEAT_CONTENT; null, empty or unknown codes all fall back
             * to UNKNOWN instead of failing deserialization.
             */
            @Nonnull
            @JsonCreator
            public static Error.Type fromCode(@Nullable final String data) {
                return Enums.getIfPresent(Error.Type.class,
                    CaseFormat.LOWER_HYPHEN.to(CaseFormat.UPPER_UNDERSCORE, Strings.nullToEmpty(data)))
                    .or(Error.Type.UNKNOWN);
            }
        }
    }

    /**
     * Object representing scheduled time.
     */
    public static class WhenToPost implements Serializable {

        @Nonnull
        private final EventKey eventKey;
        private final boolean custom;

        /**
         * The custom flag and the eventKey are stored exactly as received; the EventKey is what
         * isBefore later reads.
         */
        public WhenToPost(
            @Nullable
            @JsonProperty("custom") final boolean custom,
            @Nullable
            @JsonProperty("eventKey") final EventKey eventKey) {
            this.custom = custom;
            this.eventKey = eventKey;
        }

        @Nullable
        public EventKey getEventKey() {
            return eventKey;
        }

        public boolean isCustom() {
            return custom;
        }

        @Override
        public String toString() {
            return "WhenToPost{" +
                "custom=" + custom +
                ", eventKey=" + eventKey +
                '}';
        }

        /**
         * Event key to identify a time slot.
         */
        public static class EventKey implements Serializable {

            @Nullable
            private final String id;
            private final long timestamp;

            @Nonnull
            private final DateTime time;

            /**
             * The timestamp is stored as epoch milliseconds and is also turned into a DateTime
             * right away, so getTime needs no work on each call.
             */
            public EventKey(@JsonProperty("timestamp") final long timestamp,
                            @Nullable
                            @JsonProperty("id") final String id) {
                this.timestamp = timestamp;
                this.id = id;
                // The device's default zone is read at construction; it changes only how the
                // fields of the DateTime read, not the instant, so isBefore comparisons do not
                // depend on it.
                this.time = new DateTime(timestamp, DateTimeZone.getDefault());
            }

            @Nullable
            public String getId() {
                return id;
            }

            @Nullable
            public DateTime getTime() {
                return time;
            }

            public long getTimestamp() {
                return timestamp;
            }

            @Override
            public String toString() {
                return "EventKey{" +
                    "timestamp=" + timestamp +
                    ", id='" + id + '\'' +
                    ", time=" + time +
                    '}';
            }
        }
    }

    @Nullable
    private final String id;
    @Nullable
    private final Post post;
    @Nullable
    private final Geo geo;
    @Nullable
    private final WhenToPost whenToPost;
    /**
     * Keyed by network; an empty map means the post scheduled without errors, which is what
     * hasNoErrors and hasError test.
     */
    @Nonnull
    private final Map<Network, Error> errors;

    public ScheduledPost(
        @Nullable
        @JsonProperty("id") final String id,
        @Nullable
        @JsonProperty("post") final Post post,
        @Nullable
        @JsonProperty("geo") final Geo geo,
        @Nullable
        @JsonProperty("scheduling") final WhenToPost whenToPost,
        @Nullable
        @JsonProperty("error") final Map<Network, Error> errors) {
        this.id = id;
        this.post = post;
        this.geo = geo;
        this.whenToPost = whenToPost;
        // A null map from JSON becomes an empty map so callers never need a null check; otherwise
        // ImmutableMap.copyOf takes a snapshot and throws if any key or value is null.
        this.errors = errors == null ? Collections.<Network, Error>emptyMap() : ImmutableMap.copyOf(errors);
    }

    @Nonnull
    public Map<Network, Error> getErrors() {
        return errors;
    }

    @Nonnull
    public Optional<Geo> getGeo() {
        return Optional.fromNullable(geo);
    }

    @Nullable
    public String getId() {
        return id;
    }

    @Nullable
    public Post getPost() {
        return post;
    }

    /**
     * Wrapped in Optional because the "scheduling" property may be missing from the JSON; isBefore
     * relies on isPresent here before it reads further.
     */
    @Nonnull
    public Optional<WhenToPost> getWhenToPost() {
        return Optional.fromNullable(whenToPost);
    }

    public boolean hasNoErrors() {
        return getErrors().isEmpty();
    }

    @Override
    @Nonnull
    public String toString() {
        return "ScheduledPost{" +
            "id='" + id + '\'' +
            ", post=" + post +
            ", geo=" + geo +
            ", whenToPost=" + whenToPost +
            ", errors=" + errors +
            '}';
    }
}
