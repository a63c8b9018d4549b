package com.sydefen.android.api.posting;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Predicates;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sydefen.android.api.auth.Network;
import com.sydefen.android.api.auth.Network.Wrapped;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class Post implements Serializable {
    private final String text;
    private final List<String> links;
    private final String imageUrl;
    /**
     * Held as plain Network values; JSON and the Builder supply them as Wrapped and the
     * constructor unwraps them.
     */
    private final List<Network> networks;
    private final Geo geo;
    private final DateTime createdAt;
    private final DateTime updatedAt;

    /**
     * links and networks must be non-null, since ImmutableList.copyOf and Lists.transform throw
     * NullPointerException on null input, and copyOf also rejects null elements.
     */
    public Post(@JsonProperty("text") final String text, @JsonProperty("links") final List<String> links,
                @JsonProperty("images") final String imageUrl,
                @JsonProperty("networks") final List<Wrapped> networks,
                @JsonProperty("geo") final Geo geo,
                @JsonProperty("createdAt") final Long createdAt,
                @JsonProperty("updatedAt") final Long updatedAt) {
        this.text = text;
        this.links = ImmutableList.copyOf(links);
        this.imageUrl = imageUrl == null || imageUrl.equals("http://") ? "" : imageUrl;
        this.networks = ImmutableList.copyOf(Lists.transform(networks, Wrapped.unwrappedToNetwork));
        this.geo = geo;
        // A null timestamp stays null. Otherwise a value such as 1000 means one second after the
        // epoch, shown in the JVM's default zone.
        this.createdAt = createdAt == null ? null : new DateTime(createdAt, DateTimeZone.getDefault());
        this.updatedAt = updatedAt == null ? null : new DateTime(updatedAt, DateTimeZone.getDefault());
    }

    /**
     * Entry point for building a new post; the builder supplies every other field's default.
     */
    public static Builder message(final String message) {
        return new Builder().message(message);
    }

    /**
     * Builds the map sent when scheduling a post. Each network becomes an {identifier, number}
     * map, geo becomes a {lat, long} map, and timestamps go back to epoch millis. An empty image
     * URL becomes null, as can a missing text, and both are then dropped so their keys are absent.
     * The null filter before the copy is required because ImmutableMap.copyOf throws on null
     * values.
     */
    public Map<String, Object> asRequestParameters() {
        final Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("text", text);
        parameters.put("links", links);
        parameters.put("images", Strings.emptyToNull(imageUrl));
        final List<ImmutableMap<String, Object>> networks = Lists.newArrayList();
        for (Network network : this.networks) {
            networks.add(ImmutableMap.of("identifier", network.getCode(), "number",
                                               network.getNumber()));
        }
        parameters.put("geo", geo == null ? null : geo.asRequestParameters());
        parameters.put("networks", ImmutableList.copyOf(networks));
        parameters.put("shorteningProvider", "sydefen");
        parameters.put("createdAt", createdAt == null ? null : createdAt.getMillis());
        parameters.put("updatedAt", updatedAt == null ? null : updatedAt.getMillis());

        // drop entries whose value is null
        return ImmutableMap.copyOf(Maps.filterValues(parameters, Predicates.notNull()));
    }

    /**
     * Returns the same constant for every post; no field backs it.
     */
    public String getContentType() {
        return "suggested";
    }

    public DateTime getCreatedAt() {
        return createdAt;
    }

    public String getFlag() {
        return "";
    }

    public Geo getGeo() {
        return geo;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<String> getLinks() {
        return links;
    }

    public List<Network> getNetworks() {
        return networks;
    }

    public String getText() {
        return text;
    }

    public DateTime getUpdatedAt() {
        return updatedAt;
    }

    public boolean hasImage() {
        return !Strings.isNullOrEmpty(getImageUrl());
    }

    public boolean hasLocation() {
        return geo != null;
    }

    @Override
    public String toString() {
        return "Post{" +
                       "text='" + text + '\'' +
                       ", links=" + links +
                       ", imageUrl='" + imageUrl + '\'' +
                       ", networks=" + networks +
                       ", geo=" + geo +
                       ", createdAt=" + createdAt +
                       ", updatedAt=" + updatedAt +
                       '}';
    }

    /**
     * Mutable collector for a new post. Both timestamps default to when the builder was created,
     * not when build is called. text starts as null and imageUrl as empty, and both are left out
     * of asRequestParameters unless set.
     */
    public static class Builder {
        private String text;
        private List<String> links = Collections.emptyList();
        private List<Wrapped> networks = Collections.emptyList();
        private Geo geo = null;
        private DateTime createdAt = DateTime.now();
        private DateTime updatedAt = DateTime.now();
        private String imageUrl = "";

        /**
         * getMillis is called on both timestamps, so passing null to withCreatedAt or
         * withUpdatedAt makes build throw NullPointerException.
         */
        public Post build() {
            return new Post(text, links, imageUrl, networks, geo,
                                   createdAt.getMillis(), updatedAt.getMillis());
        }

        public Builder message(final String text) {
            this.text = text;
            return this;
        }

        public Builder withCreatedAt(final DateTime createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        public Builder withImageUrl(final String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder withLatLng(final double lat, final double lng) {
            this.geo = new Geo(lat, lng);
            return this;
        }

        /**
         * Copies the links, so later changes to the caller's iterable don't reach the builder;
         * null elements are rejected.
         */
        public Builder withLinks(final Iterable<String> links) {
            this.links = ImmutableList.copyOf(links);
            return this;
        }

        public Builder withLinks(final String... links) {
            return withLinks(ImmutableList.copyOf(links));
        }

        /**
         * Networks are stored in Wrapped form, which is what the Post constructor accepts, and are
         * unwrapped again there.
         */
        public Builder withNetworks(final Iterable<Network> networks) {
            this.networks = ImmutableList.copyOf(Iterables.transform(networks,
                                                               Wrapped.fromNetwork));
            return this;
        }

        public Builder withNetworks(final Network... networks) {
            return withNetworks(ImmutableList.copyOf(networks));
        }

        public Builder withUpdatedAt(final DateTime updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }
    }

    /**
     * Latitude and longitude pair. Both the JSON key and the request key for longitude are "long",
     * not "lng".
     */
    static class Geo implements Serializable {
        private final double lat;
        private final double lng;

        Geo(@JsonProperty("lat") final double lat, @JsonProperty("long") final double lng) {
            this.lat = lat;
            this.lng = lng;
        }

        /**
         * Uses the same lat and long keys that the constructor reads from JSON, so a round trip
         * keeps both values.
         */
        public Map<String, Object> asRequestParameters() {
            final Map<String, Object> map = Maps.newHashMap();
            map.put("lat", lat);
            map.put("long", lng);
            return ImmutableMap.copyOf(map);
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        @Override
        public String toString() {
            return "Geo{" +
                           "lat=" + lat +
                           ", lng=" + lng +
                           '}';
        }
    }
}
