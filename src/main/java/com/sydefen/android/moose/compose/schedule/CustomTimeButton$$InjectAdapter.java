/*
 * Dagger binding that fills the injected fields of an existing CustomTimeButton. attach resolves
 * one binding per dependency from the linker, and getDependencies reports all of them as
 * members-injection dependencies. injectMembers then copies each resolved value into the matching
 * package-private field. attach must run before injectMembers, because every binding field stays
 * null until then. The supertype binding passes injection on to FontTextView's members after this
 * class's own fields are set.
 */
package com.sydefen.android.moose.compose.schedule;

import android.support.v4.app.FragmentManager;

import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.ToastMaker;
import com.sydefen.android.moose.schedule.DateTimeDescriber;
import com.sydefen.android.view.FontTextView;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class CustomTimeButton$$InjectAdapter extends Binding<CustomTimeButton>
        implements MembersInjector<CustomTimeButton> {
  private Binding<ScopedBus> bus;
  private Binding<DateTimeDescriber> describer;
  private Binding<DateTimeListener> dateTimeListener;
  private Binding<FragmentManager> fragmentManager;
  private Binding<ToastMaker> toastMaker;
  private Binding<FontTextView> supertype;

  public CustomTimeButton$$InjectAdapter() {
    // A null provide key makes this a members-only binding: it can inject into a CustomTimeButton
    // that already exists but can never construct one, and false marks it as not a singleton.
    super(null, "members/com.sydefen.android.moose.compose.schedule.CustomTimeButton", false, CustomTimeButton.class);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<ScopedBus>) linker.requestBinding("com.sydefen.android.bus.ScopedBus", CustomTimeButton.class, getClass().getClassLoader());
    describer = (Binding<DateTimeDescriber>) linker.requestBinding("com.sydefen.android.moose.schedule.DateTimeDescriber", CustomTimeButton.class, getClass().getClassLoader());
    dateTimeListener = (Binding<DateTimeListener>) linker.requestBinding("com.sydefen.android.moose.compose.schedule.DateTimeListener", CustomTimeButton.class, getClass().getClassLoader());
    fragmentManager = (Binding<FragmentManager>) linker.requestBinding("android.support.v4.app.FragmentManager", CustomTimeButton.class, getClass().getClassLoader());
    toastMaker = (Binding<ToastMaker>) linker.requestBinding("com.sydefen.android.moose.ToastMaker", CustomTimeButton.class, getClass().getClassLoader());
    // The extra flags request FontTextView's members binding so that it still links even if the
    // superclass has no injected fields of its own.
    supertype = (Binding<FontTextView>) linker.requestBinding("members/com.sydefen.android.view.FontTextView", CustomTimeButton.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every dependency goes into injectMembersBindings and none into getBindings, because this
    // adapter never creates the object.
    injectMembersBindings.add(bus);
    injectMembersBindings.add(describer);
    injectMembersBindings.add(dateTimeListener);
    injectMembersBindings.add(fragmentManager);
    injectMembersBindings.add(toastMaker);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(CustomTimeButton object) {
    object.bus = bus.get();
    object.describer = describer.get();
    object.dateTimeListener = dateTimeListener.get();
    object.fragmentManager = fragmentManager.get();
    object.toastMaker = toastMaker.get();
    // Superclass injection runs last, after all of this class's fields are assigned.
    supertype.injectMembers(object);
  }
}
