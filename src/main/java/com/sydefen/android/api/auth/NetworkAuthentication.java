/*
 * Holds one network login and turns it into the LOGIN_OR_REGISTER parameter map. Instances are
 * built through Builder, either fresh with forNetwork or seeded from an existing one with from.
 * All fields are final, so changing one means building again. asRequestParameters renames the
 * fields to the server's keys and drops the unset ones.
 */
package com.sydefen.android.api.auth;

import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.io.Serializable;
import java.util.Map;

/**
 * A network account's credentials, exchanged for a Sydefen token by LOGIN_OR_REGISTER. Twitter
 * gives a secret, Facebook an email; an account without an email may be refused until one is
 * added.
 */
public class NetworkAuthentication implements Serializable {

    private final Network network;
    private final String networkUserId;
    private final String token;
    private final String secret;
    private final String email;

    NetworkAuthentication(Network network, String networkUserId, String token, String secret, String email) {
        this.network = network;
        this.networkUserId = networkUserId;
        this.token = token;
        this.secret = secret;
        this.email = email;
    }

    public static Builder forNetwork(Network network) {
        return new Builder().withNetwork(network);
    }

    /**
     * A builder holding every field of the given authentication, to change one of them.
     */
    public static Builder from(NetworkAuthentication auth) {
        return forNetwork(auth.network)
                .withNetworkUserId(auth.networkUserId)
                .withToken(auth.token)
                .withSecret(auth.secret)
                .withEmail(auth.email);
    }

    /**
     * The LOGIN_OR_REGISTER parameters; empty and null values are left out.
     */
    public Map<String, Object> asRequestParameters() {
        final Map<String, Object> map = Maps.newHashMap();
        // Keys follow the server's names: networkUserId is sent as networkUid and token as
        // networkToken. A null network throws NullPointerException here.
        map.put("network", network.getCode());
        map.put("networkUid", networkUserId);
        map.put("networkToken", token);
        map.put("secret", secret);
        map.put("email", email);
        // The filtered view is copied into an ImmutableMap, so the result is fixed; for a Facebook
        // login with no secret, the keys are network, networkUid, networkToken and email. The cast
        // to Object lets equalTo combine with isNull in one predicate.
        return ImmutableMap.copyOf(Maps.filterValues(map, Predicates.not(Predicates.or(Predicates.isNull(), Predicates.equalTo((Object) "")))));
    }

    public Network getNetwork() {
        return network;
    }

    @Override
    public String toString() {
        // The token and secret are left out of this text.
        return "NetworkAuthentication{" +
                "network=" + network +
                ", networkUserId='" + networkUserId + '\'' +
                ", email='" + email + '\'' +
                '}';
    }

    public static class Builder {
        /**
         * network starts as UNKNOWN, and the other fields start null and are dropped from the
         * request unless set.
         */
        private Network network = Network.UNKNOWN;
        private String networkUserId;
        private String token;
        private String secret;
        private String email;

        public NetworkAuthentication build() {
            return new NetworkAuthentication(network, networkUserId, token, secret, email);
        }

        /**
         * Each with method replaces its field and returns this builder for chaining.
         */
        public Builder withNetwork(Network network) {
            this.network = network;
            return this;
        }

        public Builder withNetworkUserId(String networkUserId) {
            this.networkUserId = networkUserId;
            return this;
        }

        public Builder withToken(String token) {
            this.token = token;
            return this;
        }

        public Builder withSecret(String secret) {
            this.secret = secret;
            return this;
        }

        public Builder withEmail(String email) {
            this.email = email;
            return this;
        }
    }
}
