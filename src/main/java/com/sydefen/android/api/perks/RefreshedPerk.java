/*
 * Combines a perk with the extra info sent beside it in a fetchRefreshedPerk response and derives,
 * once at construction, a Status telling how the perk can be acted on. Jackson fills the quest
 * property with the Perk and the perks property with a list of WrappedInfo, of which only the
 * first element's Info is kept. Info carries the remaining opt-in count and an optional Client.
 */
package com.sydefen.android.api.perks;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import java.io.Serializable;
import java.util.List;

/**
 * The response from a request to {@code fetchRefreshedPerk()}.
 *
 * @see com.sydefen.android.api.SydefenAPI#fetchRefreshedPerk(com.sydefen.android.api.auth.Token, String)
 *
 */
public class RefreshedPerk implements Serializable {

    private final Perk perk;
    private final Info info;
    private final Status status;

    @JsonCreator
    public RefreshedPerk(
            @JsonProperty("quest") Perk perk,
            @JsonProperty("perks") List<WrappedInfo> infos) {
        this.perk = Preconditions.checkNotNull(perk);
        // Only index 0 is read: an empty list throws IndexOutOfBoundsException, and a null Info
        // fails checkNotNull.
        this.info = Preconditions.checkNotNull(infos.get(0).getInfo());
        // Must run after perk and info are assigned, since determineStatus reads both; the result
        // is stored and not recomputed.
        this.status = determineStatus();
    }

    /**
     * Checks in priority order: waitlisted wins over everything, then claimed, split on readiness
     * for feedback, then fullness. Example: not waitlisted, not claimed, optInsRemaining 0 gives
     * FULL_CANNOT_BE_CLAIMED, while 1 gives READY_TO_BE_CLAIMED.
     */
    private Status determineStatus() {
        return perk.isWaitlisted()
                ? Status.ON_THE_WAITLIST
                : (perk.isClaimed()
                    ? (perk.isReadyForFeedback()
                        ? Status.CLAIMED_READY_FOR_FEEDBACK
                        : Status.CLAIMED_NOT_READY_FOR_FEEDBACK
                    ) : (isFull()
                        ? Status.FULL_CANNOT_BE_CLAIMED
                        : Status.READY_TO_BE_CLAIMED
            )
        );
    }

    private boolean isFull() {
        // Any count below one, zero or negative, counts as full.
        return getInfo().getOptInsRemaining() < 1;
    }

    public Info getInfo() {
        return info;
    }

    public Perk getPerk() {
        return perk;
    }

    public Status getStatus() {
        return status;
    }

    @Override
    public String toString() {
        // Status is left out because it follows from perk and info.
        return "RefreshedPerk{" +
                "perk=" + perk +
                ", info=" + info +
                '}';
    }

    public enum Status {

        READY_TO_BE_CLAIMED,
        FULL_CANNOT_BE_CLAIMED,
        CLAIMED_NOT_READY_FOR_FEEDBACK,
        CLAIMED_READY_FOR_FEEDBACK,
        ON_THE_WAITLIST

    }

    /**
     * Extra info about the requested perk.
     *
     * @see com.sydefen.android.api.perks.RefreshedPerk#getInfo()
     */
    public static class Info implements Serializable {

        private final int optInsRemaining;
        private final Client client;

        @JsonCreator
        public Info(
                @JsonProperty("optInsRemaining") int optInsRemaining,
                @JsonProperty("client") Client client) {
            this.optInsRemaining = optInsRemaining;
            this.client = client;
        }

        public Client getClient() {
            return client;
        }

        /**
         * Returns an empty string, never null, when the client is absent; Client itself turns a
         * null name into an empty one.
         */
        public String getClientName() {
            return client == null ? "" : client.getName();
        }

        public int getOptInsRemaining() {
            return optInsRemaining;
        }

        @Override
        public String toString() {
            return "Info{" +
                    "optInsRemaining=" + optInsRemaining +
                    ", client=" + client +
                    '}';
        }

        public static class Client implements Serializable {

            private final String name;

            @JsonCreator
            public Client(
                    @JsonProperty("name") String name) {
                this.name = Strings.nullToEmpty(name);
            }

            public String getName() {
                return name;
            }

            @Override
            public String toString() {
                return "Client{" +
                        "name='" + name + '\'' +
                        '}';
            }

        }

    }

    /**
     * Matches the JSON shape in which each list element nests the Info under a perk property.
     */
    public static class WrappedInfo implements Serializable {

        private final Info info;

        @JsonCreator
        public WrappedInfo(
                @JsonProperty("perk") Info info) {
            this.info = info;
        }

        public Info getInfo() {
            return info;
        }

        @Override
        public String toString() {
            return "WrappedInfo{" +
                    "info=" + info +
                    '}';
        }
    }
}
