/*
 * Turns a map of yyyyMMdd date strings to score entries into a read-only map ordered by date,
 * raising each score to at least MIN_SCORE along the way. The constructor makes a single pass. For
 * each key it parses the date, clamps the score, tracks the lowest and highest clamped score with
 * their dates, and adds the pair to an immutable sorted map. Every NavigableMap call then forwards
 * to that map through delegate(), so iteration runs from the earliest date and mutating calls are
 * rejected.
 */
package com.sydefen.android.api.user;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ForwardingNavigableMap;
import com.google.common.collect.ImmutableSortedMap;

import java.io.Serializable;
import java.util.Map;
import java.util.NavigableMap;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class ScoreHistory extends ForwardingNavigableMap<LocalDate, Double> implements Serializable {

  private static final double MIN_SCORE = 10;

  private final ImmutableSortedMap<LocalDate, Double> history;
  private final LocalDate dateOfMaxScore;
  private final double maxScore;
  private final LocalDate dateOfMinScore;
  private final double minScore;

  public ScoreHistory(Map<String, Entry> scoreHistory) {
    // Each key must match this pattern; a key that does not makes LocalDate.parse throw, and the
    // whole constructor fails.
    final DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyyMMdd");
    final ImmutableSortedMap.Builder<LocalDate, Double> builder = ImmutableSortedMap.naturalOrder();
    LocalDate maxDate = LocalDate.now();
    // Double.MIN_VALUE is the smallest positive double, not the most negative one; every clamped
    // score is at least 10, so the first entry always replaces it. With an empty input map both
    // extremes keep their starting values and both dates stay today's date.
    double maxScore = Double.MIN_VALUE;
    LocalDate minDate = LocalDate.now();
    double minScore = Double.MAX_VALUE;
    for (String date : scoreHistory.keySet()) {
      LocalDate scoreDate = LocalDate.parse(date, formatter);
      // scores below MIN_SCORE are raised to it
      double score = Math.max(scoreHistory.get(date).getScore(), MIN_SCORE);
      // The strict comparisons keep the first date seen on a tie, in the input map's iteration
      // order. For example, raw scores 4 and 12.5 become 10 and 12.5, which gives a minimum of 10
      // and a maximum of 12.5.
      if (score < minScore) {
        minDate = scoreDate;
        minScore = score;
      }
      if (score > maxScore) {
        maxDate = scoreDate;
        maxScore = score;
      }
      builder.put(scoreDate, score);
    }

    this.history = builder.build();
    this.minScore = minScore;
    this.dateOfMinScore = minDate;
    this.maxScore = maxScore;
    this.dateOfMaxScore = maxDate;
  }

  @Override
  protected NavigableMap<LocalDate, Double> delegate() {
    return history;
  }

  public LocalDate getDateOfMaxScore() {
    return this.dateOfMaxScore;
  }

  public LocalDate getDateOfMinScore() {
    return this.dateOfMinScore;
  }

  public double getMaxScore() {
    return maxScore;
  }

  public double getMinScore() {
    return minScore;
  }

  @Override
  public String toString() {
    return "ScoreHistory{" +
            "history=" + history +
            ", minScore=" + minScore +
            ", dateOfMinScore=" + dateOfMinScore +
            ", maxScore=" + maxScore +
            ", dateOfMaxScore=" + dateOfMaxScore +
            '}';
  }

  /**
   * The JSON value stored under each date key; only its score field is read.
   */
  public static class Entry {

    private final double score;

    @JsonCreator
    public Entry(@JsonProperty("score") double score) {
      this.score = score;
    }

    public double getScore() {
      return score;
    }
  }
}
