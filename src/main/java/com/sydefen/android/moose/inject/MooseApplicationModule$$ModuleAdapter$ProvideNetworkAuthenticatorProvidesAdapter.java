/*
 * Provides a singleton LoginNetworkAuthenticator from
 * MooseApplicationModule.provideNetworkAuthenticator, gathering four graph values: the
 * ForApplication ScopedBus, the SydefenAPI, the SharedPreferences and a
 * DeviceRegistration.Builder. The linker calls attach to resolve each key into a field. get then
 * reads the fields in the module method's parameter order, so get must not run before attach.
 * getDependencies reports the same four bindings so that full-graph validation sees every edge.
 */
package com.sydefen.android.moose.inject;

import android.content.SharedPreferences;

import com.sydefen.android.api.SydefenAPI;
import com.sydefen.android.api.auth.DeviceRegistration;
import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.auth.LoginNetworkAuthenticator;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding} for (@link MooseApplicationModule#provideNetworkAuthenticator(ScopedBus, SydefenAPI, SharedPreferences, DeviceRegistration.Builder))
 */
public final class MooseApplicationModule$$ModuleAdapter$ProvideNetworkAuthenticatorProvidesAdapter extends ProvidesBinding<LoginNetworkAuthenticator>
        implements Provider<LoginNetworkAuthenticator> {
    private final MooseApplicationModule module;
    private Binding<ScopedBus> bus;
    private Binding<SydefenAPI> api;
    private Binding<SharedPreferences> sharedPreferences;
    /**
     * This resolves to ProvideDeviceRegistrationProvidesAdapter, which itself depends on the
     * versionCode, appVersion and osVersion named values.
     */
    private Binding<DeviceRegistration.Builder> deviceRegistration;

    public MooseApplicationModule$$ModuleAdapter$ProvideNetworkAuthenticatorProvidesAdapter(MooseApplicationModule module) {
        super("com.sydefen.android.moose.auth.LoginNetworkAuthenticator", true, "com.sydefen.android.moose.inject.MooseApplicationModule", "provideNetworkAuthenticator");
        this.module = module;
        setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
        bus = (Binding<ScopedBus>) linker.requestBinding("@com.sydefen.android.moose.inject.ForApplication()/com.sydefen.android.bus.ScopedBus", MooseApplicationModule.class, getClass().getClassLoader());
        api = (Binding<SydefenAPI>) linker.requestBinding("com.sydefen.android.api.SydefenAPI", MooseApplicationModule.class, getClass().getClassLoader());
        sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", MooseApplicationModule.class, getClass().getClassLoader());
        // The DeviceRegistration.Builder binding is not a singleton. Because this binding is, only
        // one builder is requested per instance built here.
        deviceRegistration = (Binding<DeviceRegistration.Builder>) linker.requestBinding("com.sydefen.android.api.auth.DeviceRegistration$Builder", MooseApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public LoginNetworkAuthenticator get() {
        // The builder is passed as a DeviceRegistration.Builder, not a built DeviceRegistration,
        // so the module method decides when and whether to build it.
        return module.provideNetworkAuthenticator(bus.get(), api.get(), sharedPreferences.get(), deviceRegistration.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(bus);
        getBindings.add(api);
        getBindings.add(sharedPreferences);
        // Each field set in attach is listed here, so graph checks see the full dependency set.
        getBindings.add(deviceRegistration);
    }
}
