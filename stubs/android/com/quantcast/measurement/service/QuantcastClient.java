package com.quantcast.measurement.service;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Quantcast measurement SDK, which no package registry serves: it keeps the
 * session the app opens and closes, and logs it, but measures and sends nothing.
 */
public final class QuantcastClient {

    private static String apiKey;
    private static int activeActivities;

    private QuantcastClient() {
    }

    /**
     * userId and labels are dropped here; the real client sends them with its session.
     */
    public static synchronized void activityStart(Context context, String apiKey, String userId, String[] labels) {
        QuantcastClient.apiKey = apiKey;
        activeActivities++;
        Log.d("QuantcastClient", "activity started, " + activeActivities + " active");
    }

    public static synchronized void activityStop() {
        activeActivities = Math.max(0, activeActivities - 1);
        Log.d("QuantcastClient", "activity stopped, " + activeActivities + " active");
    }
}
