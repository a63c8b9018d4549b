/*
 * Immutable user record filled by Jackson through the annotated constructor. A missing network
 * list, score or score deltas is replaced with an empty or zero default, so those getters never
 * return null. Name, nick and image may still be null.
 */
package com.sydefen.android.api.user;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Strings;
import com.sydefen.android.api.auth.Network;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/**
 * A Sydefen user: name, image, score and the networks the account was made from.
 */
public class User implements Serializable {

    private final String sydefenId;
    private final String nick;
    private final Name name;
    private final Image image;
    private final List<ConnectedNetworkReference> networks;
    private final Score score;
    private final ScoreDeltas scoreDeltas;
    private final boolean brand;

    public User(@JsonProperty("sydefenId") String sydefenId,
                @JsonProperty("nick") String nick,
                @JsonProperty("name") Name name,
                @JsonProperty("image") Image image,
                @JsonProperty("networks") List<ConnectedNetworkReference> networks,
                @JsonProperty("score") Score score,
                @JsonProperty("scoreDeltas") ScoreDeltas scoreDeltas,
                @JsonProperty("brand") boolean brand) {
        this.sydefenId = sydefenId;
        this.nick = nick;
        this.name = name;
        this.image = image;
        // A missing list becomes an immutable empty list, so getNetworks can loop without a null
        // check. A supplied list is stored as given.
        this.networks = networks == null ? Collections.<ConnectedNetworkReference>emptyList() : networks;
        this.score = score == null ? new Score(0) : score;
        this.scoreDeltas = scoreDeltas == null ? new ScoreDeltas(0) : scoreDeltas;
        this.brand = brand;
    }

    public String getSydefenId() {
        return sydefenId;
    }

    /**
     * The full name, or the nick when there is no name.
     */
    public String getDisplayName() {
        // For example, first "Ann" with last null gives "Ann". A null name, or two empty parts,
        // falls back to the nick, and a null nick gives "".
        String full = name == null ? "" : name.getFull();
        return full.isEmpty() ? Strings.nullToEmpty(nick) : full;
    }

    public String getFirstName() {
        // When the first name is missing this returns the whole display name, which may be the
        // last name alone or the nick.
        return name == null || Strings.isNullOrEmpty(name.getFirst()) ? getDisplayName() : name.getFirst();
    }

    public Image getImage() {
        return image;
    }

    public Set<Network> getNetworks() {
        // EnumSet merges duplicates, so two references to one network give one entry. Each call
        // builds a new mutable set. A reference whose network is null makes add throw
        // NullPointerException.
        Set<Network> set = EnumSet.noneOf(Network.class);
        for (ConnectedNetworkReference reference : networks) {
            set.add(reference.getNetwork());
        }
        return set;
    }

    public Score getScore() {
        return score;
    }

    public ScoreDeltas getScoreDeltas() {
        return scoreDeltas;
    }

    public boolean isBrand() {
        return brand;
    }

    @Override
    public String toString() {
        return "User{" +
                "sydefenId='" + sydefenId + '\'' +
                ", nick='" + nick + '\'' +
                ", name=" + name +
                ", score=" + score +
                ", networks=" + networks +
                '}';
    }
}
