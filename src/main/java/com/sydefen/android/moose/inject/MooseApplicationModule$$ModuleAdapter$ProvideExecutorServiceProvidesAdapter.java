/*
 * Exposes MooseApplicationModule.provideExecutorService as a singleton ListeningExecutorService
 * binding, and with no dependencies it needs no attach or getDependencies override. The email,
 * Facebook and image-upload adapters request this same key, so they all share the one executor it
 * yields.
 */
package com.sydefen.android.moose.inject;

import com.google.common.util.concurrent.ListeningExecutorService;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding} for (@link MooseApplicationModule#provideExecutorService())
 */
public final class MooseApplicationModule$$ModuleAdapter$ProvideExecutorServiceProvidesAdapter extends ProvidesBinding<ListeningExecutorService>
        implements Provider<ListeningExecutorService> {
    private final MooseApplicationModule module;

    public MooseApplicationModule$$ModuleAdapter$ProvideExecutorServiceProvidesAdapter(MooseApplicationModule module) {
        super("com.google.common.util.concurrent.ListeningExecutorService", true, "com.sydefen.android.moose.inject.MooseApplicationModule", "provideExecutorService");
        this.module = module;
        setLibrary(true);
    }

    @Override
    public ListeningExecutorService get() {
        return module.provideExecutorService();
    }
}
