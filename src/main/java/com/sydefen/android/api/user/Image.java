/*
 * Immutable, serializable holder for one user image: four URL strings of different sizes, a
 * networkImage string and a reference to the connected network. Jackson fills all six values once
 * through the constructor, and the getters and toString only read them back.
 */
package com.sydefen.android.api.user;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class Image implements Serializable {

  private final ConnectedNetworkReference connectedNetworkReference;
  private final String urlTiny;
  private final String urlSmall;
  private final String urlMedium;
  private final String urlLarge;
  private final String networkImage;

  /**
   * Jackson maps the JSON property "network" onto connectedNetworkReference, so here the JSON name
   * and the field name differ; the other five properties match their fields. With Jackson's
   * default settings a property absent from the JSON arrives as null, and the getter returns that
   * null unchanged.
   */
  public Image(@JsonProperty("network") ConnectedNetworkReference connectedNetworkReference,
               @JsonProperty("urlTiny") String urlTiny,
               @JsonProperty("urlSmall") String urlSmall,
               @JsonProperty("urlMedium") String urlMedium,
               @JsonProperty("urlLarge") String urlLarge,
               @JsonProperty("networkImage") String networkImage) {
    this.connectedNetworkReference = connectedNetworkReference;
    this.urlTiny = urlTiny;
    this.urlSmall = urlSmall;
    this.urlMedium = urlMedium;
    this.urlLarge = urlLarge;
    this.networkImage = networkImage;
  }

  public ConnectedNetworkReference getConnectedNetworkReference() {
    return this.connectedNetworkReference;
  }

  public String getNetworkImage() {
    return this.networkImage;
  }

  public String getUrlLarge() {
    return this.urlLarge;
  }

  public String getUrlMedium() {
    return this.urlMedium;
  }

  public String getUrlSmall() {
    return this.urlSmall;
  }

  public String getUrlTiny() {
    return this.urlTiny;
  }

  @Override
  public String toString() {
    return "Image{" +
            "connectedNetworkReference=" + connectedNetworkReference +
            ", urlTiny='" + urlTiny + '\'' +
            ", urlSmall='" + urlSmall + '\'' +
            ", urlMedium='" + urlMedium + '\'' +
            ", urlLarge='" + urlLarge + '\'' +
            ", networkImage='" + networkImage + '\'' +
            '}';
  }
}
