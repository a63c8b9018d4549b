package com.sydefen.android.api.discovery;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Enums;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;

import java.io.Serializable;
import java.util.Map;

/**
 * Information about a site suggested to the user based on one or more of their social networks,
 * and whether they have voted about that site.
 */
public class UserUrlStatus implements Serializable {

    /**
     * An enum representing the state of the user's opinion of the suggestion site that is the subject
     * of this object.
     */
    public enum Vote {
        VOTE_UP("up"),
        VOTE_DOWN("down"),
        UNKNOWN("");

        private final String urlValue;

        private Vote(String urlValue) {

            this.urlValue = urlValue;
        }

        /**
         * Jackson uses this for the "state" field. The code is upper-cased before it is matched
         * against the constant names, so matching ignores case.
         */
        @JsonCreator
        public static Vote createFromCode(String voteString) {

            // Matches the upper-cased code against the constant names, falling back to UNKNOWN
            return Enums.getIfPresent(Vote.class, Strings.nullToEmpty(voteString).toUpperCase())
                    .or(Vote.UNKNOWN);
        }

        /**
         * The value sent is urlValue, not the constant name; for example, VOTE_DOWN sends "down"
         * under the key "vote".
         */
        public Map<? extends String, ?> asRequestParameters() {

            return ImmutableMap.of("vote", urlValue);
        }

    }

    private final String url;
    private final String sydefenId;
    private final Vote vote;
    private final long timestamp;

    /**
     * The vote comes from the JSON field "state", not "vote".
     */
    public UserUrlStatus(@JsonProperty("url") String url,
                         @JsonProperty("sydefenId") String sydefenId,
                         @JsonProperty("state") Vote vote,
                         @JsonProperty("timestamp") long timestamp) {

        this.url = url;
        this.sydefenId = sydefenId;
        this.vote = vote;
        this.timestamp = timestamp;
    }

    public String getSydefenId() {
        return sydefenId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getUrl() {
        return url;
    }

    public Vote getVote() {
        return vote;
    }

    @Override public String toString() {

        return "UserUrlStatus{" +
                "url='" + url + '\'' +
                ", sydefenId='" + sydefenId + '\'' +
                ", vote='" + vote + '\'' +
                ", timestamp=" + timestamp +
                '}';
    }
}
