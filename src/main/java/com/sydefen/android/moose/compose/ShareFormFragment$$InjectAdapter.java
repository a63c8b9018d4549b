/*
 * Dagger binding that builds a ShareFormFragment and fills its four injected fields. The linker
 * calls attach first, which looks up the bindings for the bus, tracker, authenticator and token
 * provider by key. getDependencies reports all four as member-injection dependencies so the graph
 * can check them. get and injectMembers then read each binding and assign the result to the
 * fragment's package-visible fields, so attach must have run before either is used, because the
 * binding fields stay null until then.
 */
package com.sydefen.android.moose.compose;

import com.sydefen.android.api.auth.Token;
import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.analytics.Tracker;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link ShareFormFragment}'s members.
 */
public final class ShareFormFragment$$InjectAdapter extends Binding<ShareFormFragment>
    implements MembersInjector<ShareFormFragment>, Provider<ShareFormFragment> {
  private Binding<ScopedBus> bus;
  private Binding<Tracker> tracker;
  private Binding<NetworkPostingAuthenticator> auth;
  private Binding<Provider<Token>> token;

  public ShareFormFragment$$InjectAdapter() {
    // Registers under both the provider key and the members key; false asks for a new fragment on
    // each get rather than one shared instance.
    super("com.sydefen.android.moose.compose.ShareFormFragment", "members/com.sydefen.android.moose.compose.ShareFormFragment", false, ShareFormFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    bus = (Binding<ScopedBus>) linker.requestBinding("com.sydefen.android.bus.ScopedBus", ShareFormFragment.class, getClass().getClassLoader());
    tracker = (Binding<Tracker>) linker.requestBinding("com.sydefen.android.moose.analytics.Tracker", ShareFormFragment.class, getClass().getClassLoader());
    auth = (Binding<NetworkPostingAuthenticator>) linker.requestBinding("com.sydefen.android.moose.compose.NetworkPostingAuthenticator", ShareFormFragment.class, getClass().getClassLoader());
    // The key names Provider<Token> itself, so the fragment receives a provider and can fetch a
    // current token whenever it needs one.
    token = (Binding<Provider<Token>>) linker.requestBinding("javax.inject.Provider<com.sydefen.android.api.auth.Token>", ShareFormFragment.class, getClass().getClassLoader());
  }

  @Override
  @SuppressWarnings("unchecked")
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four go in the members set and none in the get set, because the fragment's no-argument
    // constructor needs nothing.
    injectMembersBindings.add(bus);
    injectMembersBindings.add(tracker);
    injectMembersBindings.add(auth);
    injectMembersBindings.add(token);
  }

  @Override
  public ShareFormFragment get() {
    // Building then injecting makes get equal to injecting a fragment made elsewhere.
    ShareFormFragment result = new ShareFormFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ShareFormFragment object) {
    object.bus = bus.get();
    object.tracker = tracker.get();
    object.auth = auth.get();
    object.token = token.get();
  }
}
