/*
 * Provides a singleton TrackerDispatch from four bindings: MixpanelAPI, the application-qualified
 * ScopedBus, SharedPreferences and LoginKeeper. attach must run first to fill the four fields from
 * the linker. get then reads each value and calls provideTrackerDispatch, and getDependencies
 * reports all four. The SharedPreferences key is the one offered by the zero-argument
 * SharedPreferences binding, and the LoginKeeper key is the same one the SuggestedUrlStore binding
 * requests.
 */
package com.sydefen.android.moose.inject;

import android.content.SharedPreferences;

import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.analytics.TrackerDispatch;
import com.sydefen.android.moose.auth.LoginKeeper;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class MooseApplicationModule$$ModuleAdapter$ProvideTrackerDispatchProvidesAdapter extends ProvidesBinding<TrackerDispatch> implements Provider<TrackerDispatch> {
  private final MooseApplicationModule module;
  private Binding<MixpanelAPI> mixpanelAPI;
  private Binding<ScopedBus> bus;
  /**
   * Unlike the Tracker binding, this one takes a LoginKeeper and no version code.
   */
  private Binding<SharedPreferences> sharedPreferences;
  private Binding<LoginKeeper> loginKeeper;

  public MooseApplicationModule$$ModuleAdapter$ProvideTrackerDispatchProvidesAdapter(MooseApplicationModule module) {
    super("com.sydefen.android.moose.analytics.TrackerDispatch", true, "com.sydefen.android.moose.inject.MooseApplicationModule", "provideTrackerDispatch");
    this.module = module;
    setLibrary(true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mixpanelAPI = (Binding<MixpanelAPI>) linker.requestBinding("com.mixpanel.android.mpmetrics.MixpanelAPI", MooseApplicationModule.class, getClass().getClassLoader());
    bus = (Binding<ScopedBus>) linker.requestBinding("@com.sydefen.android.moose.inject.ForApplication()/com.sydefen.android.bus.ScopedBus", MooseApplicationModule.class, getClass().getClassLoader());
    sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", MooseApplicationModule.class, getClass().getClassLoader());
    loginKeeper = (Binding<LoginKeeper>) linker.requestBinding("com.sydefen.android.moose.auth.LoginKeeper", MooseApplicationModule.class, getClass().getClassLoader());
  }

  @Override
  public TrackerDispatch get() {
    // Values are read left to right in the parameter order of provideTrackerDispatch, and because
    // all four types differ, swapped arguments would not compile.
    return module.provideTrackerDispatch(mixpanelAPI.get(), bus.get(), sharedPreferences.get(), loginKeeper.get());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // These additions mirror the fields requested in attach, and a binding requested there but
    // left out here would be hidden from the dependency check.
    getBindings.add(mixpanelAPI);
    getBindings.add(bus);
    getBindings.add(sharedPreferences);
    getBindings.add(loginKeeper);
  }
}
