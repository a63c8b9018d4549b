/*
 * Destinations that the navigation drawer can open, each launching its own activity.
 */
package com.sydefen.android.moose.navigation;

public enum NavigationItem {
	PROFILE,
	CREATE,
	SCHEDULE,
	MEASURE,
	TOPICS,
	PERKS,
	SETTINGS
}
