/*
 * Empty class with no state; any meaning comes from its type alone.
 */
package com.sydefen.android.moose.compose;

public class StartActionMode {
}
