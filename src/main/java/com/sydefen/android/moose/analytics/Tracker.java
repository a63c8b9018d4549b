/*
 * Turns app lifecycle and referral signals into messages posted on the bus, and keeps the last
 * tracked version code in SharedPreferences under lastVersion. Referral input, either a query
 * string from the install referrer or a visit Uri, is mapped to saved property names and cleaned.
 * It is then sent as unregistrations for missing properties, followed by one registration. Install
 * events are tracked only when the stored version differs from the current one, and the version is
 * saved after each tracked install. EventBuilder collects properties before posting.
 */
package com.sydefen.android.moose.analytics;

import android.app.Application;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;

import com.google.common.base.Splitter;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;
import com.sydefen.android.bus.ScopedBus;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Posts analytics events, property registrations and visit checks to the bus.
 */
@SuppressWarnings( "UnusedDeclaration" )
public class Tracker {
  /**
   * Sentinel returned by getLastVersion when lastVersion was never saved;
   * detectAndTrackUpdateVersion and trackReferralInstall test for it.
   */
  public static final int NEW_INSTALL = -1;
  public static final int SECONDS_TO_WAIT_FOR_INSTALL = 10;
  /**
   * Maps incoming referral parameter names to the names they are saved under. em, web, pu and v
   * become notification_email, notification_web, notification_push and notification_viral, which
   * cleanupReferralProperties later folds into notification and notif_type.
   */
  private static final ImmutableMap<String, String> REFERRAL_PARAMETERS_TO_SAVE =
      new ImmutableMap.Builder<String, String>()
          .put( "utm_content", "last_utm_content" )
          .put( "utm_source", "last_utm_source" )
          .put( "utm_medium", "last_utm_medium" )
          .put( "utm_campaign", "last_utm_campaign" )
          .put( "utm_term", "last_utm_term" )
          .put( "ti", "traffic_id" )
          .put( "mid", "inbound_mid" )
          .put( "em", "notification_email" )
          .put( "web", "notification_web" )
          .put( "pu", "notification_push" )
          .put( "v", "notification_viral" )
          .build();

  /**
   * Doubles as the allow list in cleanupReferralProperties: only these keys survive cleanup, and
   * any of them missing afterwards is unregistered.
   */
  private static final Set<String> UNREGISTER_WHEN_UNSET_REFERRAL_PROPERTIES = ImmutableSet.of(
      "last_utm_content",
      "last_utm_source",
      "last_utm_medium",
      "last_utm_campaign",
      "last_utm_term",
      "traffic_id",
      "inbound_mid",
      "notification",
      "notif_type" );

  private final ScopedBus bus;
  private final SharedPreferences sharedPreferences;
  private final int versionCode;

  public Tracker( ScopedBus bus, SharedPreferences sharedPreferences, int versionCode ) {
    this.bus = bus;
    this.sharedPreferences = sharedPreferences;
    this.versionCode = versionCode;
  }

  @SuppressWarnings( "ConstantConditions" )
  private Map<String, String> cleanAndUpdatePropertyRegistrations( Map<String, String> rawReferralProperties ) {
    // Example: raw {last_utm_source=x} stays {last_utm_source=x}; the eight other listed
    // properties are each unregistered, then the one-entry map is registered, even when it is
    // empty.
    Map<String, String> referralProperties = cleanupReferralProperties( rawReferralProperties );

    for ( String property : UNREGISTER_WHEN_UNSET_REFERRAL_PROPERTIES ) {
      if ( !referralProperties.containsKey( property ) ) {
        unregister( property );
      }
    }

    register( referralProperties );

    return referralProperties;
  }

  private Map<String, String> cleanupReferralProperties( Map<String, String> referralProperties ) {
    HashMap<String, String> cleansedProperties = Maps.newHashMap( referralProperties );

    // A present notification_<type> key is moved to notification, with notif_type set to the
    // lower-case type name. If several are present, the last in enum order wins, so VIRAL beats
    // PUSH, WEB and EMAIL. Example: {notification_push=1, last_utm_term=t} becomes
    // {notif_type=push, notification=1, last_utm_term=t}.
    for ( Tracker.NotificationType type : Tracker.NotificationType.values() ) {
      String key = "notification_" + type.name().toLowerCase();
      if ( cleansedProperties.containsKey( key ) ) {
        cleansedProperties.put( "notif_type", type.name().toLowerCase() );
        cleansedProperties.put( "notification", cleansedProperties.get( key ) );
      }
      cleansedProperties.remove( key );
    }

    // Removing through the iterator filters the key set in place without a
    // ConcurrentModificationException.
    for ( Iterator<String> keys = cleansedProperties.keySet().iterator(); keys.hasNext(); ) {
      String key = keys.next();
      if ( !UNREGISTER_WHEN_UNSET_REFERRAL_PROPERTIES.contains( key ) ) {
        keys.remove();
      }
    }

    return ImmutableMap.copyOf( cleansedProperties );
  }

