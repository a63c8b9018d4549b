/*
 * Supplies the "deviceId" String through MooseApplicationModule.provideDeviceId, which needs no
 * other bindings. The binding is unscoped, so each injection reads the value from the system
 * settings again.
 */
package com.sydefen.android.moose.inject;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * Provides a Binding for {@code com.sydefen.android.moose.inject.MooseApplicationModule.provideDeviceId()} method.
 */
public final class MooseApplicationModule$$ModuleAdapter$ProvideDeviceIdProvidesAdapter extends ProvidesBinding<String>
    implements Provider<String> {
  private final MooseApplicationModule module;

  public MooseApplicationModule$$ModuleAdapter$ProvideDeviceIdProvidesAdapter(MooseApplicationModule module) {
    super("@javax.inject.Named(value=deviceId)/java.lang.String", false, "com.sydefen.android.moose.inject.MooseApplicationModule", "provideDeviceId");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public String get() {
    return module.provideDeviceId();
  }
}
