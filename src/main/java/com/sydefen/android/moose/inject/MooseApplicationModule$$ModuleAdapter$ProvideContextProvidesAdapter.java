/*
 * Supplies the ForApplication Context, which is the MooseApplication held by the module.
 * provideContext takes no arguments, so there is no attach or dependency step. The binding is
 * unscoped, but it returns the same application object on every call.
 */
package com.sydefen.android.moose.inject;

import android.content.Context;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * Provides a Binding for {@code com.sydefen.android.moose.inject.MooseApplicationModule.provideContext()} method.
 */
public final class MooseApplicationModule$$ModuleAdapter$ProvideContextProvidesAdapter extends ProvidesBinding<Context>
    implements Provider<Context> {
  private final MooseApplicationModule module;

  public MooseApplicationModule$$ModuleAdapter$ProvideContextProvidesAdapter(MooseApplicationModule module) {
    super("@com.sydefen.android.moose.inject.ForApplication()/android.content.Context", false, "com.sydefen.android.moose.inject.MooseApplicationModule", "provideContext");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public Context get() {
    return module.provideContext();
  }
}
