/*
 * Supplies the String named mixPanelToken from MooseApplicationModule.provideMixPanelToken, and
 * the Mixpanel API adapter requests this exact key. The false flag makes it non-singleton, so it
 * calls the module method on every get.
 */
package com.sydefen.android.moose.inject;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding} for (@link MooseApplicationModule#provideMixPanelToken())
 */
public final class MooseApplicationModule$$ModuleAdapter$ProvideMixPanelTokenProvidesAdapter extends ProvidesBinding<String>
        implements Provider<String> {
    private final MooseApplicationModule module;

    public MooseApplicationModule$$ModuleAdapter$ProvideMixPanelTokenProvidesAdapter(MooseApplicationModule module) {
        super("@javax.inject.Named(value=mixPanelToken)/java.lang.String", false, "com.sydefen.android.moose.inject.MooseApplicationModule", "provideMixPanelToken");
        this.module = module;
        setLibrary(true);
    }

    @Override
    public String get() {
        return module.provideMixPanelToken();
    }
}
