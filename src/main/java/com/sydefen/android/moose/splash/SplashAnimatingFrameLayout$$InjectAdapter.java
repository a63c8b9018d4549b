package com.sydefen.android.moose.splash;

import com.sydefen.android.bus.ScopedBus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Fills the bus field of an existing layout. It cannot construct one.
 */
public final class SplashAnimatingFrameLayout$$InjectAdapter extends Binding<SplashAnimatingFrameLayout>
    implements MembersInjector<SplashAnimatingFrameLayout> {
  private Binding<ScopedBus> bus;

  public SplashAnimatingFrameLayout$$InjectAdapter() {
    // The key string must match the class name, so moving or renaming the layout means updating it
    // here.
    super(null, "members/com.sydefen.android.moose.splash.SplashAnimatingFrameLayout", false, com.sydefen.android.moose.splash.SplashAnimatingFrameLayout.class);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<ScopedBus>) linker.requestBinding("com.sydefen.android.bus.ScopedBus", com.sydefen.android.moose.splash.SplashAnimatingFrameLayout.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(bus);
  }

  @Override
  public void injectMembers(com.sydefen.android.moose.splash.SplashAnimatingFrameLayout object) {
    // Assigns the field directly, so bus in the layout must stay non-private.
    object.bus = bus.get();
  }
}
