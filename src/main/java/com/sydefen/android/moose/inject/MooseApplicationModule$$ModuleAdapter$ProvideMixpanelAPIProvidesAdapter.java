/*
 * Provides a singleton MixpanelAPI by passing the ForApplication-qualified Context and the named
 * mixPanelToken String to MooseApplicationModule.provideMixpanelAPI. attach resolves both keys,
 * get reads them, and getDependencies reports them. get relies on attach having run, because both
 * fields start out null.
 */
package com.sydefen.android.moose.inject;

import android.content.Context;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding} for (@link MooseApplicationModule#provideMixpanelAPI(Context, String))
 */
public final class MooseApplicationModule$$ModuleAdapter$ProvideMixpanelAPIProvidesAdapter extends ProvidesBinding<MixpanelAPI>
        implements Provider<MixpanelAPI> {
    private final MooseApplicationModule module;
    private Binding<Context> context;
    private Binding<String> mixPanelToken;

    public MooseApplicationModule$$ModuleAdapter$ProvideMixpanelAPIProvidesAdapter(MooseApplicationModule module) {
        super("com.mixpanel.android.mpmetrics.MixpanelAPI", true, "com.sydefen.android.moose.inject.MooseApplicationModule", "provideMixpanelAPI");
        this.module = module;
        setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
        context = (Binding<Context>) linker.requestBinding("@com.sydefen.android.moose.inject.ForApplication()/android.content.Context", MooseApplicationModule.class, getClass().getClassLoader());
        // This matches the key ProvideMixPanelTokenProvidesAdapter registers; that binding is not
        // a singleton, but since this one is, the token is read only once per MixpanelAPI built
        // here.
        mixPanelToken = (Binding<String>) linker.requestBinding("@javax.inject.Named(value=mixPanelToken)/java.lang.String", MooseApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public MixpanelAPI get() {
        return module.provideMixpanelAPI(context.get(), mixPanelToken.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(context);
        getBindings.add(mixPanelToken);
    }
}
