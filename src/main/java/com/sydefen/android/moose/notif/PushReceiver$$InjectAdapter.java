/*
 * Lets Dagger create PushReceiver instances and inject their Tracker field. attach resolves the
 * Tracker binding. injectMembers sets the field, and get combines construction with that
 * injection.
 */
package com.sydefen.android.moose.notif;

import com.sydefen.android.moose.analytics.Tracker;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@code PushReceiver}'s static members
 * and a {@link dagger.MembersInjector} for its instance members.
 * This is not a singleton.
 */
public final class PushReceiver$$InjectAdapter extends Binding<PushReceiver> implements MembersInjector<PushReceiver>, Provider<PushReceiver> {
  private Binding<Tracker> tracker;

  public PushReceiver$$InjectAdapter() {
    // false means not a singleton, so each get call returns a new receiver.
    super("com.sydefen.android.moose.notif.PushReceiver", "members/com.sydefen.android.moose.notif.PushReceiver", false, PushReceiver.class);
  }

  @Override
  public void attach(Linker linker) {
    tracker = (Binding<Tracker>) linker.requestBinding("com.sydefen.android.moose.analytics.Tracker", PushReceiver.class, getClass().getClassLoader());
  }

  @Override
  public PushReceiver get() {
    PushReceiver result = new PushReceiver();
    injectMembers(result);
    return result;
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Tracker is a field dependency, so it is listed for members injection only.
    injectMembersBindings.add(tracker);
  }

  @Override
  public void injectMembers(PushReceiver object) {
    object.tracker = tracker.get();
  }
}
