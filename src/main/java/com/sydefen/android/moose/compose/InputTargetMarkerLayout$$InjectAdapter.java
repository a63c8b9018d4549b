package com.sydefen.android.moose.compose;

import com.sydefen.android.bus.ScopedBus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding representing a field injection.
 */
public final class InputTargetMarkerLayout$$InjectAdapter extends Binding<InputTargetMarkerLayout> implements MembersInjector<InputTargetMarkerLayout> {
  private Binding<ScopedBus> bus;

  public InputTargetMarkerLayout$$InjectAdapter() {
    // The null provide key means this binding only fills fields of an existing layout and never
    // constructs one.
    super(null, "members/com.sydefen.android.moose.compose.InputTargetMarkerLayout", false, InputTargetMarkerLayout.class);
  }

  /**
   * Used internally to link bindings/providers together.
   */
  @Override
  public void attach(Linker linker) {
    bus = (Binding<ScopedBus>) linker.requestBinding("com.sydefen.android.bus.ScopedBus", InputTargetMarkerLayout.class, getClass().getClassLoader());
  }

  /**
   * Used internally to obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // This is a field dependency, so it is listed in injectMembersBindings rather than
    // getBindings.
    injectMembersBindings.add(bus);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the contract for {@code MembersInjector<InputTargetMarkerLayout>}.
   */
  @Override
  public void injectMembers(InputTargetMarkerLayout object) {
    // attach must have run first, or bus is null here.
    object.bus = bus.get();
  }

}
