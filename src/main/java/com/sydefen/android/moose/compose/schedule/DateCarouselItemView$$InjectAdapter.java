/*
 * Dagger members-only binding that sets the ScopedBus field on an existing DateCarouselItemView
 * once attach has resolved it. It requests no superclass binding, so this adapter injects nothing
 * into LinearLayout.
 */
package com.sydefen.android.moose.compose.schedule;

import com.sydefen.android.bus.ScopedBus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class DateCarouselItemView$$InjectAdapter extends Binding<DateCarouselItemView> implements MembersInjector<DateCarouselItemView> {
  private Binding<ScopedBus> bus;

  public DateCarouselItemView$$InjectAdapter() {
    super(null, "members/com.sydefen.android.moose.compose.schedule.DateCarouselItemView", false, DateCarouselItemView.class);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<ScopedBus>) linker.requestBinding("com.sydefen.android.bus.ScopedBus", DateCarouselItemView.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The bus is a field dependency, so it is reported only for members injection.
    injectMembersBindings.add(bus);
  }

  @Override
  public void injectMembers(DateCarouselItemView object) {
    object.bus = bus.get();
  }
}
