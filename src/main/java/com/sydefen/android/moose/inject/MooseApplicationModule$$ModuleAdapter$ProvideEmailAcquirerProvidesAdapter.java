/*
 * Provides a singleton EmailAcquirer by calling MooseApplicationModule.provideEmailAcquirer with
 * the ListeningExecutorService from the graph. attach must run first: it looks up the executor
 * binding by its key. get then reads that binding, and getDependencies reports it so graph
 * validation sees the edge.
 */
package com.sydefen.android.moose.inject;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.sydefen.android.moose.auth.EmailAcquirer;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding} for (@link MooseApplicationModule#provideEmailAcquirer(ListeningExecutorService))
 */
public final class MooseApplicationModule$$ModuleAdapter$ProvideEmailAcquirerProvidesAdapter extends ProvidesBinding<EmailAcquirer>
        implements Provider<EmailAcquirer> {
    private final MooseApplicationModule module;
    private Binding<ListeningExecutorService> executorService;

    public MooseApplicationModule$$ModuleAdapter$ProvideEmailAcquirerProvidesAdapter(MooseApplicationModule module) {
        super("com.sydefen.android.moose.auth.EmailAcquirer", true, "com.sydefen.android.moose.inject.MooseApplicationModule", "provideEmailAcquirer");
        this.module = module;
        setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
        // This key string matches the one ProvideExecutorServiceProvidesAdapter registers, so the
        // acquirer receives that shared singleton executor.
        executorService = (Binding<ListeningExecutorService>) linker.requestBinding("com.google.common.util.concurrent.ListeningExecutorService", MooseApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public EmailAcquirer get() {
        return module.provideEmailAcquirer(executorService.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(executorService);
    }
}
