package com.sydefen.android.moose.compose;

import com.sydefen.android.bus.ScopedBus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding representing a field injection.
 */
public final class DownVoteInputTargetMarkerLayout$$InjectAdapter extends Binding<DownVoteInputTargetMarkerLayout> implements MembersInjector<DownVoteInputTargetMarkerLayout> {
  private Binding<ScopedBus> bus;
  private Binding<DownVoteInputDragListener> downvoteInputDragListener;

  public DownVoteInputTargetMarkerLayout$$InjectAdapter() {
    // The null provide key means this binding only fills fields, and the layout itself is never
    // constructed from the graph.
    super(null, "members/com.sydefen.android.moose.compose.DownVoteInputTargetMarkerLayout", false, DownVoteInputTargetMarkerLayout.class);
  }

  /**
   * Used internally to link bindings/providers together.
   */
  @Override
  public void attach(Linker linker) {
    bus = (Binding<ScopedBus>) linker.requestBinding("com.sydefen.android.bus.ScopedBus", DownVoteInputTargetMarkerLayout.class, getClass().getClassLoader());
    downvoteInputDragListener = (Binding<DownVoteInputDragListener>) linker.requestBinding("com.sydefen.android.moose.compose.DownVoteInputDragListener", DownVoteInputTargetMarkerLayout.class, getClass().getClassLoader());
  }

  /**
   * Used internally to obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are field dependencies, so they go into injectMembersBindings rather than getBindings.
    injectMembersBindings.add(bus);
    injectMembersBindings.add(downvoteInputDragListener);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the contract for {@code MembersInjector<DownVoteInputTargetMarkerLayout>}.
   */
  @Override
  public void injectMembers(DownVoteInputTargetMarkerLayout object) {
    // attach must have run first, or these bindings are null. The listener binding is not
    // singleton, so each layout gets its own listener.
    object.bus = bus.get();
    object.downvoteInputDragListener = downvoteInputDragListener.get();
  }

}
