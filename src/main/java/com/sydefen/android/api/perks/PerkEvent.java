/*
 * Models an event posted against one step of a perk and turns it into the flat map of request
 * parameters sent for it. An event holds the step's type, an optional creation time and a Data
 * object of optional identifiers and user input. Calling asRequestParameters on the event calls
 * the same method on Data and nests that result under data. Values arrive through Jackson, as raw
 * nulls and epoch millis, or through the two builders: forStep seeds the outer one with the
 * current time and type, and Data.forStep seeds the inner one with quest, part and step ids.
 */
package com.sydefen.android.api.perks;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Optional;
import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * Basic model required for {@code addEventToPerk()}.
 *
 */
public class PerkEvent {

    private final Perk.Part.Step.Type type;
    /**
     * Absent when the builder was given no time or the JSON had no createdAt; the request then
     * leaves createdAt out entirely.
     */
    private final Optional<DateTime> createdAt;
    private final Data data;

    /**
     * Shared by the JSON constructor and the builder, each of which first turns its nullable time
     * into an Optional.
     */
    private PerkEvent(Perk.Part.Step.Type type, Optional<DateTime> createdAt, Data data) {
        this.type = type;
        this.createdAt = createdAt;
        this.data = data;
    }

    /**
     * A missing or null createdAt gives an absent time here, not the current time.
     */
    @JsonCreator
    public PerkEvent(
            @JsonProperty("type") Perk.Part.Step.Type type,
            @JsonProperty("createdAt") Long createdAtMillis,
            @JsonProperty("data") Data data) {
        // Millis are read in the JVM's default time zone, which changes only how the DateTime
        // prints, since getMillis returns the same value. Example: createdAt 1000 becomes a
        // DateTime whose getMillis is 1000 again when the event is sent.
        this(
                type,
                createdAtMillis == null ? Optional.<DateTime>absent() : Optional.of(new DateTime(createdAtMillis, DateTimeZone.getDefault())),
                data
        );
    }

    /**
     * Seeds the builder with the time from DateTime.now() and with the given step's type. Any data
     * still has to be supplied before the event is built.
     */
    public static Builder forStep(Perk.Part.Step step) {
        // DateTime.now() is taken when forStep is called, not when the event is built or sent, so
        // any delay between those steps is not reflected in the time.
        return new Builder()
                .withCreatedAt(DateTime.now())
                .withType(step.getType());
    }


    public Map<String, Object> asRequestParameters() {
        Map<String, Object> p = Maps.newHashMap();

        // The time goes out as epoch millis, the same form the JSON constructor accepts.
        if (createdAt.isPresent()) {
            p.put("createdAt", createdAt.get().getMillis());
        }

        // The enum object itself goes into the map, not its name; how it becomes text is left to
        // whatever serializes the map. A null type is dropped by the filter below.
        p.put("type", type);
        p.put("data", data.asRequestParameters());

        // The same Maps.filterValues and Predicates.notNull() step runs on the nested data map
        // before it is wrapped.
        return ImmutableMap.copyOf(Maps.filterValues(p, Predicates.notNull()));
    }

    public Optional<DateTime> getCreatedAt() {
        return createdAt;
    }

    public Data getData() {
        return data;
    }

    public Perk.Part.Step.Type getType() {
        return type;
    }

    /**
     * Optional fields print in Guava's Optional.of(...) or Optional.absent() form.
     */
    @Override
    public String toString() {
        return "PerkEvent{" +
                "type=" + type +
                ", createdAt=" + createdAt +
                ", data=" + data +
                '}';
    }

    /**
     * Data sent in an event.
     *
     * @see com.sydefen.android.api.SydefenAPI#addEventToPerk(com.sydefen.android.api.auth.Token, com.sydefen.android.api.perks.PerkEvent)
     *
     */
    public static class Data {

