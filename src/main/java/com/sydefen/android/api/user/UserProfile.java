/*
 * Pairs a User with its ScoreHistory. Jackson passes in the raw date-keyed score map, and the
 * constructor converts it right away, so date parsing and score clamping happen during
 * deserialization, and a malformed date key makes the whole profile fail to build.
 */
package com.sydefen.android.api.user;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Map;

public class UserProfile implements Serializable {

  private final User user;

  private final ScoreHistory scoreHistory;

  public UserProfile(@JsonProperty("user") User user,
                     @JsonProperty("scoreHistory") Map<String, ScoreHistory.Entry> scoreHistory) {
    this.user = user;
    this.scoreHistory = new ScoreHistory(scoreHistory);
  }

  public ScoreHistory getScoreHistory() {
    return this.scoreHistory;
  }

  public User getUser() {
    return user;
  }

  @Override
  public String toString() {
    return "UserProfile{" +
            "user=" + user +
            ", scoreHistory=" + scoreHistory +
            '}';
  }
}
