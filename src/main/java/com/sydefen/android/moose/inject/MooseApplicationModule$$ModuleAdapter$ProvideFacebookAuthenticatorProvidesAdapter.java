/*
 * Provides a singleton FacebookAuthenticator from
 * MooseApplicationModule.provideFacebookAuthenticator, fed with the shared
 * ListeningExecutorService. The linker calls attach to resolve the executor binding, and get then
 * reads it; calling get before attach would hit a null field. getDependencies lists the executor
 * so the graph can validate it.
 */
package com.sydefen.android.moose.inject;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.sydefen.android.moose.auth.FacebookAuthenticator;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding} for (@link MooseApplicationModule#provideFacebookAuthenticator(ListeningExecutorService))
 */
public final class MooseApplicationModule$$ModuleAdapter$ProvideFacebookAuthenticatorProvidesAdapter extends ProvidesBinding<FacebookAuthenticator>
        implements Provider<FacebookAuthenticator> {
    private final MooseApplicationModule module;
    private Binding<ListeningExecutorService> executorService;

    public MooseApplicationModule$$ModuleAdapter$ProvideFacebookAuthenticatorProvidesAdapter(MooseApplicationModule module) {
        // ProvideNetworkPostingAuthenticatorProvidesAdapter requests this key for its
        // fbAuthenticator field, and true makes the graph keep one instance, so every requester
        // shares it.
        super("com.sydefen.android.moose.auth.FacebookAuthenticator", true, "com.sydefen.android.moose.inject.MooseApplicationModule", "provideFacebookAuthenticator");
        this.module = module;
        setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
        executorService = (Binding<ListeningExecutorService>) linker.requestBinding("com.google.common.util.concurrent.ListeningExecutorService", MooseApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public FacebookAuthenticator get() {
        return module.provideFacebookAuthenticator(executorService.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(executorService);
    }
}
