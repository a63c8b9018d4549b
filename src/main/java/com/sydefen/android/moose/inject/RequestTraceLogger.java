package com.sydefen.android.moose.inject;

import android.util.Log;

import com.sydefen.android.api.RequestUtils;
import com.sydefen.android.api.Service;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.InputStream;

/**
 * Logs each request and response at info level under the "SydefenAPI" tag. The stream variant logs
 * nothing and leaves the stream unread.
 */
final class RequestTraceLogger implements Service.Settings.RequestResponseTracer {
    @Override
    public void beforeRequest(Request request) {
        Log.i("SydefenAPI", "request: " + RequestUtils.requestToString(request));
    }

    @Override
    public void afterRequest(Response response) {
        Log.i("SydefenAPI", "response: " + RequestUtils.responseToString(response));
    }

    @Override
    public void afterRequest(InputStream responseStream) {

    }
}
