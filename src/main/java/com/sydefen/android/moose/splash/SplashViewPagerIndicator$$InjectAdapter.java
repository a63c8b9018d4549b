/*
 * Supplies field injection for SplashViewPagerIndicator from five bindings. attach resolves a
 * binding for each injected field, and getDependencies lists all five as members-injection
 * dependencies so the graph links them before use. injectMembers assigns each binding's current
 * value to the matching package-visible field. attach must precede injectMembers, or the binding
 * fields are still null and injection throws NullPointerException.
 */
package com.sydefen.android.moose.splash;

import android.content.res.Resources;
import android.view.LayoutInflater;

import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.analytics.Tracker;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger injection for com.sydefen.android.moose.splash.SplashViewPagerIndicator.
 */
public final class SplashViewPagerIndicator$$InjectAdapter extends Binding<SplashViewPagerIndicator> implements MembersInjector<SplashViewPagerIndicator> {
  private Binding<ScopedBus> bus;
  private Binding<LayoutInflater> inflater;
  private Binding<SplashViewPagerAdapter> adapter;
  private Binding<Resources> res;
  private Binding<Tracker> tracker;

  public SplashViewPagerIndicator$$InjectAdapter() {
    // A members-only binding: the null provide key means this adapter injects an existing
    // indicator but never creates one.
    super(null, "members/com.sydefen.android.moose.splash.SplashViewPagerIndicator", false, SplashViewPagerIndicator.class);
  }

  @Override public void attach(Linker linker) {
    // Keys are fully qualified type names. The indicator class is passed as the requester, and
    // this class's loader is used to locate each type's binding.
    bus = (Binding<ScopedBus>) linker.requestBinding("com.sydefen.android.bus.ScopedBus", SplashViewPagerIndicator.class, getClass().getClassLoader());
    inflater = (Binding<LayoutInflater>) linker.requestBinding("android.view.LayoutInflater", SplashViewPagerIndicator.class, getClass().getClassLoader());
    adapter = (Binding<SplashViewPagerAdapter>) linker.requestBinding("com.sydefen.android.moose.splash.SplashViewPagerAdapter", SplashViewPagerIndicator.class, getClass().getClassLoader());
    res = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", SplashViewPagerIndicator.class, getClass().getClassLoader());
    tracker = (Binding<Tracker>) linker.requestBinding("com.sydefen.android.moose.analytics.Tracker", SplashViewPagerIndicator.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every dependency is a field, so none goes into getBindings, which is reserved for
    // constructor arguments.
    injectMembersBindings.add(bus);
    injectMembersBindings.add(inflater);
    injectMembersBindings.add(adapter);
    injectMembersBindings.add(res);
    injectMembersBindings.add(tracker);
  }

  @Override public void injectMembers(SplashViewPagerIndicator object) {
    // Each get() is evaluated when a view is injected, so every indicator receives whatever its
    // bindings supply at that moment.
    object.bus = bus.get();
    object.inflater = inflater.get();
    object.adapter = adapter.get();
    object.res = res.get();
    object.tracker = tracker.get();
  }
}
