/*
 * Offers the Integer named versionCode from provideVersionCode, and the false flag in the
 * constructor makes it unscoped, so every get calls the module method again.
 */
package com.sydefen.android.moose.inject;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class MooseApplicationModule$$ModuleAdapter$ProvideVersionCodeProvidesAdapter extends ProvidesBinding<Integer> implements Provider<Integer> {
  private final MooseApplicationModule module;

  public MooseApplicationModule$$ModuleAdapter$ProvideVersionCodeProvidesAdapter(MooseApplicationModule module) {
    // This key must match, qualifier included, exactly what the Tracker binding requests.
    super("@javax.inject.Named(value=versionCode)/java.lang.Integer", false, "com.sydefen.android.moose.inject.MooseApplicationModule", "provideVersionCode");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public Integer get() {
    return module.provideVersionCode();
  }
}
