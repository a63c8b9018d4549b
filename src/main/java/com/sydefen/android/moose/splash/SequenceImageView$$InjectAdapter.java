package com.sydefen.android.moose.splash;

import com.sydefen.android.bus.ScopedBus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Fills the bus field of an existing view. It has no Provider, so it cannot construct one.
 */
public final class SequenceImageView$$InjectAdapter extends Binding<SequenceImageView>
    implements MembersInjector<SequenceImageView> {
  private Binding<ScopedBus> bus;

  public SequenceImageView$$InjectAdapter() {
    // Keys are plain strings, so moving or renaming the view or ScopedBus means updating them by
    // hand.
    super(null, "members/com.sydefen.android.moose.splash.SequenceImageView", false, com.sydefen.android.moose.splash.SequenceImageView.class);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<ScopedBus>) linker.requestBinding("com.sydefen.android.bus.ScopedBus", com.sydefen.android.moose.splash.SequenceImageView.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(bus);
  }

  @Override
  public void injectMembers(com.sydefen.android.moose.splash.SequenceImageView object) {
    // Assigns the field directly, so bus in the view must stay non-private.
    object.bus = bus.get();
  }
}
