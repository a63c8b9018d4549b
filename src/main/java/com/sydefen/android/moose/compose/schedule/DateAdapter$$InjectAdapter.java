/*
 * Dagger binding that constructs DateAdapter. attach looks up the LayoutInflater and
 * DateTimeDescriber bindings, and get passes their current values to the constructor. Both are
 * listed as construction dependencies, and there are no field dependencies to inject afterwards.
 */
package com.sydefen.android.moose.compose.schedule;

import android.view.LayoutInflater;

import com.sydefen.android.moose.schedule.DateTimeDescriber;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class DateAdapter$$InjectAdapter extends Binding<DateAdapter> implements Provider<DateAdapter> {
  private Binding<LayoutInflater> inflater;
  private Binding<DateTimeDescriber> describer;

  public DateAdapter$$InjectAdapter() {
    // true marks this a singleton binding, matching DateAdapter's @Singleton, so one instance is
    // shared.
    super("com.sydefen.android.moose.compose.schedule.DateAdapter", "members/com.sydefen.android.moose.compose.schedule.DateAdapter", true, DateAdapter.class);
  }

  @Override
  public void attach(Linker linker) {
    inflater = (Binding<LayoutInflater>) linker.requestBinding("android.view.LayoutInflater", DateAdapter.class, getClass().getClassLoader());
    describer = (Binding<DateTimeDescriber>) linker.requestBinding("com.sydefen.android.moose.schedule.DateTimeDescriber", DateAdapter.class, getClass().getClassLoader());
  }

  @Override
  public DateAdapter get() {
    DateAdapter result = new DateAdapter(inflater.get(), describer.get());
    return result;
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(inflater);
    getBindings.add(describer);
  }
}
