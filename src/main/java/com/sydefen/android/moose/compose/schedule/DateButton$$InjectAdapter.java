/*
 * Dagger members-only binding for DateButton. attach requests the DateTimeDescriber binding and
 * FontTextView's members binding. injectMembers sets the describer field, then hands off to the
 * superclass binding. It never constructs a DateButton, so both dependencies are reported for
 * members injection only, and attach must run first.
 */
package com.sydefen.android.moose.compose.schedule;

import com.sydefen.android.moose.schedule.DateTimeDescriber;
import com.sydefen.android.view.FontTextView;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class DateButton$$InjectAdapter extends Binding<DateButton> implements MembersInjector<DateButton> {
  private Binding<DateTimeDescriber> describer;
  private Binding<FontTextView> supertype;

  public DateButton$$InjectAdapter() {
    super(null, "members/com.sydefen.android.moose.compose.schedule.DateButton", false, DateButton.class);
  }

  @Override
  public void attach(Linker linker) {
    describer = (Binding<DateTimeDescriber>) linker.requestBinding("com.sydefen.android.moose.schedule.DateTimeDescriber", DateButton.class, getClass().getClassLoader());
    // The superclass binding is requested with flags that let it link even when FontTextView has
    // no injected fields.
    supertype = (Binding<FontTextView>) linker.requestBinding("members/com.sydefen.android.view.FontTextView", DateButton.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(describer);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(DateButton object) {
    object.describer = describer.get();
    supertype.injectMembers(object);
  }
}
