/*
 * Injects the countryByCode map and a CountryAdapter into CountrySpinner views that already exist.
 * It cannot create spinners itself, since it implements only MembersInjector. attach must resolve
 * both bindings before injectMembers is called.
 */
package com.sydefen.android.moose.perks;

import com.google.common.collect.ImmutableMap;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@code CountrySpinner}'s static
 * members and a {@link dagger.MembersInjector} for its instance members.
 * Note that this does not provide injected constructor parameters.
 */
public final class CountrySpinner$$InjectAdapter extends Binding<CountrySpinner>
                                                 implements MembersInjector<CountrySpinner> {
  private Binding<CountryAdapter> adapter;
  private Binding<ImmutableMap<String, String>> countryByCode;

  public CountrySpinner$$InjectAdapter() {
    // The null provider key registers no way to construct a CountrySpinner, only members injection
    // under the members key.
    super(null, "members/com.sydefen.android.moose.perks.CountrySpinner", false, CountrySpinner.class);
  }

  @Override
  public void attach(Linker linker) {
    adapter = (Binding<CountryAdapter>) linker.requestBinding("com.sydefen.android.moose.perks.CountryAdapter", CountrySpinner.class, getClass().getClassLoader());
    countryByCode = (Binding<ImmutableMap<String, String>>) linker.requestBinding("@javax.inject.Named(value=countryByCode)/com.google.common.collect.ImmutableMap<java.lang.String, java.lang.String>", CountrySpinner.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are field dependencies, so getBindings is left empty.
    injectMembersBindings.add(adapter);
    injectMembersBindings.add(countryByCode);
  }

  @Override
  public void injectMembers(CountrySpinner object) {
    // The CountryAdapter binding is not a singleton, so each injected spinner receives a new
    // adapter.
    object.adapter = adapter.get();
    object.countryByCode = countryByCode.get();
  }
}