  /**
   * Parses a query string (foo=bar&baz=buzz), keeping only the referral parameters
   * under the names they are saved as.
   *
   * @param parameterString the parameter string.
   * @return the map of saved name=>value.
   */
  private Map<String, String> parseParameters( String parameterString ) {
    // Example: "utm_source=abc&&foo=bar&ti=5" gives {last_utm_source=abc, traffic_id=5}: the empty
    // piece is skipped, foo is not a referral name, and a piece with no '=' would be dropped.
    Map<String, String> referralProperties = Maps.newHashMap();
    Iterable<String> parameters =
        Splitter.on( "&" ).omitEmptyStrings().trimResults().split( parameterString );

    for ( String parameter : parameters ) {
      if ( parameter.contains( "=" ) ) {
        // Split at the first '=' only, so a value may be empty or hold '='.
        String[] parts = parameter.split( "=", 2 );
        try {
          // Each name and value is decoded after the split, so an encoded '&' or '=' stays in it.
          String name = URLDecoder.decode( parts[0], "UTF-8" );
          if ( REFERRAL_PARAMETERS_TO_SAVE.containsKey( name ) ) {
            // A repeated name keeps its last value, since put overwrites.
            referralProperties.put( REFERRAL_PARAMETERS_TO_SAVE.get( name ), URLDecoder.decode( parts[1], "UTF-8" ) );
          }
        } catch ( UnsupportedEncodingException | IllegalArgumentException e ) {
          // UTF-8 is always supported; a malformed escape, such as a lone '%', drops only its pair.
        }
      }
    }

    return ImmutableMap.copyOf( referralProperties );
  }

  /**
   * Track an event. Basic tracking:
   * <pre>
   *  tracker.track(Event.INSTALL)
   *       .with("upgrade", "false")
   *       .perform();
   * </pre>
   */
  public EventBuilder track( Event event ) {
    return new EventBuilder( event );
  }

  /**
   * Called by EventBuilder.perform; the properties map is posted as it is, not copied.
   */
  final void postTrack( Event event, Map<String, String> properties, boolean flush ) {
    bus.post( TrackedEvent.of( event, properties, flush ) );
  }

  /**
   * Returns the version code last saved on this device, or NEW_INSTALL if none was saved.
   */
  public int getLastVersion() {
    return sharedPreferences.getInt( "lastVersion", NEW_INSTALL );
  }

  public void register( Map<String, String> properties ) {
    bus.post( TrackedRegistration.of( properties ) );
  }

  public void unregister( String property ) {
    bus.post( TrackedUnregistration.of( property ) );
  }

  public void identify( String id, boolean existing ) {
    bus.post( new IdentifyUser( id, existing ) );
  }

  private void saveInstallVersion() {
    // commit writes synchronously, so the stored version is in place when a later check reads it.
    sharedPreferences.edit().putInt( "lastVersion", versionCode ).commit();
  }

  public void trackFreshInstall() {
    // A stored version equal to versionCode means an install was already tracked, so this does
    // nothing. The delayed call from detectAndTrackUpdateVersion skips in this way if
    // trackReferralInstall saved the version first.
    if ( getLastVersion() != versionCode ) {
      track( Event.INSTALL ).with( "upgrade", "false" ).perform();
      saveInstallVersion();
    }
  }

  public void trackInstallIfUpgrade() {
    // Example: stored 41 and versionCode 42 post INSTALL with upgrade=true and
    // upgrade_from_version=41, then save 42. Any difference triggers it, including a lower current
    // version.
    int previousVersion = getLastVersion();
    if ( previousVersion != versionCode ) {
      track( Event.INSTALL ).with( "upgrade", "true" ).with( "upgrade_from_version", "" + previousVersion ).perform();
      saveInstallVersion();
    }
  }

  public void detectAndTrackUpdateVersion( Application application ) {
    // On a first run, the fresh install is tracked after 10 seconds (10 * 1000 ms) on the main
    // looper. If trackReferralInstall runs within that time, its saved version makes
    // trackFreshInstall skip.
    if ( this.getLastVersion() == Tracker.NEW_INSTALL ) {
      new Handler( application.getMainLooper() ).postDelayed(
          new Runnable() {
            @Override
            public void run() {
              trackFreshInstall();
            }
          },
          SECONDS_TO_WAIT_FOR_INSTALL * 1000 );
    }
    else {
      trackInstallIfUpgrade();
    }
  }

  public void trackReferralInstall( String parameterString ) {
    this.trackReferralInstall( this.parseParameters( parameterString ) );
  }

