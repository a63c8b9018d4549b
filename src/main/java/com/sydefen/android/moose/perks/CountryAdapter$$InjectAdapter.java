/*
 * Provides CountryAdapter by constructor injection. attach resolves a Context binding and the
 * ImmutableMap qualified as countryByCode. Each get call passes both to the constructor, so every
 * call creates a new adapter.
 */
package com.sydefen.android.moose.perks;

import android.content.Context;

import com.google.common.collect.ImmutableMap;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@code CountryAdapter} that provides instances
 * through its injected constructor.
 * This is not a singleton.
 */
public final class CountryAdapter$$InjectAdapter extends Binding<CountryAdapter> implements Provider<CountryAdapter> {
  private Binding<Context> ctx;
  private Binding<ImmutableMap<String, String>> countryByCode;

  public CountryAdapter$$InjectAdapter() {
    super("com.sydefen.android.moose.perks.CountryAdapter", "members/com.sydefen.android.moose.perks.CountryAdapter", false, CountryAdapter.class);
  }

  @Override
  public void attach(Linker linker) {
    ctx = (Binding<Context>) linker.requestBinding("android.content.Context", CountryAdapter.class, getClass().getClassLoader());
    // The key embeds the @Named qualifier, so only the map bound under the name countryByCode
    // matches.
    countryByCode = (Binding<ImmutableMap<String, String>>) linker.requestBinding("@javax.inject.Named(value=countryByCode)/com.google.common.collect.ImmutableMap<java.lang.String, java.lang.String>", CountryAdapter.class, getClass().getClassLoader());
  }

  @Override
  public CountryAdapter get() {
    return new CountryAdapter(ctx.get(), countryByCode.get());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are constructor arguments needed to create the object, so they go into getBindings
    // rather than injectMembersBindings.
    getBindings.add(ctx);
    getBindings.add(countryByCode);
  }
}
