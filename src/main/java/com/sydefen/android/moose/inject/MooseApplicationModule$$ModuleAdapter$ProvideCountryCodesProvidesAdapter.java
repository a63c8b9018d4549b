/*
 * Supplies the "countryCodes" list by passing the "countryByCode" map to
 * MooseApplicationModule.provideCountryCodes. attach resolves the map binding, get reads it and
 * derives the list, and getDependencies reports the map. Both bindings are singletons, so the list
 * is built once from the single parsed map.
 */
package com.sydefen.android.moose.inject;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Provides a Binding for {@code com.sydefen.android.moose.inject.MooseApplicationModule.provideCountryCodes()} method.
 */
public final class MooseApplicationModule$$ModuleAdapter$ProvideCountryCodesProvidesAdapter extends ProvidesBinding<ImmutableList<String>>
    implements Provider<ImmutableList<String>> {
  private Binding<ImmutableMap<String, String>> countryByCode;
  private final MooseApplicationModule module;

  public MooseApplicationModule$$ModuleAdapter$ProvideCountryCodesProvidesAdapter(MooseApplicationModule module) {
    super("@javax.inject.Named(value=countryCodes)/com.google.common.collect.ImmutableList<java.lang.String>", true, "com.sydefen.android.moose.inject.MooseApplicationModule", "provideCountryCodes");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    // This key string must equal the one in ProvideCountryByCodeProvidesAdapter character for
    // character, including the spacing inside the generic type. Any difference is treated as a
    // separate, unbound key.
    countryByCode = (Binding<ImmutableMap<String, String>>) linker.requestBinding("@javax.inject.Named(value=countryByCode)/com.google.common.collect.ImmutableMap<java.lang.String, java.lang.String>", MooseApplicationModule.class, getClass().getClassLoader());
  }

  @Override
  public ImmutableList<String> get() {
    // Reading countryByCode here can trigger the map's own one-time parsing of the resource array,
    // if nothing has needed the map before.
    return module.provideCountryCodes(countryByCode.get());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(countryByCode);
  }
}
