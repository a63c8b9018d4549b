package com.sydefen.android.moose.navigation;

/**
 * Posted when the navigation drawer has opened.
 */
public class DrawerOpenedEvent {
}
