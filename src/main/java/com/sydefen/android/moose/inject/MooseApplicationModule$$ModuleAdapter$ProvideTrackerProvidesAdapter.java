/*
 * Provides a singleton Tracker from MixpanelAPI, the application-qualified ScopedBus,
 * SharedPreferences and the Integer named versionCode. attach fills the four binding fields
 * through the linker, get reads them in that order and calls provideTracker, and getDependencies
 * reports the same four. The version code binding is not a singleton, so each get here reads it
 * afresh from provideVersionCode.
 */
package com.sydefen.android.moose.inject;

import android.content.SharedPreferences;

import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.analytics.Tracker;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class MooseApplicationModule$$ModuleAdapter$ProvideTrackerProvidesAdapter extends ProvidesBinding<Tracker> implements Provider<Tracker> {
  private final MooseApplicationModule module;
  private Binding<MixpanelAPI> mixpanelAPI;
  private Binding<ScopedBus> bus;
  private Binding<SharedPreferences> sharedPreferences;
  /**
   * The type is the boxed Integer because binding keys and Provider values use object types.
   */
  private Binding<Integer> versionCode;

  public MooseApplicationModule$$ModuleAdapter$ProvideTrackerProvidesAdapter(MooseApplicationModule module) {
    super("com.sydefen.android.moose.analytics.Tracker", true, "com.sydefen.android.moose.inject.MooseApplicationModule", "provideTracker");
    this.module = module;
    setLibrary(true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mixpanelAPI = (Binding<MixpanelAPI>) linker.requestBinding("com.mixpanel.android.mpmetrics.MixpanelAPI", MooseApplicationModule.class, getClass().getClassLoader());
    bus = (Binding<ScopedBus>) linker.requestBinding("@com.sydefen.android.moose.inject.ForApplication()/com.sydefen.android.bus.ScopedBus", MooseApplicationModule.class, getClass().getClassLoader());
    sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", MooseApplicationModule.class, getClass().getClassLoader());
    // The key pairs the Named qualifier with the boxed Integer type and must match the key of the
    // provideVersionCode binding exactly, so a key without the name, or with a different one,
    // would not match it.
    versionCode = (Binding<Integer>) linker.requestBinding("@javax.inject.Named(value=versionCode)/java.lang.Integer", MooseApplicationModule.class, getClass().getClassLoader());
  }

  @Override
  public Tracker get() {
    return module.provideTracker(mixpanelAPI.get(), bus.get(), sharedPreferences.get(), versionCode.get());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(mixpanelAPI);
    getBindings.add(bus);
    getBindings.add(sharedPreferences);
    getBindings.add(versionCode);
  }
}
