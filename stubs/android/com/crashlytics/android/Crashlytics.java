package com.crashlytics.android;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Crashlytics SDK, which no package registry serves: starting it only logs;
 * crashes go to the default handler as before.
 */
public final class Crashlytics {

    private Crashlytics() {
    }

    public static void start(Context context) {
        Log.d("Crashlytics", "started for " + context.getPackageName());
    }
}
