package com.sydefen.android.moose.perks;

import android.support.v4.app.FragmentManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding that provides {@code PerksClaimStepAdapter} through its injectable constructor.
 */
public final class PerksClaimStepAdapter$$InjectAdapter extends Binding<PerksClaimStepAdapter> implements Provider<PerksClaimStepAdapter> {
  private Binding<FragmentManager> fm;

  public PerksClaimStepAdapter$$InjectAdapter() {
    // true marks this binding as a singleton, matching the @Singleton annotation on the class.
    super("com.sydefen.android.moose.perks.PerksClaimStepAdapter", "members/com.sydefen.android.moose.perks.PerksClaimStepAdapter", true, PerksClaimStepAdapter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // Resolved by key string, so the graph must provide a FragmentManager binding.
    fm = (Binding<FragmentManager>) linker.requestBinding("android.support.v4.app.FragmentManager", PerksClaimStepAdapter.class, getClass().getClassLoader());
  }

  /**
   * Returns the fully provisioned instance satisfying this binding.
   */
  @Override
  public PerksClaimStepAdapter get() {
    PerksClaimStepAdapter result = new PerksClaimStepAdapter(fm.get());
    return result;
  }

  /**
   * Adds the bindings needed for construction to the given set.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The constructor needs it, so it goes in the get set. The class has no @Inject fields to add
    // to the members set.
    getBindings.add(fm);
  }

}
