/*
 * Provides a singleton PerkManager from MooseApplicationModule.providePerkManager, given the
 * ForApplication ScopedBus and the SydefenAPI. The linker calls attach to turn each key into a
 * binding field. get then reads both in the module method's order, and getDependencies reports
 * them for graph validation. Because get uses the fields directly, calling it before attach would
 * throw NullPointerException.
 */
package com.sydefen.android.moose.inject;

import com.sydefen.android.api.SydefenAPI;
import com.sydefen.android.api.perks.PerkManager;
import com.sydefen.android.bus.ScopedBus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding} for (@link MooseApplicationModule#providePerkManager(ScopedBus, SydefenAPI))
 */
public final class MooseApplicationModule$$ModuleAdapter$ProvidePerkManagerProvidesAdapter extends ProvidesBinding<PerkManager>
        implements Provider<PerkManager> {
    private final MooseApplicationModule module;
    private Binding<ScopedBus> bus;
    private Binding<SydefenAPI> api;

    public MooseApplicationModule$$ModuleAdapter$ProvidePerkManagerProvidesAdapter(MooseApplicationModule module) {
        // true marks the binding as a singleton: the graph calls get once and hands the same
        // PerkManager to every requester.
        super("com.sydefen.android.api.perks.PerkManager", true, "com.sydefen.android.moose.inject.MooseApplicationModule", "providePerkManager");
        this.module = module;
        setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
        // The same qualified ScopedBus and unqualified SydefenAPI keys the other adapters use.
        bus = (Binding<ScopedBus>) linker.requestBinding("@com.sydefen.android.moose.inject.ForApplication()/com.sydefen.android.bus.ScopedBus", MooseApplicationModule.class, getClass().getClassLoader());
        api = (Binding<SydefenAPI>) linker.requestBinding("com.sydefen.android.api.SydefenAPI", MooseApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public PerkManager get() {
        return module.providePerkManager(bus.get(), api.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(bus);
        getBindings.add(api);
    }
}