  public void trackReferralInstall( Map<String, String> rawReferralProperties ) {
    this.cleanAndUpdatePropertyRegistrations( rawReferralProperties );

    // Only a device with no stored version tracks the install here, with flush set. Afterwards the
    // saved version stops both this path and the delayed trackFreshInstall from tracking again.
    if ( getLastVersion() == NEW_INSTALL ) {
      track( Event.INSTALL ).with( "upgrade", "false" ).flush().perform();
      saveInstallVersion();
    }
  }

  public void trackReferralVisit( Uri uri ) {
    Map<String, String> referralProperties = Maps.newHashMap();

    // Unlike parseParameters, the Uri does its own decoding; for a repeated name,
    // getQueryParameter returns only the first value.
    for ( String key : uri.getQueryParameterNames() ) {
      if ( REFERRAL_PARAMETERS_TO_SAVE.containsKey( key ) ) {
        referralProperties.put( REFERRAL_PARAMETERS_TO_SAVE.get( key ),
                                uri.getQueryParameter( key ) );
      }
    }

    this.cleanAndUpdatePropertyRegistrations( referralProperties );
    // FORCED makes TrackerDispatch track a visit regardless of the 30-minute gap.
    bus.post( CheckVisit.usingMode( CheckVisit.Mode.FORCED ) );
  }

  public void trackVisit() {
    bus.post( CheckVisit.usingMode( CheckVisit.Mode.IF_THE_TIME_IS_RIGHT ) );
  }

  public static enum NotificationType {
    EMAIL,
    WEB,
    PUSH,
    VIRAL
  }

  public static class CheckVisit {
    public static enum Mode {
      FORCED, IF_THE_TIME_IS_RIGHT
    }

    private final Mode mode;

    public CheckVisit( Mode mode ) {
      this.mode = mode;
    }

    public static CheckVisit usingMode( Mode mode ) {
      return new CheckVisit( mode );
    }

    public Mode getMode() {
      return mode;
    }

    @Override public String toString() {
      return "CheckVisit{" +
             "mode=" + mode +
             '}';
    }
  }

  public static class IdentifyUser {
    private final String id;
    private final boolean existing;

    public IdentifyUser( String id, boolean existing ) {
      this.id = id;
      this.existing = existing;
    }

    public String getId() {
      return id;
    }

    public boolean isExisting() {
      return existing;
    }

    @Override public String toString() {
      return "IdentifyUser{" +
             "id='" + id + '\'' +
             ", existing=" + existing +
             '}';
    }
  }

  /**
   * Non-static, so perform can call the enclosing Tracker's postTrack. The posted event holds this
   * builder's own map, so later with calls change what was posted; add all properties before
   * perform.
   */
  public class EventBuilder {
    private boolean flush;
    private final Event event;
    private Map<String, String> properties;

    public EventBuilder( Event event ) {
      flush = false;
      this.event = event;
      properties = Maps.newHashMap();
    }

    public EventBuilder with( String key, String value ) {
      properties.put( key, value );
      return this;
    }

    public EventBuilder with( Map<String, String> propertiesToAdd ) {
      this.properties.putAll( propertiesToAdd );
      return this;
    }

    public EventBuilder flush() {
      this.flush = true;
      return this;
    }

    public void perform() {
      postTrack( event, properties, flush );
    }
  }

  public static class TrackedEvent {
    private final Event event;
    private final Map<String, String> properties;
    private final boolean flush;

    TrackedEvent( Event event, Map<String, String> properties, boolean flush ) {
      this.event = event;
      this.properties = properties;
      this.flush = flush;
    }

    public static TrackedEvent of( Event event, Map<String, String> properties, boolean flush ) {
      return new TrackedEvent( event, properties, flush );
    }

    public Event getEvent() {
      return event;
    }

    public Map<String, String> getProperties() {
      return properties;
    }

    public boolean isFlush() {
      return flush;
    }

    @Override public String toString() {
      return "TrackedEvent{" +
             "event=" + event +
             ", properties=" + properties +
             ", flush=" + flush +
             '}';
    }
  }

  public static class TrackedRegistration {
    private final Map<String, String> properties;

    public TrackedRegistration( Map<String, String> properties ) {
      // The copy detaches the registration from the caller's map; ImmutableMap.copyOf throws
      // NullPointerException on a null key or value.
      this.properties = ImmutableMap.copyOf( properties );
    }

    public static TrackedRegistration of( Map<String, String> properties ) {
      return new TrackedRegistration( properties );
    }

    public Map<String, String> getProperties() {
      return properties;
    }

    @Override public String toString() {
      return "TrackedRegistration{" +
             "properties=" + properties +
             '}';
    }
  }

  public static class TrackedUnregistration {
    private final String property;

    public TrackedUnregistration( String property ) {
      this.property = property;
    }

    public static TrackedUnregistration of( String property ) {
      return new TrackedUnregistration( property );
    }

    public String getProperty() {
      return property;
    }

    @Override public String toString() {
      return "TrackedUnregistration{" +
             "property='" + property + '\'' +
             '}';
    }
  }
}
