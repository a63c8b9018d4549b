/*
 * Supplies a singleton PostMaster by handing the application-qualified ScopedBus and the
 * SydefenAPI to MooseApplicationModule.providePostMaster. The linker must call attach first so
 * that both binding fields are filled. get then reads the bus and then the API, which is the
 * parameter order of providePostMaster. getDependencies reports the same two bindings so the graph
 * can be checked.
 */
package com.sydefen.android.moose.inject;

import com.sydefen.android.api.SydefenAPI;
import com.sydefen.android.api.posting.PostMaster;
import com.sydefen.android.bus.ScopedBus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class MooseApplicationModule$$ModuleAdapter$ProvidePostMasterProvidesAdapter extends ProvidesBinding<PostMaster> implements Provider<PostMaster> {
  private final MooseApplicationModule module;
  private Binding<ScopedBus> bus;
  private Binding<SydefenAPI> api;

  public MooseApplicationModule$$ModuleAdapter$ProvidePostMasterProvidesAdapter(MooseApplicationModule module) {
    // The second argument, true, makes this a singleton binding, and the two trailing strings name
    // the module and method that back it.
    super("com.sydefen.android.api.posting.PostMaster", true, "com.sydefen.android.moose.inject.MooseApplicationModule", "providePostMaster");
    this.module = module;
    setLibrary(true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    bus = (Binding<ScopedBus>) linker.requestBinding("@com.sydefen.android.moose.inject.ForApplication()/com.sydefen.android.bus.ScopedBus", MooseApplicationModule.class, getClass().getClassLoader());
    api = (Binding<SydefenAPI>) linker.requestBinding("com.sydefen.android.api.SydefenAPI", MooseApplicationModule.class, getClass().getClassLoader());
  }

  @Override
  public PostMaster get() {
    return module.providePostMaster(bus.get(), api.get());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(api);
  }
}
