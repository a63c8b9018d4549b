/*
 * Immutable, serializable pairing of a Network with an int number, built by Jackson through the
 * annotated constructor; the network is read from the JSON property "identifier", not from one
 * named "network".
 */
package com.sydefen.android.api.user;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.sydefen.android.api.auth.Network;

import java.io.Serializable;

public class ConnectedNetworkReference implements Serializable {

  private final Network network;
  private final int number;

  public ConnectedNetworkReference(@JsonProperty("identifier") Network network,
                                   @JsonProperty("number") int number) {
    this.network = network;
    this.number = number;
  }

  public Network getNetwork() {
    return network;
  }

  public int getNumber() {
    return number;
  }

  @Override
  public String toString() {
    return "ConnectedNetworkReference{" +
            "network=" + network +
            ", number=" + number +
            '}';
  }
}