        /**
         * Each field is absent unless the JSON or the builder supplied a value, and absent fields
         * never reach the request map.
         */
        private final Optional<String> key;
        private final Optional<String> topicId;
        private final Optional<String> questId;
        private final Optional<String> partId;
        private final Optional<String> stepId;
        private final Optional<String> url;
        private final Optional<String> twitterHandle;
        private final Optional<String> comment;
        private final Optional<Integer> rating;
        private final Optional<String> imageUrl;
        private final Optional<String> text;
        /**
         * The underscore fields map to the JSON and request keys int, bool and self, without the
         * underscore.
         */
        private final Optional<Integer> _int;
        private final Optional<Boolean> _bool;
        private final Optional<Boolean> _self;

        /**
         * Jackson passes null for any property that is missing. The builder's unset fields also
         * arrive here as null, and each one is wrapped by Optional.fromNullable.
         */
        @JsonCreator
        public Data(
                @JsonProperty("key") String key,
                @JsonProperty("topicId") String topicId,
                @JsonProperty("questId") String questId,
                @JsonProperty("partId") String partId,
                @JsonProperty("stepId") String stepId,
                @JsonProperty("url") String url,
                @JsonProperty("twitterHandle") String twitterHandle,
                @JsonProperty("comment") String comment,
                @JsonProperty("rating") Integer rating,
                @JsonProperty("imageUrl") String imageUrl,
                @JsonProperty("text") String text,
                @JsonProperty("int") Integer _int,
                @JsonProperty("bool") Boolean _bool,
                @JsonProperty("self") Boolean _self) {

            this.key = Optional.fromNullable(key);
            this.topicId = Optional.fromNullable(topicId);
            this.questId = Optional.fromNullable(questId);
            this.partId = Optional.fromNullable(partId);
            this.stepId = Optional.fromNullable(stepId);
            this.url = Optional.fromNullable(url);
            this.twitterHandle = Optional.fromNullable(twitterHandle);
            this.comment = Optional.fromNullable(comment);
            this.rating = Optional.fromNullable(rating);
            this.imageUrl = Optional.fromNullable(imageUrl);
            this.text = Optional.fromNullable(text);
            this._int = Optional.fromNullable(_int);
            this._bool = Optional.fromNullable(_bool);
            this._self = Optional.fromNullable(_self);
        }

        /**
         * Fills only the quest, part and step ids; the quest id is the id of the Perk held inside
         * the RefreshedPerk. Other fields are added with further builder calls before build.
         */
        public static Builder forStep(RefreshedPerk perk, Perk.Part part, Perk.Part.Step step) {
            return new Builder()
                    .withQuestId(perk.getPerk().getId())
                    .withPartId(part.getId())
                    .withStepId(step.getId());
        }

        /**
         * Every field is put in, absent ones as null, and the null entries are filtered out at the
         * end. Example: data with only stepId s1 and rating 5 yields a map of exactly those two
         * keys.
         */
        public Map<String, Object> asRequestParameters() {
            Map<String, Object> p = Maps.newHashMap();

            p.put("key", key.orNull());
            p.put("topicId", topicId.orNull());
            p.put("questId", questId.orNull());
            p.put("partId", partId.orNull());
            p.put("stepId", stepId.orNull());
            p.put("url", url.orNull());
            p.put("twitterHandle", twitterHandle.orNull());
            p.put("comment", comment.orNull());
            p.put("rating", rating.orNull());
            p.put("imageUrl", imageUrl.orNull());
            p.put("text", text.orNull());
            p.put("int", _int.orNull());
            p.put("bool", _bool.orNull());
            p.put("self", _self.orNull());

            // ImmutableMap rejects null values, so the filter has to run before copyOf; the copy
            // also detaches the result from the HashMap that filterValues only views.
            return ImmutableMap.copyOf(Maps.filterValues(p, Predicates.notNull()));
        }

        public Optional<Boolean> getBool() {
            return _bool;
        }

        public Optional<String> getComment() {
            return comment;
        }

        public Optional<String> getImageUrl() {
            return imageUrl;
        }

        public Optional<Integer> getInt() {
            return _int;
        }

