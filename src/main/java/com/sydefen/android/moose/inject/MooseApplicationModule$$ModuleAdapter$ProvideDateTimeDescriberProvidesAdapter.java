/*
 * Supplies the singleton DateTimeDescriber by passing the application ScopedBus and the PostMaster
 * to MooseApplicationModule.provideDateTimeDescriber. attach resolves both bindings, get reads
 * them in parameter order and delegates, and getDependencies reports both. The module method also
 * registers the new describer on the bus, so building it has a side effect beyond returning an
 * object.
 */
package com.sydefen.android.moose.inject;

import com.sydefen.android.api.posting.PostMaster;
import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.schedule.DateTimeDescriber;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Provides a Binding for {@code com.sydefen.android.moose.inject.MooseApplicationModule.provideDateTimeDescriber()} method.
 */
public final class MooseApplicationModule$$ModuleAdapter$ProvideDateTimeDescriberProvidesAdapter extends ProvidesBinding<DateTimeDescriber>
    implements Provider<DateTimeDescriber> {
  private Binding<ScopedBus> bus;
  private Binding<PostMaster> postMaster;
  private final MooseApplicationModule module;

  public MooseApplicationModule$$ModuleAdapter$ProvideDateTimeDescriberProvidesAdapter(MooseApplicationModule module) {
    super("com.sydefen.android.moose.schedule.DateTimeDescriber", true, "com.sydefen.android.moose.inject.MooseApplicationModule", "provideDateTimeDescriber");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<ScopedBus>) linker.requestBinding("@com.sydefen.android.moose.inject.ForApplication()/com.sydefen.android.bus.ScopedBus", MooseApplicationModule.class, getClass().getClassLoader());
    postMaster = (Binding<PostMaster>) linker.requestBinding("com.sydefen.android.api.posting.PostMaster", MooseApplicationModule.class, getClass().getClassLoader());
  }

  @Override
  public DateTimeDescriber get() {
    // get calls the module method on each call. The singleton flag passed to super is what lets
    // the graph reuse one instance, so the describer is registered on the bus only once rather
    // than once per injection.
    return module.provideDateTimeDescriber(bus.get(), postMaster.get());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // PostMaster is itself built from the bus and SydefenAPI. Reporting it lets validation follow
    // that chain as well.
    getBindings.add(bus);
    getBindings.add(postMaster);
  }
}
