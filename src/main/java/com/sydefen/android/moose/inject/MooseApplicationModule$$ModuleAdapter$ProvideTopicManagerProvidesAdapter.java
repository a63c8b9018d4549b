/*
 * Provides a singleton TopicManager by passing the application-qualified ScopedBus and the
 * SydefenAPI to provideTopicManager. attach fills the two binding fields from the linker, get
 * reads them in bus-then-api order, and getDependencies reports both.
 */
package com.sydefen.android.moose.inject;

import com.sydefen.android.api.SydefenAPI;
import com.sydefen.android.api.discovery.TopicManager;
import com.sydefen.android.bus.ScopedBus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class MooseApplicationModule$$ModuleAdapter$ProvideTopicManagerProvidesAdapter extends ProvidesBinding<TopicManager> implements Provider<TopicManager> {
  private final MooseApplicationModule module;
  private Binding<ScopedBus> bus;
  private Binding<SydefenAPI> api;

  public MooseApplicationModule$$ModuleAdapter$ProvideTopicManagerProvidesAdapter(MooseApplicationModule module) {
    super("com.sydefen.android.api.discovery.TopicManager", true, "com.sydefen.android.moose.inject.MooseApplicationModule", "provideTopicManager");
    this.module = module;
    setLibrary(true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // If the qualifier or the type of the bus parameter in provideTopicManager changes, this key
    // string has to change with it, or the request names a different binding than the method
    // expects.
    bus = (Binding<ScopedBus>) linker.requestBinding("@com.sydefen.android.moose.inject.ForApplication()/com.sydefen.android.bus.ScopedBus", MooseApplicationModule.class, getClass().getClassLoader());
    api = (Binding<SydefenAPI>) linker.requestBinding("com.sydefen.android.api.SydefenAPI", MooseApplicationModule.class, getClass().getClassLoader());
  }

  @Override
  public TopicManager get() {
    return module.provideTopicManager(bus.get(), api.get());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // injectMembersBindings is left untouched because the manager is built by the module method,
    // not by member injection.
    getBindings.add(bus);
    getBindings.add(api);
  }
}
