package com.sydefen.android.moose.splash;

import com.sydefen.android.bus.ScopedBus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class HowToViewPager$$InjectAdapter extends Binding<HowToViewPager> implements MembersInjector<HowToViewPager> {
  private Binding<HowToViewPagerAdapter> adapter;
  private Binding<ScopedBus> bus;

  public HowToViewPager$$InjectAdapter() {
    // A null first key registers no provider, which is why this class implements MembersInjector
    // but not Provider and has no get method.
    super(null, "members/com.sydefen.android.moose.splash.HowToViewPager", false, HowToViewPager.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(final Linker linker) {
    adapter = (Binding<HowToViewPagerAdapter>) linker.requestBinding("com.sydefen.android.moose.splash.HowToViewPagerAdapter", HowToViewPager.class, getClass().getClassLoader());
    bus = (Binding<ScopedBus>) linker.requestBinding("com.sydefen.android.bus.ScopedBus", HowToViewPager.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(final Set<Binding<?>> getBindings, final Set<Binding<?>> injectMembersBindings) {
    // Both dependencies are field injections, so they go to injectMembersBindings.
    injectMembersBindings.add(adapter);
    injectMembersBindings.add(bus);
  }

  @Override
  public void injectMembers(final HowToViewPager members) {
    members.adapter = adapter.get();
    members.bus = bus.get();
  }
}
