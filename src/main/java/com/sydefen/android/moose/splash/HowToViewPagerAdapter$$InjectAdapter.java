/*
 * Dagger 1 binding that provides HowToViewPagerAdapter through its @Inject constructor. attach
 * resolves the FragmentManager binding, and get passes that manager into a new adapter, so each
 * call yields a fresh instance.
 */
package com.sydefen.android.moose.splash;

import android.support.v4.app.FragmentManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * It is a Provider only: the adapter has no injected fields, so no MembersInjector is needed.
 */
public final class HowToViewPagerAdapter$$InjectAdapter extends Binding<HowToViewPagerAdapter> implements Provider<HowToViewPagerAdapter> {
  private Binding<FragmentManager> fm;

  public HowToViewPagerAdapter$$InjectAdapter() {
    super("com.sydefen.android.moose.splash.HowToViewPagerAdapter", "members/com.sydefen.android.moose.splash.HowToViewPagerAdapter", false, HowToViewPagerAdapter.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(final Linker linker) {
    fm = (Binding<FragmentManager>) linker.requestBinding("android.support.v4.app.FragmentManager", HowToViewPagerAdapter.class, getClass().getClassLoader());
  }

  @Override
  public HowToViewPagerAdapter get() {
    return new HowToViewPagerAdapter(fm.get());
  }

  @Override
  public void getDependencies(final Set<Binding<?>> getBindings, final Set<Binding<?>> injectMembersBindings) {
    // The FragmentManager is a constructor argument, so it is listed in getBindings rather than
    // injectMembersBindings.
    getBindings.add(fm);
  }
}
