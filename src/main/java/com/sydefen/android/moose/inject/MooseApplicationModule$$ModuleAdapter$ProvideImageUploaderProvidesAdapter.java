/*
 * Provides a singleton ImageUploader from MooseApplicationModule.provideImageUploader, passing
 * three graph values: the ForApplication-qualified ScopedBus, the SydefenAPI and the shared
 * ListeningExecutorService. attach resolves each key into a field, and get reads the fields in the
 * module method's parameter order. getDependencies reports the same three bindings.
 */
package com.sydefen.android.moose.inject;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.sydefen.android.api.SydefenAPI;
import com.sydefen.android.api.posting.ImageUploader;
import com.sydefen.android.bus.ScopedBus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding} for (@link MooseApplicationModule#provideImageUploader(ScopedBus, SydefenAPI, ListeningExecutorService))
 */
public final class MooseApplicationModule$$ModuleAdapter$ProvideImageUploaderProvidesAdapter extends ProvidesBinding<ImageUploader>
        implements Provider<ImageUploader> {
    private final MooseApplicationModule module;
    private Binding<ScopedBus> bus;
    private Binding<SydefenAPI> api;
    private Binding<ListeningExecutorService> executorService;

    public MooseApplicationModule$$ModuleAdapter$ProvideImageUploaderProvidesAdapter(MooseApplicationModule module) {
        super("com.sydefen.android.api.posting.ImageUploader", true, "com.sydefen.android.moose.inject.MooseApplicationModule", "provideImageUploader");
        this.module = module;
        setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
        // The ForApplication qualifier is part of the key, so an unqualified ScopedBus binding
        // would not satisfy this request.
        bus = (Binding<ScopedBus>) linker.requestBinding("@com.sydefen.android.moose.inject.ForApplication()/com.sydefen.android.bus.ScopedBus", MooseApplicationModule.class, getClass().getClassLoader());
        api = (Binding<SydefenAPI>) linker.requestBinding("com.sydefen.android.api.SydefenAPI", MooseApplicationModule.class, getClass().getClassLoader());
        executorService = (Binding<ListeningExecutorService>) linker.requestBinding("com.google.common.util.concurrent.ListeningExecutorService", MooseApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public ImageUploader get() {
        // Arguments follow the order the module method declares them; each dependency is a
        // separate binding, so any of them may be built on this first call.
        return module.provideImageUploader(bus.get(), api.get(), executorService.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(bus);
        getBindings.add(api);
        getBindings.add(executorService);
    }
}
