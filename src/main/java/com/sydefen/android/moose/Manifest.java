package com.sydefen.android.moose;

/**
 * Holds nested manifest constants; see Manifest.permission.
 */
public final class Manifest {

	public static final class permission
	{

	  /**
	   * The name is the package name plus a C2D_MESSAGE suffix; keep them in step.
	   */
	  public static final java.lang.String C2D_MESSAGE = "com.sydefen.android.moose.permission.C2D_MESSAGE";
	}
}
