/*
 * Provides a singleton NetworkPostingAuthenticator by calling
 * MooseApplicationModule.provideNetworkPostingAuthenticator with five graph values: the
 * ForApplication ScopedBus, the PairedNetworkManager, the Facebook and Twitter authenticators and
 * the LoginKeeper. attach looks up every key before get can run, and get reads them in the module
 * method's parameter order. getDependencies reports all five. The PairedNetworkManager and
 * FacebookAuthenticator keys resolve to singleton adapters in this package, so this authenticator
 * shares those instances with their other consumers.
 */
package com.sydefen.android.moose.inject;

import com.sydefen.android.api.auth.PairedNetworkManager;
import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.auth.FacebookAuthenticator;
import com.sydefen.android.moose.auth.LoginKeeper;
import com.sydefen.android.moose.auth.TwitterAuthenticator;
import com.sydefen.android.moose.compose.NetworkPostingAuthenticator;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding} for (@link MooseApplicationModule#provideNetworkPostingAuthenticator(ScopedBus, PairedNetworkManager, FacebookAuthenticator, TwitterAuthenticator, LoginKeeper))
 */
public final class MooseApplicationModule$$ModuleAdapter$ProvideNetworkPostingAuthenticatorProvidesAdapter extends ProvidesBinding<NetworkPostingAuthenticator>
        implements Provider<NetworkPostingAuthenticator> {
    private final MooseApplicationModule module;
    private Binding<ScopedBus> bus;
    private Binding<PairedNetworkManager> pairedNetworkManager;
    /**
     * This is filled in attach from the FacebookAuthenticator key, which resolves to a binding
     * that itself needs the shared ListeningExecutorService.
     */
    private Binding<FacebookAuthenticator> fbAuthenticator;
    private Binding<TwitterAuthenticator> twAuthenticator;
    private Binding<LoginKeeper> loginKeeper;

    public MooseApplicationModule$$ModuleAdapter$ProvideNetworkPostingAuthenticatorProvidesAdapter(MooseApplicationModule module) {
        super("com.sydefen.android.moose.compose.NetworkPostingAuthenticator", true, "com.sydefen.android.moose.inject.MooseApplicationModule", "provideNetworkPostingAuthenticator");
        this.module = module;
        setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
        bus = (Binding<ScopedBus>) linker.requestBinding("@com.sydefen.android.moose.inject.ForApplication()/com.sydefen.android.bus.ScopedBus", MooseApplicationModule.class, getClass().getClassLoader());
        pairedNetworkManager = (Binding<PairedNetworkManager>) linker.requestBinding("com.sydefen.android.api.auth.PairedNetworkManager", MooseApplicationModule.class, getClass().getClassLoader());
        fbAuthenticator = (Binding<FacebookAuthenticator>) linker.requestBinding("com.sydefen.android.moose.auth.FacebookAuthenticator", MooseApplicationModule.class, getClass().getClassLoader());
        twAuthenticator = (Binding<TwitterAuthenticator>) linker.requestBinding("com.sydefen.android.moose.auth.TwitterAuthenticator", MooseApplicationModule.class, getClass().getClassLoader());
        loginKeeper = (Binding<LoginKeeper>) linker.requestBinding("com.sydefen.android.moose.auth.LoginKeeper", MooseApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public NetworkPostingAuthenticator get() {
        // Each dependency binding may build its value on first use, so the first call here can
        // also construct the Facebook authenticator, its executor and the paired network manager.
        return module.provideNetworkPostingAuthenticator(bus.get(), pairedNetworkManager.get(), fbAuthenticator.get(), twAuthenticator.get(), loginKeeper.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(bus);
        getBindings.add(pairedNetworkManager);
        getBindings.add(fbAuthenticator);
        getBindings.add(twAuthenticator);
        getBindings.add(loginKeeper);
    }
}
