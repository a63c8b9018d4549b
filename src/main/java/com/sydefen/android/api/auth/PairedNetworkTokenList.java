/*
 * Wraps a JSON object whose "items" array holds PairedNetworkToken entries as an immutable list; a
 * missing items array or a null entry makes ImmutableList.copyOf throw.
 */
package com.sydefen.android.api.auth;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

import java.io.Serializable;
import java.util.List;

public class PairedNetworkTokenList implements Serializable {

  private final List<PairedNetworkToken> tokens;

  @JsonCreator
  public PairedNetworkTokenList(@JsonProperty("items") List<PairedNetworkToken> tokens) {
    this.tokens = ImmutableList.copyOf(tokens);
  }

  public List<PairedNetworkToken> getTokens() {
    return tokens;
  }

  @Override
  public String toString() {
    return "PairedNetworkTokenList{" +
      "tokens=" + tokens +
      '}';
  }
}
