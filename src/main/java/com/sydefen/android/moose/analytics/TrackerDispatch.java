/*
 * Keeps two usage clocks, a calendar day and a point in time, seeded from SharedPreferences in the
 * constructor and updated as bus messages arrive. Visit checks and tracked events both run the
 * daily-usage check first and then the visit check, so a DAILY_USAGE or VISIT event can be sent
 * before the event that prompted it. Each id is aliased with Mixpanel once, remembered in a stored
 * set, and registrations map straight onto super properties.
 */
package com.sydefen.android.moose.analytics;

import android.content.SharedPreferences;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.sydefen.android.api.auth.Network;
import com.sydefen.android.api.events.SydefenLoginEvent;
import com.sydefen.android.api.user.User;
import com.sydefen.android.moose.analytics.Tracker.CheckVisit;
import com.sydefen.android.moose.analytics.Tracker.IdentifyUser;
import com.sydefen.android.moose.analytics.Tracker.TrackedEvent;
import com.sydefen.android.moose.analytics.Tracker.TrackedRegistration;
import com.sydefen.android.moose.analytics.Tracker.TrackedUnregistration;
import com.sydefen.android.moose.auth.LoginKeeper;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.squareup.otto.Subscribe;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.json.JSONObject;

/**
 * Receives tracker events, registrations and visit checks from the bus and forwards them to Mixpanel.
 */
@SuppressWarnings( "UnusedDeclaration" )
public class TrackerDispatch {
  private final MixpanelAPI mixPanel;
  private final SharedPreferences sharedPreferences;
  private final LoginKeeper loginKeeper;

  private LocalDate lastUsageDate;
  private DateTime lastUsageTime;

  public TrackerDispatch( MixpanelAPI mixPanel, SharedPreferences sharedPreferences,
                          LoginKeeper loginKeeper ) {
    this.mixPanel = mixPanel;
    this.sharedPreferences = sharedPreferences;
    this.loginKeeper = loginKeeper;

    // With nothing stored, both clocks default to two days ago, so the first check counts as a new
    // day and as more than 30 minutes since the last visit. The date is stored in LocalDate's ISO
    // text form, which LocalDate.parse reads back.
    final LocalDate dayBeforeYesterday = LocalDate.now().minusDays( 2 );
    this.lastUsageDate =
        LocalDate.parse( sharedPreferences.getString( "lastUsageDate", dayBeforeYesterday.toString() ) );
    this.lastUsageTime = new DateTime( sharedPreferences
                                           .getLong( "lastUsageTimeMillis",
                                                     dayBeforeYesterday.toDateTimeAtStartOfDay().getMillis() ) );
  }

  public void init() {
    // Just initialize the class.
  }

  private void performDailyUsageTracking() {
    LocalDate today = LocalDate.now();
    // Only a logged-in user triggers this, at most once per calendar day, and the date is saved
    // before tracking. identity_networks is tw+fb with both Facebook and Twitter, fb with Facebook
    // alone, and tw otherwise.
    if ( this.loginKeeper.getActiveLogin().isPresent() && lastUsageDate.isBefore( today ) ) {
      User user = this.loginKeeper.getActiveLogin().get().getUser();
      lastUsageDate = today;
      sharedPreferences.edit().putString( "lastUsageDate", lastUsageDate.toString() ).commit();
      Set<Network> networks = user.getNetworks();
      performTrack( Event.DAILY_USAGE, ImmutableMap.of(
          "identity_networks", networks.contains( Network.FACEBOOK ) ? ( networks.contains(
              Network.TWITTER ) ? "tw+fb" : "fb" ) : "tw",
          "sydefen_score", user.getScore().getScoreText(),
          "is_brand", user.isBrand() ? "true" : "false" ) );
    }
  }

  private void performTrack( Event event, Map<String, String> properties ) {
    JSONObject props = new JSONObject( properties );
    mixPanel.track( event.getName(), props );
  }

  private void performVisitUsageTracking( boolean forceAnyAmountOfTime ) {
    DateTime now = DateTime.now();
    // Example: lastUsageTime 10:00 and now 10:45 tracks a visit. lastUsageTime is reset on every
    // call, tracked or not, so checks every 20 minutes never open a 30-minute gap. The stored
    // millis change only when a visit is tracked.
    if ( forceAnyAmountOfTime || lastUsageTime.isBefore( now.minusMinutes( 30 ) ) ) {
      sharedPreferences.edit().putLong( "lastUsageTimeMillis", now.getMillis() ).commit();
      Optional<SydefenLoginEvent> activeLogin = this.loginKeeper.getActiveLogin();
      performTrack( Event.VISIT,
                    ImmutableMap.of(
                        "logged_in", activeLogin.isPresent() ? "true" : "false",
                        "sydefen_score",
                        activeLogin.isPresent() ? activeLogin.get().getUser().getScore().getScoreText()
                                           : ""
                    ) );
    }
    lastUsageTime = now;
  }

  @Subscribe public void onCheckVisit( CheckVisit event ) {
    performDailyUsageTracking();
    performVisitUsageTracking( event.getMode() == CheckVisit.Mode.FORCED );
  }

  @Subscribe public void onIdentifyUser( IdentifyUser event ) {
    final Set<String> previouslyRegisteredAliases = sharedPreferences
        .getStringSet( "registeredAliases", Collections.<String>emptySet() );
    if ( !previouslyRegisteredAliases.contains( event.getId() ) ) {
      // The alias is made only for an id not aliased before on this device; identify below runs
      // every time.
      mixPanel.alias( event.getId(), mixPanel.getDistinctId() );

      sharedPreferences.edit().putStringSet(
          "registeredAliases",
          ImmutableSet.<String>builder()
              .addAll( previouslyRegisteredAliases )
              .add( event.getId() )
              .build()
      ).commit();
    }

    mixPanel.identify( event.getId() );
  }

  @Subscribe public void onTrackedEvent( TrackedEvent event ) {
    performDailyUsageTracking();
    performVisitUsageTracking( false );
    performTrack( event.getEvent(), event.getProperties() );
    // Events built with EventBuilder.flush, such as the referral install, force an immediate
    // Mixpanel flush.
    if ( event.isFlush() ) {
      mixPanel.flush();
    }
  }

  @Subscribe public void onTrackedRegistration( TrackedRegistration event ) {
    JSONObject props = new JSONObject( event.getProperties() );
    mixPanel.registerSuperProperties( props );
  }

  @Subscribe public void onTrackedUnregistration( TrackedUnregistration event ) {
    mixPanel.unregisterSuperProperty( event.getProperty() );
  }
}
