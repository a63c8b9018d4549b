/*
 * Broadcast receiver that, on each broadcast, injects its Tracker through the application context.
 * That context must implement Injector, or the cast throws.
 */
package com.sydefen.android.moose.notif;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sydefen.android.moose.analytics.Tracker;
import com.sydefen.android.moose.inject.Injector;

import javax.inject.Inject;

public class PushReceiver extends BroadcastReceiver {

    @Inject
    Tracker tracker;

    /**
     * Injection runs inside onReceive because the system creates receivers without going through
     * the object graph.
     */
    private void init(Context ctx) {
        ((Injector)ctx.getApplicationContext()).inject(this);
    }

    @Override
    public void onReceive(Context ctx, Intent intent) {
        init(ctx);
        intent.getAction();
	}
}
