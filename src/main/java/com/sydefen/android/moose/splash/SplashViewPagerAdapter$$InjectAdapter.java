/*
 * Lets Dagger construct SplashViewPagerAdapter through its injectable constructor. attach resolves
 * the FragmentManager binding, and get builds a new adapter from it on every call. getDependencies
 * reports that binding as a construction dependency.
 */
package com.sydefen.android.moose.splash;

import android.support.v4.app.FragmentManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger injection for com.sydefen.android.moose.splash.SplashViewPagerAdapter.
 */
public final class SplashViewPagerAdapter$$InjectAdapter extends Binding<SplashViewPagerAdapter> implements Provider<SplashViewPagerAdapter> {
  private Binding<FragmentManager> fm;

  public SplashViewPagerAdapter$$InjectAdapter() {
    // Both a provide key and a members key are set, so this binding can supply
    // SplashViewPagerAdapter to other classes, as it does for both splash views.
    super("com.sydefen.android.moose.splash.SplashViewPagerAdapter", "members/com.sydefen.android.moose.splash.SplashViewPagerAdapter", false, SplashViewPagerAdapter.class);
  }

  @Override public void attach(Linker linker) {
    fm = (Binding<FragmentManager>) linker.requestBinding("android.support.v4.app.FragmentManager", SplashViewPagerAdapter.class, getClass().getClassLoader());
  }

  @Override public SplashViewPagerAdapter get() {
    return new SplashViewPagerAdapter(fm.get());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Listed under getBindings because fm is a constructor argument rather than an injected field.
    getBindings.add(fm);
  }
}
