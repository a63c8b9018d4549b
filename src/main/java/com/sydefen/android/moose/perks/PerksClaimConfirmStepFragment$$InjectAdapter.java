/*
 * Lets Dagger create PerksClaimConfirmStepFragment instances or inject existing ones. attach
 * resolves four bindings: the scoped bus, the auth token, the perk manager and the toast maker.
 * injectMembers copies the current value of each binding into the fragment's field, and get does
 * the same after calling the no-argument constructor.
 */
package com.sydefen.android.moose.perks;

import com.sydefen.android.api.auth.Token;
import com.sydefen.android.api.perks.PerkManager;
import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.ToastMaker;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@code PerksClaimConfirmStepFragment}'s static
 * members and a {@link dagger.MembersInjector} for its instance members.
 * Note that this does not provide injected constructor parameters.
 * This is not a singleton.
 */
public final class PerksClaimConfirmStepFragment$$InjectAdapter extends Binding<PerksClaimConfirmStepFragment>
                                                                implements MembersInjector<PerksClaimConfirmStepFragment>,
                                                                           Provider<PerksClaimConfirmStepFragment> {
  private Binding<ScopedBus> bus;
  private Binding<Token> token;
  private Binding<PerkManager> perkManager;
  private Binding<ToastMaker> toastMaker;

  public PerksClaimConfirmStepFragment$$InjectAdapter() {
    // false means not a singleton, so every get call yields a new fragment.
    super("com.sydefen.android.moose.perks.PerksClaimConfirmStepFragment", "members/com.sydefen.android.moose.perks.PerksClaimConfirmStepFragment", false, PerksClaimConfirmStepFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<ScopedBus>) linker.requestBinding("com.sydefen.android.bus.ScopedBus", PerksClaimConfirmStepFragment.class, getClass().getClassLoader());
    token = (Binding<Token>) linker.requestBinding("com.sydefen.android.api.auth.Token", PerksClaimConfirmStepFragment.class, getClass().getClassLoader());
    perkManager = (Binding<PerkManager>) linker.requestBinding("com.sydefen.android.api.perks.PerkManager", PerksClaimConfirmStepFragment.class, getClass().getClassLoader());
    toastMaker = (Binding<ToastMaker>) linker.requestBinding("com.sydefen.android.moose.ToastMaker", PerksClaimConfirmStepFragment.class, getClass().getClassLoader());
  }

  @Override
  public PerksClaimConfirmStepFragment get() {
    PerksClaimConfirmStepFragment result = new PerksClaimConfirmStepFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four are injected fields rather than constructor arguments, so they are listed only as
    // members-injection dependencies.
    injectMembersBindings.add(bus);
    injectMembersBindings.add(token);
    injectMembersBindings.add(perkManager);
    injectMembersBindings.add(toastMaker);
  }

  @Override
  public void injectMembers(PerksClaimConfirmStepFragment object) {
    // Each get() call reads from the binding at injection time, and attach must have run first or
    // these bindings are null.
    object.bus = bus.get();
    object.token = token.get();
    object.perkManager = perkManager.get();
    object.toastMaker = toastMaker.get();
  }
}
