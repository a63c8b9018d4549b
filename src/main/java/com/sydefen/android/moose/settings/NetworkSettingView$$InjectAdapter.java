/*
 * Fills the eight injected fields of a NetworkSettingView from the dependency graph. The graph
 * first calls attach to look up one binding per field by its key string, then getDependencies to
 * report those bindings as members-injection dependencies, and later injectMembers to copy each
 * binding's current value into the view. Between those calls the adapter holds only the looked-up
 * bindings, and it never creates a view itself.
 */
package com.sydefen.android.moose.settings;

import android.view.LayoutInflater;

import com.sydefen.android.api.auth.PairedNetworkManager;
import com.sydefen.android.api.auth.Token;
import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.AbstractLoggedInMooseActivity;
import com.sydefen.android.moose.analytics.Tracker;
import com.sydefen.android.moose.compose.NetworkPostingAuthenticator;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.Binding} implementation for {@code com.sydefen.android.moose.settings.NetworkSettingView}.
 */
 public final class NetworkSettingView$$InjectAdapter extends Binding<NetworkSettingView> implements MembersInjector<NetworkSettingView> {
  /**
   * Each field stays null until attach runs, and injectMembers dereferences all of them, so
   * calling it first throws a NullPointerException.
   */
  private Binding<ScopedBus> bus;
  private Binding<LayoutInflater> inflater;
  private Binding<Provider<Token>> token;
  private Binding<Merger> merger;
  private Binding<Tracker> tracker;
  private Binding<AbstractLoggedInMooseActivity> activity;
  private Binding<NetworkPostingAuthenticator> networkPostingAuthenticator;
  private Binding<PairedNetworkManager> pairedNetworkManager;

  public NetworkSettingView$$InjectAdapter() {
    // The null provide key and the members key mean this binding can only fill the fields of an
    // existing view and never construct one; false marks it as not a singleton, and the class
    // names the code that needs these bindings.
    super(null, "members/com.sydefen.android.moose.settings.NetworkSettingView", false, com.sydefen.android.moose.settings.NetworkSettingView.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // Each key string must match the key under which a module provides that type, and the view
    // class is passed as the requester of the binding.
    bus = (Binding<ScopedBus>) linker.requestBinding("com.sydefen.android.bus.ScopedBus", com.sydefen.android.moose.settings.NetworkSettingView.class, getClass().getClassLoader());
    inflater = (Binding<LayoutInflater>) linker.requestBinding("android.view.LayoutInflater", com.sydefen.android.moose.settings.NetworkSettingView.class, getClass().getClassLoader());
    // This key asks for a Provider rather than a Token, so the view gets an object it can ask for
    // the current Token on each request instead of one fixed at injection.
    token = (Binding<Provider<Token>>) linker.requestBinding("javax.inject.Provider<com.sydefen.android.api.auth.Token>", com.sydefen.android.moose.settings.NetworkSettingView.class, getClass().getClassLoader());
    merger = (Binding<Merger>) linker.requestBinding("com.sydefen.android.moose.settings.Merger", com.sydefen.android.moose.settings.NetworkSettingView.class, getClass().getClassLoader());
    tracker = (Binding<Tracker>) linker.requestBinding("com.sydefen.android.moose.analytics.Tracker", com.sydefen.android.moose.settings.NetworkSettingView.class, getClass().getClassLoader());
    activity = (Binding<AbstractLoggedInMooseActivity>) linker.requestBinding("com.sydefen.android.moose.AbstractLoggedInMooseActivity", com.sydefen.android.moose.settings.NetworkSettingView.class, getClass().getClassLoader());
    networkPostingAuthenticator = (Binding<NetworkPostingAuthenticator>) linker.requestBinding("com.sydefen.android.moose.compose.NetworkPostingAuthenticator", com.sydefen.android.moose.settings.NetworkSettingView.class, getClass().getClassLoader());
    pairedNetworkManager = (Binding<PairedNetworkManager>) linker.requestBinding("com.sydefen.android.api.auth.PairedNetworkManager", com.sydefen.android.moose.settings.NetworkSettingView.class, getClass().getClassLoader());
  }

  /**
   * Adds the bindings for the injected dependencies of a given class.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All eight go into the members-injection set and none into getBindings, because the view's
    // dependencies are fields only, with no constructor parameters.
    injectMembersBindings.add(bus);
    injectMembersBindings.add(inflater);
    injectMembersBindings.add(token);
    injectMembersBindings.add(merger);
    injectMembersBindings.add(tracker);
    injectMembersBindings.add(activity);
    injectMembersBindings.add(networkPostingAuthenticator);
    injectMembersBindings.add(pairedNetworkManager);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying their dependencies.
   */
  @Override
  public void injectMembers(NetworkSettingView object) {
    // Writes straight into the view's fields, so they must stay non-private and in this package;
    // each get() is called once, at injection time.
    object.bus = bus.get();
    object.inflater = inflater.get();
    object.token = token.get();
    object.merger = merger.get();
    object.tracker = tracker.get();
    object.activity = activity.get();
    object.networkPostingAuthenticator = networkPostingAuthenticator.get();
    object.pairedNetworkManager = pairedNetworkManager.get();
  }

}
