/*
 * Lets a Dagger object graph inject MooseApplication with a tracker, a tracker dispatcher and an
 * application-scoped bus. attach resolves one binding per field by key, and getDependencies lists
 * all three as members-injection dependencies. injectMembers assigns each binding's value to the
 * matching field, and get constructs an instance and then injects it.
 */
package com.sydefen.android.moose;

import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.analytics.Tracker;
import com.sydefen.android.moose.analytics.TrackerDispatch;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class MooseApplication$$InjectAdapter extends Binding<MooseApplication> implements MembersInjector<MooseApplication>, Provider<MooseApplication> {
  private Binding<Tracker> tracker;
  private Binding<TrackerDispatch> trackerDispatch;
  private Binding<ScopedBus> bus;

  public MooseApplication$$InjectAdapter() {
    super("com.sydefen.android.moose.MooseApplication", "members/com.sydefen.android.moose.MooseApplication", false, MooseApplication.class);
  }

  @Override public void attach(Linker linker) {
    tracker = (Binding<Tracker>) linker.requestBinding("com.sydefen.android.moose.analytics.Tracker", MooseApplication.class, getClass().getClassLoader());
    trackerDispatch = (Binding<TrackerDispatch>) linker.requestBinding("com.sydefen.android.moose.analytics.TrackerDispatch", MooseApplication.class, getClass().getClassLoader());
    // The key carries the ForApplication qualifier prefix, so it asks for a different binding from
    // the unqualified ScopedBus key that the activity adapter requests.
    bus = (Binding<ScopedBus>) linker.requestBinding("@com.sydefen.android.moose.inject.ForApplication()/com.sydefen.android.bus.ScopedBus", MooseApplication.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(tracker);
    injectMembersBindings.add(trackerDispatch);
    // getBindings stays empty because nothing is passed to the constructor.
    injectMembersBindings.add(bus);
  }

  @Override public MooseApplication get() {
    MooseApplication result = new MooseApplication();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(MooseApplication object) {
    object.tracker = tracker.get();
    object.trackerDispatch = trackerDispatch.get();
    object.bus = bus.get();
  }

}