        public Optional<String> getKey() {
            return key;
        }

        public Optional<String> getPartId() {
            return partId;
        }

        public Optional<String> getQuestId() {
            return questId;
        }

        public Optional<Integer> getRating() {
            return rating;
        }

        public Optional<Boolean> getSelf() {
            return _self;
        }

        public Optional<String> getStepId() {
            return stepId;
        }

        public Optional<String> getText() {
            return text;
        }

        public Optional<String> getTopicId() {
            return topicId;
        }

        public Optional<String> getTwitterHandle() {
            return twitterHandle;
        }

        public Optional<String> getUrl() {
            return url;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "key=" + key +
                    ", topicId=" + topicId +
                    ", questId=" + questId +
                    ", partId=" + partId +
                    ", stepId=" + stepId +
                    ", url=" + url +
                    ", twitterHandle=" + twitterHandle +
                    ", comment=" + comment +
                    ", rating=" + rating +
                    ", imageUrl=" + imageUrl +
                    ", text=" + text +
                    ", _int=" + _int +
                    ", _bool=" + _bool +
                    ", _self=" + _self +
                    '}';
        }

        /**
         * Every field starts as null, and each with method returns this so calls chain in any
         * order; a later call for the same field overwrites the earlier value.
         */
        public static class Builder {

            private Boolean _bool;
            private String comment;
            private String imageUrl;
            private Integer _int;
            private String key;
            private String partId;
            private String questId;
            private Integer rating;
            private Boolean _self;
            private String stepId;
            private String text;
            private String topicId;
            private String twitterHandle;
            private String url;

            /**
             * Gives a Data whose every field is absent, so its request map is empty.
             */
            public static Data emptyData() {
                return new Builder().build();
            }

            /**
             * Argument order must follow the Data constructor's parameter order exactly, since
             * many neighbouring parameters are Strings and a swap would still compile.
             */
            public Data build() {
                return new Data(key, topicId, questId, partId, stepId, url, twitterHandle, comment, rating, imageUrl, text, _int, _bool, _self);
            }

            public Builder withBool(Boolean _bool) {
                this._bool = _bool;
                return this;
            }

            public Builder withComment(String comment) {
                this.comment = comment;
                return this;
            }

            public Builder withImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
                return this;
            }

            public Builder withInt(Integer _int) {
                this._int = _int;
                return this;
            }

            public Builder withKey(String key) {
                this.key = key;
                return this;
            }

            public Builder withPartId(String partId) {
                this.partId = partId;
                return this;
            }

            public Builder withQuestId(String questId) {
                this.questId = questId;
                return this;
            }

            public Builder withRating(Integer rating) {
                this.rating = rating;
                return this;
            }

            public Builder withSelf(Boolean _self) {
                this._self = _self;
                return this;
            }

            public Builder withStepId(String stepId) {
                this.stepId = stepId;
                return this;
            }

            public Builder withText(String text) {
                this.text = text;
                return this;
            }

            public Builder withTopicId(String topicId) {
                this.topicId = topicId;
                return this;
            }

            public Builder withTwitterHandle(String twitterHandle) {
                this.twitterHandle = twitterHandle;
                return this;
            }

            public Builder withUrl(String url) {
                this.url = url;
                return this;
            }
        }
    }

    /**
     * Starts from forStep, which sets the time and type; the data is required before build.
     */
    public static class Builder {

        private Perk.Part.Step.Type type;
        private DateTime createdAt;
        private Data data;

        /**
         * A createdAt left unset becomes absent here, so the event is sent without a time.
         */
        public PerkEvent build() {
            return new PerkEvent(type, Optional.fromNullable(createdAt), data);
        }

        /**
         * Passing null clears the time, as if forStep had never set it.
         */
        public Builder withCreatedAt(DateTime createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        public Builder withData(Data data) {
            this.data = data;
            return this;
        }

        public Builder withType(Perk.Part.Step.Type type) {
            this.type = type;
            return this;
        }
    }
}
