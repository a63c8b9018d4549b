package com.sydefen.android.api.auth;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.io.Serializable;
import java.util.Map;

public class Token implements Serializable {

  private final String sydefenId;
  private final String token;

  public Token(@JsonProperty("sydefenId") String sydefenId, @JsonProperty("token") String token) {
    this.sydefenId = sydefenId;
    this.token = token;
  }

  public Map<String, Object> asRequestParameters() {
    return asRequestParametersWithTokenKey("token");
  }

  /**
   * Lets a caller send the token under another key while sydefenId keeps its own key. Example:
   * tokenKey "access_token" gives the keys sydefenId and access_token. If tokenKey is "sydefenId", the
   * token replaces the id.
   */
  public Map<String, Object> asRequestParametersWithTokenKey(String tokenKey) {
    final Map<String, Object> map = Maps.newHashMap();
    map.put("sydefenId", sydefenId);
    map.put(tokenKey, token);
    return ImmutableMap.copyOf(Maps.filterValues(map, Predicates.notNull()));
  }

  public String getSydefenId() {
    return sydefenId;
  }

  public String getToken() {
    return token;
  }

  @Override
  public String toString() {
    return "Token{" +
      "sydefenId='" + sydefenId + '\'' +
      ", token='" + token + '\'' +
      '}';
  }

}
