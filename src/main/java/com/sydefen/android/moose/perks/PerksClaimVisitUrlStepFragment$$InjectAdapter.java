/*
 * Dagger binding that both constructs and member-injects the visit-url step fragment. attach
 * requests bindings for the bus, Picasso, token, PerkManager and ToastMaker. getDependencies
 * reports all five as field dependencies, and injectMembers copies each binding's value into its
 * field. get builds a fragment with the no-argument constructor and then injects it. It passes a
 * provide key, so it also serves as a Provider.
 */
package com.sydefen.android.moose.perks;

import com.sydefen.android.api.auth.Token;
import com.sydefen.android.api.perks.PerkManager;
import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.ToastMaker;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class PerksClaimVisitUrlStepFragment$$InjectAdapter extends Binding<PerksClaimVisitUrlStepFragment> implements MembersInjector<PerksClaimVisitUrlStepFragment>, Provider<PerksClaimVisitUrlStepFragment> {
  private Binding<ScopedBus> bus;
  private Binding<Picasso> pic;
  private Binding<Token> token;
  private Binding<PerkManager> perkManager;
  private Binding<ToastMaker> toastMaker;

  public PerksClaimVisitUrlStepFragment$$InjectAdapter() {
    // The first argument is the provide key that lets this binding serve get(). Because the
    // binding is not a singleton, each get() returns a new fragment.
    super("com.sydefen.android.moose.perks.PerksClaimVisitUrlStepFragment", "members/com.sydefen.android.moose.perks.PerksClaimVisitUrlStepFragment", false, PerksClaimVisitUrlStepFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<ScopedBus>) linker.requestBinding("com.sydefen.android.bus.ScopedBus", PerksClaimVisitUrlStepFragment.class, getClass().getClassLoader());
    pic = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", PerksClaimVisitUrlStepFragment.class, getClass().getClassLoader());
    token = (Binding<Token>) linker.requestBinding("com.sydefen.android.api.auth.Token", PerksClaimVisitUrlStepFragment.class, getClass().getClassLoader());
    perkManager = (Binding<PerkManager>) linker.requestBinding("com.sydefen.android.api.perks.PerkManager", PerksClaimVisitUrlStepFragment.class, getClass().getClassLoader());
    toastMaker = (Binding<ToastMaker>) linker.requestBinding("com.sydefen.android.moose.ToastMaker", PerksClaimVisitUrlStepFragment.class, getClass().getClassLoader());
  }

  @Override
  public PerksClaimVisitUrlStepFragment get() {
    // This path skips newInstance, so no position, perk or step arguments are attached to the
    // fragment it returns.
    PerksClaimVisitUrlStepFragment result = new PerksClaimVisitUrlStepFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // getBindings stays empty because the no-argument constructor needs nothing; all five values
    // arrive through fields.
    injectMembersBindings.add(bus);
    injectMembersBindings.add(pic);
    injectMembersBindings.add(token);
    injectMembersBindings.add(perkManager);
    injectMembersBindings.add(toastMaker);
  }

  @Override
  public void injectMembers(PerksClaimVisitUrlStepFragment object) {
    // These binding fields are filled only by attach, so this must run after linking.
    object.bus = bus.get();
    object.pic = pic.get();
    object.token = token.get();
    object.perkManager = perkManager.get();
    object.toastMaker = toastMaker.get();
  }
}
