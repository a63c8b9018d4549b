/*
 * Maps a status string to OK or ERROR ignoring case: "ok" gives OK, while null, empty or unknown
 * codes such as "failed" give ERROR.
 */
package com.sydefen.android.api.auth;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Enums;
import com.google.common.base.Strings;

import java.io.Serializable;

public enum Status implements Serializable {

  OK, ERROR;

  @JsonCreator
  public static Status createFromCode(@JsonProperty("status") String code) {
    return Enums.getIfPresent(Status.class, Strings.nullToEmpty(code).toUpperCase()).or(ERROR);
  }

}
