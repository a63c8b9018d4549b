package com.sydefen.android.moose.splash;

import com.sydefen.android.bus.ScopedBus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Fills the bus field of an existing layout. It cannot construct one.
 */
public final class SplashLinearLayout$$InjectAdapter extends Binding<SplashLinearLayout>
    implements MembersInjector<SplashLinearLayout> {
  private Binding<ScopedBus> bus;

  public SplashLinearLayout$$InjectAdapter() {
    super(null, "members/com.sydefen.android.moose.splash.SplashLinearLayout", false, com.sydefen.android.moose.splash.SplashLinearLayout.class);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<ScopedBus>) linker.requestBinding("com.sydefen.android.bus.ScopedBus", com.sydefen.android.moose.splash.SplashLinearLayout.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(bus);
  }

  @Override
  public void injectMembers(com.sydefen.android.moose.splash.SplashLinearLayout object) {
    // Assigns the field directly, so bus in the layout must stay non-private.
    object.bus = bus.get();
  }
}
