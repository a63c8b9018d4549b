/*
 * Fills the injected DateTimeDescriber and ScopedBus fields of an AudienceTimeView through
 * Dagger's Binding and MembersInjector contract. The linker calls attach to resolve both bindings
 * by key. getDependencies then reports them as members-injection dependencies. injectMembers
 * copies each binding's current value into the view's package-visible fields, so attach must run
 * before injectMembers.
 */
package com.sydefen.android.moose.compose.schedule;

import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.schedule.DateTimeDescriber;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A Dagger Injector for the AudienceTimeView.
 */
public final class AudienceTimeView$$InjectAdapter extends Binding<AudienceTimeView> implements MembersInjector<AudienceTimeView> {
  private Binding<DateTimeDescriber> describer;
  private Binding<ScopedBus> bus;

  public AudienceTimeView$$InjectAdapter() {
    // The key names members injection of AudienceTimeView and no provide key is given, so this
    // binding only fills fields on a view that already exists.
    super(null, "members/com.sydefen.android.moose.compose.schedule.AudienceTimeView", false, AudienceTimeView.class);
  }

  @Override
  public void attach(Linker linker) {
    describer = (Binding<DateTimeDescriber>) linker.requestBinding("com.sydefen.android.moose.schedule.DateTimeDescriber", AudienceTimeView.class, getClass()
        .getClassLoader());
    bus = (Binding<ScopedBus>) linker.requestBinding("com.sydefen.android.bus.ScopedBus", AudienceTimeView.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(describer);
    injectMembersBindings.add(bus);
  }

  @Override
  public void injectMembers(AudienceTimeView object) {
    object.describer = describer.get();
    object.bus = bus.get();
  }
}
