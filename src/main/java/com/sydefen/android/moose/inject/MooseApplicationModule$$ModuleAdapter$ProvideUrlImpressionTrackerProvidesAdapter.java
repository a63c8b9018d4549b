/*
 * Passes the value of the SydefenAPI binding to provideUrlImpressionTracker and offers the result
 * under the UrlImpressionTracker key. The linker must call attach before get, because the api
 * field is null until then. getDependencies reports that single binding so the graph check sees
 * that the tracker depends on the API.
 */
package com.sydefen.android.moose.inject;

import com.sydefen.android.api.SydefenAPI;
import com.sydefen.android.moose.analytics.UrlImpressionTracker;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Singleton UrlImpressionTracker whose only dependency is the SydefenAPI binding.
 */
public final class MooseApplicationModule$$ModuleAdapter$ProvideUrlImpressionTrackerProvidesAdapter extends ProvidesBinding<UrlImpressionTracker> implements Provider<UrlImpressionTracker> {
  private final MooseApplicationModule module;
  private Binding<SydefenAPI> api;

  public MooseApplicationModule$$ModuleAdapter$ProvideUrlImpressionTrackerProvidesAdapter(MooseApplicationModule module) {
    super("com.sydefen.android.moose.analytics.UrlImpressionTracker", true, "com.sydefen.android.moose.inject.MooseApplicationModule", "provideUrlImpressionTracker");
    this.module = module;
    setLibrary(true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // This unqualified SydefenAPI key matches the key of the providesSydefenApi binding.
    api = (Binding<SydefenAPI>) linker.requestBinding("com.sydefen.android.api.SydefenAPI", MooseApplicationModule.class, getClass().getClassLoader());
  }

  @Override
  public UrlImpressionTracker get() {
    // Each call reads the API binding afresh and runs the module method again, so reuse of one
    // tracker rests on the singleton flag passed in the constructor.
    return module.provideUrlImpressionTracker(api.get());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(api);
  }
}
