/*
 * Lists the networks with their request code, numeric identifier, display name and, where present,
 * their OAuth settings. fromCode is Jackson's way in from a JSON string, so network fields in
 * responses decode through it. Wrapped pairs a network with a number for a post's network list,
 * and two Guava functions convert between the two forms.
 */
package com.sydefen.android.api.auth;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Function;

import java.io.Serializable;

/**
 * The social networks a Sydefen user can sign in with or pair. The code is the network's name in
 * requests and responses, the number its identifier in a post's network list. Networks paired
 * through OAuth2LoginActivity carry an OAuthConfiguration; Facebook and Twitter use their SDKs.
 */
public enum Network implements Serializable {
    FACEBOOK("facebook", 1, "Facebook", null),
    TWITTER("twitter", 2, "Twitter", null),
    LINKEDIN("linkedin", 3, "LinkedIn", OAuthConfiguration.LINKEDIN),
    FOURSQUARE("foursquare", 4, "Foursquare", OAuthConfiguration.FOURSQUARE),
    INSTAGRAM("instagram", 5, "Instagram", OAuthConfiguration.INSTAGRAM),
    GOOGLE_PLUS("google", 6, "Google+", OAuthConfiguration.GOOGLE_PLUS),
    /**
     * The fallback for unmatched codes; it has no OAuth settings and its number is 0.
     */
    UNKNOWN("", 0, "", null);

    private final String code;
    private final int number;
    private final String displayName;
    private final OAuthConfiguration oAuthConfiguration;

    Network(String code, int number, String displayName, OAuthConfiguration oAuthConfiguration) {
        this.code = code;
        this.number = number;
        this.displayName = displayName;
        this.oAuthConfiguration = oAuthConfiguration;
    }

    /**
     * Matching ignores case; an unknown or null code gives UNKNOWN.
     */
    @JsonCreator
    public static Network fromCode(String code) {
        // Walks values() in declaration order and returns the first match, so "LinkedIn" and
        // "LINKEDIN" both give LINKEDIN. A response with an unrecognised network therefore decodes
        // instead of failing.
        for (Network network : values()) {
            if (network.code.equalsIgnoreCase(code)) {
                return network;
            }
        }
        return UNKNOWN;
    }

    public String getCode() {
        return code;
    }

    public int getNumber() {
        return number;
    }

    public String getDisplayName() {
        return displayName;
    }

    public OAuthConfiguration getOAuthConfiguration() {
        return oAuthConfiguration;
    }

    /**
     * A network as a post lists it: {"identifier": code, "number": number}.
     */
    public static class Wrapped implements Serializable {

        /**
         * Wraps with the network's own number, so the two fields agree for every value made by
         * this function.
         */
        public static final Function<Network, Wrapped> fromNetwork = new Function<Network, Wrapped>() {
            @Override
            public Wrapped apply(Network network) {
                return new Wrapped(network, network.getNumber());
            }
        };

        /**
         * Drops the stored number and keeps only the network.
         */
        public static final Function<Wrapped, Network> unwrappedToNetwork = new Function<Wrapped, Network>() {
            @Override
            public Network apply(Wrapped wrapped) {
                return wrapped.network;
            }
        };

        private final Network network;
        private final int number;

        @JsonCreator
        public Wrapped(@JsonProperty("identifier") Network network, @JsonProperty("number") int number) {
            this.network = network;
            this.number = number;
        }

        @Override
        public String toString() {
            return "Wrapped{network=" + network + ", number=" + number + "}";
        }
    }
}
