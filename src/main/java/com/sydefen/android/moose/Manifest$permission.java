package com.sydefen.android.moose;

public final class Manifest$permission
{

  /**
   * The name is the package name plus a C2D_MESSAGE suffix; keep them in step.
   */
  public static final java.lang.String C2D_MESSAGE = "com.sydefen.android.moose.permission.C2D_MESSAGE";
}
