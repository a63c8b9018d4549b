/*
 * Exposes MooseApplicationModule.providePicasso as a singleton Picasso binding with no
 * dependencies. It overrides only get, and the module method runs once, when Picasso is first
 * requested.
 */
package com.sydefen.android.moose.inject;

import com.squareup.picasso.Picasso;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding} for (@link MooseApplicationModule#providePicasso())
 */
public final class MooseApplicationModule$$ModuleAdapter$ProvidePicassoProvidesAdapter extends ProvidesBinding<Picasso>
        implements Provider<Picasso> {
    private final MooseApplicationModule module;

    public MooseApplicationModule$$ModuleAdapter$ProvidePicassoProvidesAdapter(MooseApplicationModule module) {
        super("com.squareup.picasso.Picasso", true, "com.sydefen.android.moose.inject.MooseApplicationModule", "providePicasso");
        this.module = module;
        setLibrary(true);
    }

    @Override
    public Picasso get() {
        return module.providePicasso();
    }
}
