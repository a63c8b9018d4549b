package com.sydefen.android.moose;

/**
 * Holds nested manifest constants; see Manifest$permission.
 */
public final class Manifest {
}
