/*
 * Turns OkHttp requests and responses into readable text for logs and error messages, and
 * SydefenAPI uses the destructive form to put a failed response's body into its exception message.
 * The class holds no state and cannot be instantiated.
 */
package com.sydefen.android.api;

import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

/**
 * Readable text of requests and responses, for logs and exception messages.
 */
public final class RequestUtils {

    private RequestUtils() {
    }

    /**
     * Method, URL and headers; the body is named by its own toString and never read.
     */
    public static String requestToString(Request request) {
        return request.method() + " " + request.urlString() + "\n" + request.headers()
                + (request.body() == null ? "" : "body: " + request.body());
    }

    /**
     * Status line and headers; the body is left unread.
     */
    public static String responseToString(Response response) {
        return response.code() + " " + response.message() + "\n" + response.headers();
    }

    /**
     * As responseToString, followed by the body, which is consumed: nothing can read it after
     * this. A body that cannot be read is named as such.
     */
    public static String responseToStringDestructively(Response response) {
        String body;
        try {
            // Reads the whole body into one string, so this call uses up the response's stream.
            body = response.body().string();
        } catch (IOException e) {
            body = "<unreadable body: " + e + ">";
        }
        return responseToString(response) + body;
    }
}
