/*
 * Exposes MooseApplicationModule.provideOkHttpClient as a singleton OkHttpClient binding under its
 * unqualified type key. It has no dependencies, so no attach is needed and the module method runs
 * once, on the first request.
 */
package com.sydefen.android.moose.inject;

import com.squareup.okhttp.OkHttpClient;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding} for (@link MooseApplicationModule#provideOkHttpClient())
 */
public final class MooseApplicationModule$$ModuleAdapter$ProvideOkHttpClientProvidesAdapter extends ProvidesBinding<OkHttpClient>
        implements Provider<OkHttpClient> {
    private final MooseApplicationModule module;

    public MooseApplicationModule$$ModuleAdapter$ProvideOkHttpClientProvidesAdapter(MooseApplicationModule module) {
        super("com.squareup.okhttp.OkHttpClient", true, "com.sydefen.android.moose.inject.MooseApplicationModule", "provideOkHttpClient");
        this.module = module;
        setLibrary(true);
    }

    @Override
    public OkHttpClient get() {
        return module.provideOkHttpClient();
    }
}
