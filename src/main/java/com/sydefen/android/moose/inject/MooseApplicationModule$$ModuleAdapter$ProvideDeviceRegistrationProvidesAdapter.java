/*
 * Supplies DeviceRegistration.Builder objects to the Dagger object graph by forwarding to
 * MooseApplicationModule.provideDeviceRegistration. The linker first calls attach, which resolves
 * the named versionCode, appVersion and osVersion values into binding fields. Each later get reads
 * those three bindings and passes their values to the module method, so get is only usable after
 * attach has run. getDependencies reports the same three bindings for graph checks.
 */
package com.sydefen.android.moose.inject;

import com.sydefen.android.api.auth.DeviceRegistration;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding} for (@link MooseApplicationModule#provideDeviceRegistration(int, String, String))
 */
public final class MooseApplicationModule$$ModuleAdapter$ProvideDeviceRegistrationProvidesAdapter extends ProvidesBinding<DeviceRegistration.Builder>
        implements Provider<DeviceRegistration.Builder> {
    private final MooseApplicationModule module;
    private Binding<Integer> versionCode;
    private Binding<String> appVersion;
    private Binding<String> osVersion;

    public MooseApplicationModule$$ModuleAdapter$ProvideDeviceRegistrationProvidesAdapter(MooseApplicationModule module) {
        // ProvideNetworkAuthenticatorProvidesAdapter requests this exact key; false leaves the
        // binding unscoped, so every get builds a new builder.
        super("com.sydefen.android.api.auth.DeviceRegistration$Builder", false, "com.sydefen.android.moose.inject.MooseApplicationModule", "provideDeviceRegistration");
        this.module = module;
        // Marks this as a library binding, so full-graph analysis does not report it as unused
        // when nothing in the graph requests it.
        setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
        versionCode = (Binding<Integer>) linker.requestBinding("@javax.inject.Named(value=versionCode)/java.lang.Integer", MooseApplicationModule.class, getClass().getClassLoader());
        appVersion = (Binding<String>) linker.requestBinding("@javax.inject.Named(value=appVersion)/java.lang.String", MooseApplicationModule.class, getClass().getClassLoader());
        osVersion = (Binding<String>) linker.requestBinding("@javax.inject.Named(value=osVersion)/java.lang.String", MooseApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public DeviceRegistration.Builder get() {
        // intValue unboxes the versionCode Integer, so a null from that binding would throw
        // NullPointerException before the module method runs.
        return module.provideDeviceRegistration(versionCode.get().intValue(), appVersion.get(), osVersion.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(versionCode);
        getBindings.add(appVersion);
        getBindings.add(osVersion);
    }
}
