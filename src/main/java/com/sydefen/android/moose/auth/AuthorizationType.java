/*
 * Lists the permission kinds a Facebook login attempt can be asked to acquire.
 */
package com.sydefen.android.moose.auth;

public enum AuthorizationType {

  READ,

  POST,

  /**
   * Its permissions decide whether a requested READ counts as granted.
   */
  READ_MUST,

  POST_IMAGE_MUST
}
