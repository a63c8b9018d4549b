package com.sydefen.android.api;

/**
 * Decides whether constructRequest attaches the anonymous Basic Authorization header.
 */
public enum Service$AuthenticationScope {
	ANONYMOUS,
	AUTHENTICATED,
}
