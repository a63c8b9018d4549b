/*
 * Supplies fully injected ArticleFragment instances to the Dagger object graph. attach must run
 * first: it asks the Linker for one binding per injected field, seven in all. getDependencies
 * reports those bindings to the graph. injectMembers reads a value from each binding and writes it
 * into the fragment's matching package-private field. get builds a fragment with the no-argument
 * constructor and then calls injectMembers on it.
 */
package com.sydefen.android.moose.read;

import android.content.res.Resources;

import com.sydefen.android.api.auth.Token;
import com.sydefen.android.api.discovery.ContentDiscoveryCoordinator;
import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.analytics.Tracker;
import com.sydefen.android.moose.analytics.UrlImpressionTracker;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ArticleFragment$$InjectAdapter extends Binding<ArticleFragment> implements MembersInjector<ArticleFragment>, Provider<ArticleFragment> {
  private Binding<ScopedBus> bus;
  private Binding<Tracker> tracker;
  private Binding<Provider<Token>> token;
  private Binding<Resources> res;
  private Binding<ContentDiscoveryCoordinator> coordinator;
  private Binding<Picasso> pic;
  private Binding<UrlImpressionTracker> urlImpressionTracker;

  public ArticleFragment$$InjectAdapter() {
    // The provide key and the members key are the fragment's class name, the second with a
    // "members/" prefix. The false flag marks the binding as not a singleton, so each get call
    // returns a new fragment.
    super("com.sydefen.android.moose.read.ArticleFragment", "members/com.sydefen.android.moose.read.ArticleFragment", false, ArticleFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    // Each key is the fully qualified type name. The token key asks for a Provider of Token rather
    // than a Token, so the fragment can pull a token at each use.
    bus = (Binding<ScopedBus>) linker.requestBinding("com.sydefen.android.bus.ScopedBus", ArticleFragment.class, getClass().getClassLoader());
    tracker = (Binding<Tracker>) linker.requestBinding("com.sydefen.android.moose.analytics.Tracker", ArticleFragment.class, getClass().getClassLoader());
    token = (Binding<Provider<Token>>) linker.requestBinding("javax.inject.Provider<com.sydefen.android.api.auth.Token>", ArticleFragment.class, getClass().getClassLoader());
    res = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", ArticleFragment.class, getClass().getClassLoader());
    coordinator = (Binding<ContentDiscoveryCoordinator>) linker.requestBinding("com.sydefen.android.api.discovery.ContentDiscoveryCoordinator", ArticleFragment.class, getClass().getClassLoader());
    pic = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", ArticleFragment.class, getClass().getClassLoader());
    urlImpressionTracker = (Binding<UrlImpressionTracker>) linker.requestBinding("com.sydefen.android.moose.analytics.UrlImpressionTracker", ArticleFragment.class, getClass().getClassLoader());
  }

  @Override
  public ArticleFragment get() {
    ArticleFragment result = new ArticleFragment();
    // Injection happens before the fragment is returned, so callers never see it with null
    // dependency fields.
    injectMembers(result);
    return result;
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All seven bindings go into injectMembersBindings and none into getBindings, because the
    // no-argument constructor takes nothing from the graph.
    injectMembersBindings.add(bus);
    injectMembersBindings.add(tracker);
    injectMembersBindings.add(token);
    injectMembersBindings.add(res);
    injectMembersBindings.add(coordinator);
    injectMembersBindings.add(pic);
    injectMembersBindings.add(urlImpressionTracker);
  }

  @Override
  public void injectMembers(ArticleFragment object) {
    // Each binding must have been linked by attach before this runs; otherwise the field reference
    // is still null and the get call fails.
    object.bus = bus.get();
    object.tracker = tracker.get();
    object.token = token.get();
    object.res = res.get();
    object.coordinator = coordinator.get();
    object.pic = pic.get();
    object.urlImpressionTracker = urlImpressionTracker.get();
  }
}
