/*
 * Immutable, serializable summary of one user: an id, a nick, a Name, an Image and a city, as
 * listed by UserContainer. Jackson builds it through the annotated constructor, and the getters
 * return the stored values unchanged.
 */
package com.sydefen.android.api.user;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class UserSummary implements Serializable {

  private final String sydefenId;
  private final String nick;
  private final Name name;
  private final Image image;
  private final String city;

  /**
   * Every JSON property name matches its field name; with Jackson's default settings a property
   * missing from the JSON leaves that field null, so callers reading name, image or city should
   * expect null.
   */
  public UserSummary(@JsonProperty("sydefenId") String sydefenId,
                     @JsonProperty("nick") String nick,
                     @JsonProperty("name") Name name,
                     @JsonProperty("image") Image image,
                     @JsonProperty("city") String city) {
    this.sydefenId = sydefenId;
    this.nick = nick;
    this.name = name;
    this.image = image;
    this.city = city;
  }

  public String getCity() {
    return city;
  }

  public Image getImage() {
    return image;
  }

  public String getSydefenId() {
    return sydefenId;
  }

  public Name getName() {
    return name;
  }

  public String getNick() {
    return nick;
  }

  @Override
  public String toString() {
    return "UserSummary{" +
            "sydefenId='" + sydefenId + '\'' +
            ", nick='" + nick + '\'' +
            ", name=" + name +
            ", image=" + image +
            ", city='" + city + '\'' +
            '}';
  }
}
