/*
 * Supplies PerksClaimRadioButtonStepFragment instances to the Dagger object graph and fills their
 * five @Inject fields. attach resolves one binding per dependency by its fully qualified type key.
 * get builds a fragment with the no-argument constructor and passes it to injectMembers, which
 * copies each binding's value into the matching field. getDependencies reports the same five
 * bindings so the linker can account for them. attach must run before get or injectMembers,
 * because the binding fields stay null until it does.
 */
package com.sydefen.android.moose.perks;

import com.sydefen.android.api.auth.Token;
import com.sydefen.android.api.perks.PerkManager;
import com.sydefen.android.api.user.User;
import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.ToastMaker;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding that provides and member-injects {@code PerksClaimRadioButtonStepFragment}.
 */
public final class PerksClaimRadioButtonStepFragment$$InjectAdapter extends Binding<PerksClaimRadioButtonStepFragment> implements MembersInjector<PerksClaimRadioButtonStepFragment>, Provider<PerksClaimRadioButtonStepFragment> {
  /**
   * Resolved dependency bindings, one per injected field of the fragment, all null until attach
   * assigns them.
   */
  private Binding<ScopedBus> bus;
  private Binding<User> user;
  private Binding<Token> token;
  private Binding<PerkManager> perkManager;
  private Binding<ToastMaker> toastMaker;

  public PerksClaimRadioButtonStepFragment$$InjectAdapter() {
    // The first key is used for provision and the members/ key for member injection; false marks
    // the binding as not a singleton, so every get call constructs a new fragment.
    super("com.sydefen.android.moose.perks.PerksClaimRadioButtonStepFragment", "members/com.sydefen.android.moose.perks.PerksClaimRadioButtonStepFragment", false, PerksClaimRadioButtonStepFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    bus = (Binding<ScopedBus>) linker.requestBinding("com.sydefen.android.bus.ScopedBus", PerksClaimRadioButtonStepFragment.class, getClass().getClassLoader());
    user = (Binding<User>) linker.requestBinding("com.sydefen.android.api.user.User", PerksClaimRadioButtonStepFragment.class, getClass().getClassLoader());
    token = (Binding<Token>) linker.requestBinding("com.sydefen.android.api.auth.Token", PerksClaimRadioButtonStepFragment.class, getClass().getClassLoader());
    perkManager = (Binding<PerkManager>) linker.requestBinding("com.sydefen.android.api.perks.PerkManager", PerksClaimRadioButtonStepFragment.class, getClass().getClassLoader());
    toastMaker = (Binding<ToastMaker>) linker.requestBinding("com.sydefen.android.moose.ToastMaker", PerksClaimRadioButtonStepFragment.class, getClass().getClassLoader());
  }

  /**
   * Returns the fully provisioned instance satisfying this binding.
   */
  @Override
  public PerksClaimRadioButtonStepFragment get() {
    PerksClaimRadioButtonStepFragment result = new PerksClaimRadioButtonStepFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Adds the bindings needed for member injection to the given set.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only the members set is filled, because the fragment takes its dependencies through fields
    // rather than constructor parameters, so nothing goes into getBindings.
    injectMembersBindings.add(bus);
    injectMembersBindings.add(user);
    injectMembersBindings.add(token);
    injectMembersBindings.add(perkManager);
    injectMembersBindings.add(toastMaker);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying its dependencies.
   */
  @Override
  public void injectMembers(PerksClaimRadioButtonStepFragment object) {
    // Each value comes from the resolved binding's get, so the fragment receives whatever instance
    // that binding yields for its own scope.
    object.bus = bus.get();
    object.user = user.get();
    object.token = token.get();
    object.perkManager = perkManager.get();
    object.toastMaker = toastMaker.get();
  }

}
