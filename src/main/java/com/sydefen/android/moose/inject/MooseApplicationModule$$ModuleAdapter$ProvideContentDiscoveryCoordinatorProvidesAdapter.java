/*
 * Supplies the singleton ContentDiscoveryCoordinator by passing the application ScopedBus and
 * SydefenAPI to MooseApplicationModule.provideContentDiscoveryCoordinator. attach resolves both
 * bindings, get reads each one and delegates to the module, and getDependencies reports both. The
 * coordinator therefore depends on the bus chain (MainBus, then ScopedBus) and on the SydefenAPI
 * chain, so both must link before it can be built.
 */
package com.sydefen.android.moose.inject;

import com.sydefen.android.api.SydefenAPI;
import com.sydefen.android.api.discovery.ContentDiscoveryCoordinator;
import com.sydefen.android.bus.ScopedBus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Provides a Binding for {@code com.sydefen.android.moose.inject.MooseApplicationModule.provideContentDiscoveryCoordinator()} method.
 */
public final class MooseApplicationModule$$ModuleAdapter$ProvideContentDiscoveryCoordinatorProvidesAdapter extends ProvidesBinding<ContentDiscoveryCoordinator>
    implements Provider<ContentDiscoveryCoordinator> {
  private Binding<ScopedBus> bus;
  private Binding<SydefenAPI> api;
  private final MooseApplicationModule module;

  public MooseApplicationModule$$ModuleAdapter$ProvideContentDiscoveryCoordinatorProvidesAdapter(MooseApplicationModule module) {
    super("com.sydefen.android.api.discovery.ContentDiscoveryCoordinator", true, "com.sydefen.android.moose.inject.MooseApplicationModule", "provideContentDiscoveryCoordinator");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    // Both dependencies are resolved here, before any get(). The bus key includes ForApplication,
    // while the SydefenAPI key is unqualified.
    bus = (Binding<ScopedBus>) linker.requestBinding("@com.sydefen.android.moose.inject.ForApplication()/com.sydefen.android.bus.ScopedBus", MooseApplicationModule.class, getClass().getClassLoader());
    api = (Binding<SydefenAPI>) linker.requestBinding("com.sydefen.android.api.SydefenAPI", MooseApplicationModule.class, getClass().getClassLoader());
  }

  @Override
  public ContentDiscoveryCoordinator get() {
    // The arguments go in the order of the module method's parameters, bus first and then api.
    // Both Binding fields must already be set by attach.
    return module.provideContentDiscoveryCoordinator(bus.get(), api.get());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings are reported so that graph validation sees the coordinator's full dependency
    // set. If one is left out, a missing binding behind it would only show up when get runs.
    getBindings.add(bus);
    getBindings.add(api);
  }
}
