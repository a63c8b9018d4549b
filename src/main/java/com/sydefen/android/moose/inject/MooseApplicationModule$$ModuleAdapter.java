/*
 * Describes MooseApplicationModule to the Dagger 1 runtime. The constructor declares which classes
 * the graph may inject into and how the module is validated. getBindings registers a provider
 * adapter for each provided type under its binding key. A key is the type name, optionally
 * prefixed by a qualifier annotation and a slash. The graph resolves an injection point by exact
 * match against these key strings.
 */
package com.sydefen.android.moose.inject;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * Typed to the module, so getBindings receives the concrete module instance that every provides
 * adapter calls into.
 */
public final class MooseApplicationModule$$ModuleAdapter extends ModuleAdapter<MooseApplicationModule> {
  /**
   * These are the module's entry points. The "members/" prefix means the graph injects fields of
   * existing instances of these classes rather than constructing them.
   */
  private static final String[] INJECTS = { "members/com.sydefen.android.moose.MooseApplication", "members/com.sydefen.android.moose.topics.TopicSearchProvider", "members/com.sydefen.android.moose.analytics.InstallReceiver", "members/com.sydefen.android.moose.notif.PushReceiver", };
  /**
   * Empty, so this module requests no static-field injection.
   */
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {  };
  /**
   * No included modules, so each dependency of these providers must be satisfied by this module's
   * own bindings or by a type the graph can construct itself.
   */
  private static final Class<?>[] INCLUDES = new Class<?>[] {  };
  
  public MooseApplicationModule$$ModuleAdapter() {
    // overrides=false means these bindings cannot replace same-key bindings from other modules.
    // complete=true asks Dagger to check that all dependencies resolve. library=true keeps
    // bindings that nothing injects from being reported.
    super(MooseApplicationModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*complete*/, true /*library*/);
  }
  
