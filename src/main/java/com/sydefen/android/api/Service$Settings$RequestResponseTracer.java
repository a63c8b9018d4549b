package com.sydefen.android.api;

import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.InputStream;

/**
 * Hooks around a request and its response. The default, DISCARDING_TRACER, ignores everything.
 */
public interface Service$Settings$RequestResponseTracer {

		public void beforeRequest(Request request);

		public void afterRequest(Response response);

		public void afterRequest(InputStream reader);

}
