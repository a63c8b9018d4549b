/*
 * Dagger members-only binding that fills an indicator view's injected fields. attach must run
 * first: it resolves the bindings for the step adapter and the scoped bus. getDependencies then
 * reports both as field dependencies, and injectMembers copies each binding's current value into
 * the matching field of the view.
 */
package com.sydefen.android.moose.perks;

import com.sydefen.android.bus.ScopedBus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class PerksClaimViewPagerIndicator$$InjectAdapter extends Binding<PerksClaimViewPagerIndicator> implements MembersInjector<PerksClaimViewPagerIndicator> {
  private Binding<PerksClaimStepAdapter> adapter;
  private Binding<ScopedBus> bus;

  public PerksClaimViewPagerIndicator$$InjectAdapter() {
    // The null provide key means this binding only injects members and cannot construct the view,
    // and false marks it as not a singleton.
    super(null, "members/com.sydefen.android.moose.perks.PerksClaimViewPagerIndicator", false, PerksClaimViewPagerIndicator.class);
  }

  @Override
  public void attach(Linker linker) {
    adapter = (Binding<PerksClaimStepAdapter>) linker.requestBinding("com.sydefen.android.moose.perks.PerksClaimStepAdapter", PerksClaimViewPagerIndicator.class, getClass().getClassLoader());
    bus = (Binding<ScopedBus>) linker.requestBinding("com.sydefen.android.bus.ScopedBus", PerksClaimViewPagerIndicator.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both go in the members set, and getBindings stays empty, because the view receives these
    // values through fields rather than constructor parameters.
    injectMembersBindings.add(adapter);
    injectMembersBindings.add(bus);
  }

  @Override
  public void injectMembers(PerksClaimViewPagerIndicator object) {
    object.adapter = adapter.get();
    object.bus = bus.get();
  }
}
