package com.quantcast.measurement.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Stand-in for the Quantcast SDK's install referrer receiver: it logs the referrer it is handed
 * and sends nothing.
 */
public class QCReferrerReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("QCReferrerReceiver", "referrer: " + intent.getStringExtra("referrer"));
    }
}
