/*
 * Dagger binding that builds a DateTimeListener from the resolved ScopedBus binding, and attach
 * must run before get. Because the singleton flag is false, each call to get creates a new
 * listener.
 */
package com.sydefen.android.moose.compose.schedule;

import com.sydefen.android.bus.ScopedBus;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class DateTimeListener$$InjectAdapter extends Binding<DateTimeListener> implements Provider<DateTimeListener> {
  private Binding<ScopedBus> bus;

  public DateTimeListener$$InjectAdapter() {
    super("com.sydefen.android.moose.compose.schedule.DateTimeListener", "members/com.sydefen.android.moose.compose.schedule.DateTimeListener", false, DateTimeListener.class);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<ScopedBus>) linker.requestBinding("com.sydefen.android.bus.ScopedBus", DateTimeListener.class, getClass().getClassLoader());
  }

  @Override
  public DateTimeListener get() {
    DateTimeListener result = new DateTimeListener(bus.get());
    return result;
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The bus is a constructor argument, so it is reported as a construction dependency.
    getBindings.add(bus);
  }
}
