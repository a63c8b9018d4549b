/*
 * Provides a singleton PairedNetworkManager by passing the ForApplication-qualified ScopedBus and
 * the SydefenAPI to MooseApplicationModule.providePairedNetworkManager. attach resolves both keys
 * into fields, get reads them in parameter order, and getDependencies reports them. get depends on
 * attach having run. The network-posting adapter requests this binding's key, so it receives the
 * same instance.
 */
package com.sydefen.android.moose.inject;

import com.sydefen.android.api.SydefenAPI;
import com.sydefen.android.api.auth.PairedNetworkManager;
import com.sydefen.android.bus.ScopedBus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding} for (@link MooseApplicationModule#providePairedNetworkManager(ScopedBus, SydefenAPI))
 */
public final class MooseApplicationModule$$ModuleAdapter$ProvidePairedNetworkManagerProvidesAdapter extends ProvidesBinding<PairedNetworkManager>
        implements Provider<PairedNetworkManager> {
    private final MooseApplicationModule module;
    private Binding<ScopedBus> bus;
    private Binding<SydefenAPI> api;

    public MooseApplicationModule$$ModuleAdapter$ProvidePairedNetworkManagerProvidesAdapter(MooseApplicationModule module) {
        super("com.sydefen.android.api.auth.PairedNetworkManager", true, "com.sydefen.android.moose.inject.MooseApplicationModule", "providePairedNetworkManager");
        this.module = module;
        setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
        // The qualifier is part of the key string, so neither an unqualified ScopedBus binding nor
        // the ForApplication MainBus satisfies this request.
        bus = (Binding<ScopedBus>) linker.requestBinding("@com.sydefen.android.moose.inject.ForApplication()/com.sydefen.android.bus.ScopedBus", MooseApplicationModule.class, getClass().getClassLoader());
        api = (Binding<SydefenAPI>) linker.requestBinding("com.sydefen.android.api.SydefenAPI", MooseApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public PairedNetworkManager get() {
        return module.providePairedNetworkManager(bus.get(), api.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(bus);
        getBindings.add(api);
    }
}
