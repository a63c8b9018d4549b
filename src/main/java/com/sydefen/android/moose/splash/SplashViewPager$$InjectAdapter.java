/*
 * Supplies field injection for SplashViewPager through Dagger's runtime bindings. attach looks up
 * one binding per injected field, and getDependencies reports each of them as a members-injection
 * dependency so the graph can link them. injectMembers then copies a value from each binding into
 * the view's package-visible fields. attach must run before injectMembers, because the binding
 * fields stay null until then.
 */
package com.sydefen.android.moose.splash;

import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.analytics.Tracker;
import com.sydefen.android.moose.auth.LoginKeeper;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger injection for com.sydefen.android.moose.splash.SplashViewPager.
 */
public final class SplashViewPager$$InjectAdapter extends Binding<SplashViewPager> implements MembersInjector<SplashViewPager> {
  private Binding<SplashViewPagerAdapter> adapter;
  private Binding<ScopedBus> bus;
  private Binding<LoginKeeper> loginKeeper;
  private Binding<Tracker> tracker;

  public SplashViewPager$$InjectAdapter() {
    // The null provide key with a "members/" key makes this a members-only binding: it fills
    // fields of an existing SplashViewPager but cannot construct one.
    super(null, "members/com.sydefen.android.moose.splash.SplashViewPager", false, SplashViewPager.class);
  }

  @Override public void attach(Linker linker) {
    // Each key is the fully qualified type name, and SplashViewPager.class is passed as the
    // requester. The class loader lets the linker find the binding for that type.
    adapter = (Binding<SplashViewPagerAdapter>) linker.requestBinding("com.sydefen.android.moose.splash.SplashViewPagerAdapter", SplashViewPager.class, getClass().getClassLoader());
    bus = (Binding<ScopedBus>) linker.requestBinding("com.sydefen.android.bus.ScopedBus", SplashViewPager.class, getClass().getClassLoader());
    loginKeeper = (Binding<LoginKeeper>) linker.requestBinding("com.sydefen.android.moose.auth.LoginKeeper", SplashViewPager.class, getClass().getClassLoader());
    tracker = (Binding<Tracker>) linker.requestBinding("com.sydefen.android.moose.analytics.Tracker", SplashViewPager.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // These go into injectMembersBindings rather than getBindings because they fill fields on an
    // instance instead of feeding a constructor.
    injectMembersBindings.add(adapter);
    injectMembersBindings.add(bus);
    injectMembersBindings.add(loginKeeper);
    injectMembersBindings.add(tracker);
  }

  @Override public void injectMembers(SplashViewPager object) {
    object.adapter = adapter.get();
    object.bus = bus.get();
    object.loginKeeper = loginKeeper.get();
    object.tracker = tracker.get();
  }
}
