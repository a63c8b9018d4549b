/*
 * Dagger 1 members-only binding for HowToViewPagerIndicator. attach resolves the bus,
 * LayoutInflater, Resources and Tracker bindings, and injectMembers copies each one into the
 * view's matching field. There is no get, because the view is created by inflation and only handed
 * in for field injection. attach must run before injectMembers, since every binding field stays
 * null until the linker sets it.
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

public final class HowToViewPagerIndicator$$InjectAdapter extends Binding<HowToViewPagerIndicator> implements MembersInjector<HowToViewPagerIndicator> {
  private Binding<ScopedBus> bus;
  private Binding<LayoutInflater> inflater;
  private Binding<Resources> res;
  private Binding<Tracker> tracker;

  public HowToViewPagerIndicator$$InjectAdapter() {
    // The null provide key registers this class only as a members injector, which matches it
    // implementing MembersInjector and not Provider.
    super(null, "members/com.sydefen.android.moose.splash.HowToViewPagerIndicator", false, HowToViewPagerIndicator.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(final Linker linker) {
    bus = (Binding<ScopedBus>) linker.requestBinding("com.sydefen.android.bus.ScopedBus", HowToViewPagerIndicator.class, getClass().getClassLoader());
    inflater = (Binding<LayoutInflater>) linker.requestBinding("android.view.LayoutInflater", HowToViewPagerIndicator.class, getClass().getClassLoader());
    res = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", HowToViewPagerIndicator.class, getClass().getClassLoader());
    tracker = (Binding<Tracker>) linker.requestBinding("com.sydefen.android.moose.analytics.Tracker", HowToViewPagerIndicator.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(final Set<Binding<?>> getBindings, final Set<Binding<?>> injectMembersBindings) {
    // All four dependencies are field injections, so each goes to injectMembersBindings and
    // getBindings stays empty.
    injectMembersBindings.add(bus);
    injectMembersBindings.add(inflater);
    injectMembersBindings.add(res);
    injectMembersBindings.add(tracker);
  }

  @Override
  public void injectMembers(final HowToViewPagerIndicator members) {
    members.bus = bus.get();
    members.inflater = inflater.get();
    members.res = res.get();
    members.tracker = tracker.get();
  }
}
