package com.sydefen.android.moose.navigation;

/**
 * Posted when the navigation drawer has closed.
 */
public class DrawerClosedEvent {
}
