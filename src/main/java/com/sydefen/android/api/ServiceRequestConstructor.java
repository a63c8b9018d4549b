/*
 * Service's enum constants implement this to build an OkHttp request from settings and named
 * arguments.
 */
package com.sydefen.android.api;

import com.squareup.okhttp.Request;

import java.util.Map;

interface ServiceRequestConstructor {
	/**
	 * Service routes each argument by name into the path, the query string or the body.
	 */
	Request constructRequest(Service.Settings settings, Map<String, Object> parameters);
}
