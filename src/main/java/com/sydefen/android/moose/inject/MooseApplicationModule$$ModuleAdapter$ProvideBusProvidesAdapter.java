/*
 * Supplies the ForApplication ScopedBus by wrapping the ForApplication MainBus through
 * MooseApplicationModule.provideBus. attach resolves the MainBus binding, get hands its value to
 * the module, and getDependencies reports it. The true flag passed to super marks the binding as a
 * singleton, so the graph can share one ScopedBus with every component that asks for the
 * application bus.
 */
package com.sydefen.android.moose.inject;

import com.sydefen.android.bus.MainBus;
import com.sydefen.android.bus.ScopedBus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Provides a Binding for {@code com.sydefen.android.moose.inject.MooseApplicationModule.provideBus()} method.
 */
public final class MooseApplicationModule$$ModuleAdapter$ProvideBusProvidesAdapter extends ProvidesBinding<ScopedBus>
    implements Provider<ScopedBus> {
  private Binding<MainBus> mainBus;
  private final MooseApplicationModule module;

  public MooseApplicationModule$$ModuleAdapter$ProvideBusProvidesAdapter(MooseApplicationModule module) {
    super("@com.sydefen.android.moose.inject.ForApplication()/com.sydefen.android.bus.ScopedBus", true, "com.sydefen.android.moose.inject.MooseApplicationModule", "provideBus");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    // The key string must match the key of provideMainBus exactly, qualifier included. A plain
    // MainBus key would resolve to a different binding or to none.
    mainBus = (Binding<MainBus>) linker.requestBinding("@com.sydefen.android.moose.inject.ForApplication()/com.sydefen.android.bus.MainBus", MooseApplicationModule.class, getClass().getClassLoader());
  }

  @Override
  public ScopedBus get() {
    return module.provideBus(mainBus.get());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(mainBus);
  }
}
