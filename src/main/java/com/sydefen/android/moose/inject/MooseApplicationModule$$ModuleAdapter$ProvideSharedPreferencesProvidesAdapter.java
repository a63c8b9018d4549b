/*
 * Offers a singleton SharedPreferences by calling MooseApplicationModule.provideSharedPreferences
 * with no arguments, so there is nothing to attach and no dependency to report.
 */
package com.sydefen.android.moose.inject;

import android.content.SharedPreferences;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class MooseApplicationModule$$ModuleAdapter$ProvideSharedPreferencesProvidesAdapter extends ProvidesBinding<SharedPreferences> implements Provider<SharedPreferences> {
  private final MooseApplicationModule module;

  public MooseApplicationModule$$ModuleAdapter$ProvideSharedPreferencesProvidesAdapter(MooseApplicationModule module) {
    // The Tracker and TrackerDispatch bindings both request exactly this key.
    super("android.content.SharedPreferences", true, "com.sydefen.android.moose.inject.MooseApplicationModule", "provideSharedPreferences");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public SharedPreferences get() {
    return module.provideSharedPreferences();
  }
}
