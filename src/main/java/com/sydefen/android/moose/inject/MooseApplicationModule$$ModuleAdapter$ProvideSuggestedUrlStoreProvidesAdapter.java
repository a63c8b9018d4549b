/*
 * Builds a singleton SuggestedUrlStore from three other bindings: the application-qualified
 * ScopedBus, the ContentDiscoveryCoordinator and the LoginKeeper. attach resolves all three
 * through the linker and must run before any get. get reads them in bus, coordinator, login keeper
 * order, which must match the parameters of provideSuggestedUrlStore. getDependencies lists the
 * same three so the graph check sees them.
 */
package com.sydefen.android.moose.inject;

import com.sydefen.android.api.discovery.ContentDiscoveryCoordinator;
import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.auth.LoginKeeper;
import com.sydefen.android.moose.compose.SuggestedUrlStore;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class MooseApplicationModule$$ModuleAdapter$ProvideSuggestedUrlStoreProvidesAdapter extends ProvidesBinding<SuggestedUrlStore> implements Provider<SuggestedUrlStore> {
  private final MooseApplicationModule module;
  private Binding<ScopedBus> bus;
  private Binding<ContentDiscoveryCoordinator> coordinator;
  private Binding<LoginKeeper> loginKeeper;

  public MooseApplicationModule$$ModuleAdapter$ProvideSuggestedUrlStoreProvidesAdapter(MooseApplicationModule module) {
    super("com.sydefen.android.moose.compose.SuggestedUrlStore", true, "com.sydefen.android.moose.inject.MooseApplicationModule", "provideSuggestedUrlStore");
    this.module = module;
    setLibrary(true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The part before the slash is the qualifier, so this request is met only by a bus bound with
    // ForApplication, not by an unqualified ScopedBus.
    bus = (Binding<ScopedBus>) linker.requestBinding("@com.sydefen.android.moose.inject.ForApplication()/com.sydefen.android.bus.ScopedBus", MooseApplicationModule.class, getClass().getClassLoader());
    coordinator = (Binding<ContentDiscoveryCoordinator>) linker.requestBinding("com.sydefen.android.api.discovery.ContentDiscoveryCoordinator", MooseApplicationModule.class, getClass().getClassLoader());
    loginKeeper = (Binding<LoginKeeper>) linker.requestBinding("com.sydefen.android.moose.auth.LoginKeeper", MooseApplicationModule.class, getClass().getClassLoader());
  }

  @Override
  public SuggestedUrlStore get() {
    // Each call asks every dependency binding for its value and runs the module method again,
    // because this class keeps no instance of its own.
    return module.provideSuggestedUrlStore(bus.get(), coordinator.get(), loginKeeper.get());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(coordinator);
    getBindings.add(loginKeeper);
  }
}