  /**
   * Every adapter is constructed with the same module instance, so each provide method runs on
   * that one object.
   */
  @Override public void getBindings(BindingsGroup map, MooseApplicationModule module) {
    // The qualifier text, including its empty parentheses, sits before the slash. A MainBus or
    // ScopedBus requested without ForApplication therefore matches neither qualified bus key here.
    map.contributeProvidesBinding("@com.sydefen.android.moose.inject.ForApplication()/com.sydefen.android.bus.MainBus", new MooseApplicationModule$$ModuleAdapter$ProvideMainBusProvidesAdapter(module));
    map.contributeProvidesBinding("com.sydefen.android.moose.compose.SuggestedUrlStore", new MooseApplicationModule$$ModuleAdapter$ProvideSuggestedUrlStoreProvidesAdapter(module));
    map.contributeProvidesBinding("com.mixpanel.android.mpmetrics.MixpanelAPI", new MooseApplicationModule$$ModuleAdapter$ProvideMixpanelAPIProvidesAdapter(module));
    // Named keys embed the value. A String injected with Named("mixPanelToken") resolves here, one
    // named "appVersion" resolves to the appVersion adapter, and an unqualified String matches
    // neither.
    map.contributeProvidesBinding("@javax.inject.Named(value=mixPanelToken)/java.lang.String", new MooseApplicationModule$$ModuleAdapter$ProvideMixPanelTokenProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=versionCode)/java.lang.Integer", new MooseApplicationModule$$ModuleAdapter$ProvideVersionCodeProvidesAdapter(module));
    // Nested types use the binary name with '$', so this key must read DeviceRegistration$Builder,
    // not DeviceRegistration.Builder.
    map.contributeProvidesBinding("com.sydefen.android.api.auth.DeviceRegistration$Builder", new MooseApplicationModule$$ModuleAdapter$ProvideDeviceRegistrationProvidesAdapter(module));
    map.contributeProvidesBinding("com.sydefen.android.moose.analytics.Tracker", new MooseApplicationModule$$ModuleAdapter$ProvideTrackerProvidesAdapter(module));
    map.contributeProvidesBinding("com.sydefen.android.moose.analytics.TrackerDispatch", new MooseApplicationModule$$ModuleAdapter$ProvideTrackerDispatchProvidesAdapter(module));
    map.contributeProvidesBinding("@com.sydefen.android.moose.inject.ForApplication()/com.sydefen.android.bus.ScopedBus", new MooseApplicationModule$$ModuleAdapter$ProvideBusProvidesAdapter(module));
    map.contributeProvidesBinding("com.sydefen.android.moose.analytics.UrlImpressionTracker", new MooseApplicationModule$$ModuleAdapter$ProvideUrlImpressionTrackerProvidesAdapter(module));
    // Generic keys include their type arguments, so only an ImmutableMap<String, String> qualified
    // as countryByCode matches, not a raw ImmutableMap.
    map.contributeProvidesBinding("@javax.inject.Named(value=countryByCode)/com.google.common.collect.ImmutableMap<java.lang.String, java.lang.String>", new MooseApplicationModule$$ModuleAdapter$ProvideCountryByCodeProvidesAdapter(module));
    map.contributeProvidesBinding("com.sydefen.android.moose.schedule.DateTimeDescriber", new MooseApplicationModule$$ModuleAdapter$ProvideDateTimeDescriberProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=countryCodes)/com.google.common.collect.ImmutableList<java.lang.String>", new MooseApplicationModule$$ModuleAdapter$ProvideCountryCodesProvidesAdapter(module));
    // Only a Context injected with the ForApplication qualifier resolves to this binding. A plain
    // Context request has no matching key in this module.
    map.contributeProvidesBinding("@com.sydefen.android.moose.inject.ForApplication()/android.content.Context", new MooseApplicationModule$$ModuleAdapter$ProvideContextProvidesAdapter(module));
    map.contributeProvidesBinding("android.content.SharedPreferences", new MooseApplicationModule$$ModuleAdapter$ProvideSharedPreferencesProvidesAdapter(module));
    map.contributeProvidesBinding("com.sydefen.android.api.discovery.ContentDiscoveryCoordinator", new MooseApplicationModule$$ModuleAdapter$ProvideContentDiscoveryCoordinatorProvidesAdapter(module));
    map.contributeProvidesBinding("com.squareup.picasso.Picasso", new MooseApplicationModule$$ModuleAdapter$ProvidePicassoProvidesAdapter(module));
    map.contributeProvidesBinding("com.sydefen.android.api.discovery.TopicManager", new MooseApplicationModule$$ModuleAdapter$ProvideTopicManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.sydefen.android.api.perks.PerkManager", new MooseApplicationModule$$ModuleAdapter$ProvidePerkManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.sydefen.android.moose.auth.LoginNetworkAuthenticator", new MooseApplicationModule$$ModuleAdapter$ProvideNetworkAuthenticatorProvidesAdapter(module));
    map.contributeProvidesBinding("com.sydefen.android.moose.auth.EmailAcquirer", new MooseApplicationModule$$ModuleAdapter$ProvideEmailAcquirerProvidesAdapter(module));
    map.contributeProvidesBinding("com.sydefen.android.moose.auth.FacebookAuthenticator", new MooseApplicationModule$$ModuleAdapter$ProvideFacebookAuthenticatorProvidesAdapter(module));
    map.contributeProvidesBinding("com.sydefen.android.moose.auth.TwitterAuthenticator", new MooseApplicationModule$$ModuleAdapter$ProvideTwitterAuthenticatorProvidesAdapter(module));
    map.contributeProvidesBinding("com.sydefen.android.api.posting.PostMaster", new MooseApplicationModule$$ModuleAdapter$ProvidePostMasterProvidesAdapter(module));
    map.contributeProvidesBinding("com.sydefen.android.api.auth.PairedNetworkManager", new MooseApplicationModule$$ModuleAdapter$ProvidePairedNetworkManagerProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=appVersion)/java.lang.String", new MooseApplicationModule$$ModuleAdapter$ProvideAppVersionProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=osVersion)/java.lang.String", new MooseApplicationModule$$ModuleAdapter$ProvideOsVersionProvidesAdapter(module));
    map.contributeProvidesBinding("com.sydefen.android.api.SydefenAPI", new MooseApplicationModule$$ModuleAdapter$ProvidesSydefenApiProvidesAdapter(module));
    map.contributeProvidesBinding("com.google.common.util.concurrent.ListeningExecutorService", new MooseApplicationModule$$ModuleAdapter$ProvideExecutorServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.sydefen.android.api.posting.ImageUploader", new MooseApplicationModule$$ModuleAdapter$ProvideImageUploaderProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=deviceId)/java.lang.String", new MooseApplicationModule$$ModuleAdapter$ProvideDeviceIdProvidesAdapter(module));
    map.contributeProvidesBinding("com.squareup.okhttp.OkHttpClient", new MooseApplicationModule$$ModuleAdapter$ProvideOkHttpClientProvidesAdapter(module));
    map.contributeProvidesBinding("com.sydefen.android.moose.compose.NetworkPostingAuthenticator", new MooseApplicationModule$$ModuleAdapter$ProvideNetworkPostingAuthenticatorProvidesAdapter(module));
    map.contributeProvidesBinding("twitter4j.TwitterFactory", new MooseApplicationModule$$ModuleAdapter$ProvideTwitterFactoryProvidesAdapter(module));
    // Like the Builder key above, Settings is nested and is keyed by its '$' binary name.
    map.contributeProvidesBinding("com.sydefen.android.api.Service$Settings", new MooseApplicationModule$$ModuleAdapter$ProvideServiceSettingsProvidesAdapter(module));
  }
}
