/*
 * Supplies the String named osVersion from MooseApplicationModule.provideOsVersion, and the
 * device-registration adapter requests this exact key. The false flag leaves it unscoped, so each
 * get calls the module method again.
 */
package com.sydefen.android.moose.inject;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding} for (@link MooseApplicationModule#provideOsVersion())
 */
public final class MooseApplicationModule$$ModuleAdapter$ProvideOsVersionProvidesAdapter extends ProvidesBinding<String>
        implements Provider<String> {
    private final MooseApplicationModule module;

    public MooseApplicationModule$$ModuleAdapter$ProvideOsVersionProvidesAdapter(MooseApplicationModule module) {
        super("@javax.inject.Named(value=osVersion)/java.lang.String", false, "com.sydefen.android.moose.inject.MooseApplicationModule", "provideOsVersion");
        this.module = module;
        setLibrary(true);
    }

    @Override
    public String get() {
        return module.provideOsVersion();
    }
}
