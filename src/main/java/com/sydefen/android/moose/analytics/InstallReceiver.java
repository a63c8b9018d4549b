/*
 * Handles the install broadcast: it requests injection through the application's Injector, passes
 * the referrer extra to Tracker.trackReferralInstall, then forwards the same intent to Quantcast's
 * referrer receiver.
 */
package com.sydefen.android.moose.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.common.base.Strings;
import com.sydefen.android.moose.inject.Injector;
import com.quantcast.measurement.service.QCReferrerReceiver;

import javax.inject.Inject;

public class InstallReceiver extends BroadcastReceiver {
  @Inject Tracker tracker;

  private void init( Context context ) {
    Injector injector = (Injector) context.getApplicationContext();
    injector.inject( this );
  }

  @Override public void onReceive( Context context, Intent intent ) {
    this.init( context );

    // A missing extra becomes an empty string, which parseParameters turns into an empty map.
    final String referrer = Strings.nullToEmpty( intent.getStringExtra( "referrer" ) );
    Log.d( "InstallReceiver", "referrer = " + referrer );

    tracker.trackReferralInstall( referrer );

    // Integrate with quantcast
    try {
      new QCReferrerReceiver().onReceive( context, intent );
    } catch ( Exception e ) {
      // ignore
    }
  }
}
