/*
 * Supplies the "countryByCode" map by calling MooseApplicationModule.provideCountryByCode, which
 * needs no other bindings. The true flag passed to super marks it as a singleton, so the resource
 * array is parsed only once per graph. The "countryCodes" binding reads this map.
 */
package com.sydefen.android.moose.inject;

import com.google.common.collect.ImmutableMap;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * Provides a Binding for {@code com.sydefen.android.moose.inject.MooseApplicationModule.provideCountryByCode()} method.
 */
public final class MooseApplicationModule$$ModuleAdapter$ProvideCountryByCodeProvidesAdapter extends ProvidesBinding<ImmutableMap<String, String>>
    implements Provider<ImmutableMap<String, String>> {
  private final MooseApplicationModule module;

  public MooseApplicationModule$$ModuleAdapter$ProvideCountryByCodeProvidesAdapter(MooseApplicationModule module) {
    // The key includes the full generic type. A dependent must request this exact string, as
    // ProvideCountryCodesProvidesAdapter does.
    super("@javax.inject.Named(value=countryByCode)/com.google.common.collect.ImmutableMap<java.lang.String, java.lang.String>", true, "com.sydefen.android.moose.inject.MooseApplicationModule", "provideCountryByCode");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public ImmutableMap<String, String> get() {
    return module.provideCountryByCode();
  }
}
