/*
 * Exposes MooseApplicationModule.provideMainBus as a singleton MainBus under the ForApplication
 * qualifier, so it serves only requests whose key carries that qualifier. It has no dependencies,
 * so it needs no attach.
 */
package com.sydefen.android.moose.inject;

import com.sydefen.android.bus.MainBus;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding} for (@link MooseApplicationModule#provideMainBus())
 */
public final class MooseApplicationModule$$ModuleAdapter$ProvideMainBusProvidesAdapter extends ProvidesBinding<MainBus>
        implements Provider<MainBus> {
    private final MooseApplicationModule module;

    public MooseApplicationModule$$ModuleAdapter$ProvideMainBusProvidesAdapter(MooseApplicationModule module) {
        super("@com.sydefen.android.moose.inject.ForApplication()/com.sydefen.android.bus.MainBus", true, "com.sydefen.android.moose.inject.MooseApplicationModule", "provideMainBus");
        this.module = module;
        setLibrary(true);
    }

    @Override
    public MainBus get() {
        return module.provideMainBus();
    }
}
