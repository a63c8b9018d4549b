package com.sydefen.android.moose.compose;

import com.sydefen.android.bus.ScopedBus;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding that provides {@code DownVoteInputDragListener} instances.
 */
public final class DownVoteInputDragListener$$InjectAdapter extends Binding<DownVoteInputDragListener> implements Provider<DownVoteInputDragListener> {
  private Binding<ScopedBus> bus;

  public DownVoteInputDragListener$$InjectAdapter() {
    // The false flag marks this binding as not singleton, so each get() constructs a new listener
    // around the resolved bus.
    super("com.sydefen.android.moose.compose.DownVoteInputDragListener", "members/com.sydefen.android.moose.compose.DownVoteInputDragListener", false, DownVoteInputDragListener.class);
  }

  /**
   * Used internally to link bindings/providers together.
   */
  @Override
  public void attach(Linker linker) {
    // Must run before get(), because bus stays null until the unqualified ScopedBus key is
    // resolved here.
    bus = (Binding<ScopedBus>) linker.requestBinding("com.sydefen.android.bus.ScopedBus", DownVoteInputDragListener.class, getClass().getClassLoader());
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for
   * {@code Provider<DownVoteInputDragListener>}.
   */
  @Override
  public DownVoteInputDragListener get() {
    DownVoteInputDragListener result = new DownVoteInputDragListener(bus.get());
    return result;
  }

  /**
   * Used internally to obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The bus is a constructor dependency, so it goes into getBindings rather than the members
    // set.
    getBindings.add(bus);
  }

}
