/*
 * Hands the String bound under the name deviceId to MooseApplicationModule.provideServiceSettings
 * and offers the result under the Service.Settings key. attach must run before get, because the
 * deviceId field stays null until the linker fills it. getDependencies reports that one binding.
 */
package com.sydefen.android.moose.inject;

import com.sydefen.android.api.Service;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Singleton Service.Settings, built once from the device id.
 */
public final class MooseApplicationModule$$ModuleAdapter$ProvideServiceSettingsProvidesAdapter extends ProvidesBinding<Service.Settings> implements Provider<Service.Settings> {
  private final MooseApplicationModule module;
  private Binding<String> deviceId;

  public MooseApplicationModule$$ModuleAdapter$ProvideServiceSettingsProvidesAdapter(MooseApplicationModule module) {
    // The key uses the binary name Service$Settings for the nested class, and this is the same
    // form the SydefenAPI binding uses when it requests the settings.
    super("com.sydefen.android.api.Service$Settings", true, "com.sydefen.android.moose.inject.MooseApplicationModule", "provideServiceSettings");
    this.module = module;
    setLibrary(true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    deviceId = (Binding<String>) linker.requestBinding("@javax.inject.Named(value=deviceId)/java.lang.String", MooseApplicationModule.class, getClass().getClassLoader());
  }

  @Override
  public Service.Settings get() {
    return module.provideServiceSettings(deviceId.get());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(deviceId);
  }
}
