/*
 * Supplies AbstractLoggedInMooseActivity to Dagger's object graph by forwarding each get() to the
 * module's provideAbstractLoggedInMooseActivity; it has no dependencies of its own, so there is
 * nothing to link in attach.
 */
package com.sydefen.android.moose.inject;

import com.sydefen.android.moose.AbstractLoggedInMooseActivity;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding} implementation which calls
 * {@link com.sydefen.android.moose.inject.MooseLoggedInActivityModule#provideAbstractLoggedInMooseActivity()}.
 */
public final class MooseLoggedInActivityModule$$ModuleAdapter$ProvideAbstractLoggedInMooseActivityProvidesAdapter
    extends ProvidesBinding<AbstractLoggedInMooseActivity>
    implements Provider<AbstractLoggedInMooseActivity> {
  /**
   * The module instance shared with the other adapters built in getBindings; it holds the activity
   * that get returns.
   */
  private final MooseLoggedInActivityModule module;

  public MooseLoggedInActivityModule$$ModuleAdapter$ProvideAbstractLoggedInMooseActivityProvidesAdapter(MooseLoggedInActivityModule module) {
    // NOT_SINGLETON means nothing is cached here, so every request calls the module method again.
    super("com.sydefen.android.moose.AbstractLoggedInMooseActivity", NOT_SINGLETON,
        "com.sydefen.android.moose.inject.MooseLoggedInActivityModule", "provideAbstractLoggedInMooseActivity");
    this.module = module;
    setLibrary(true);
  }

  @Override public AbstractLoggedInMooseActivity get() {
    return module.provideAbstractLoggedInMooseActivity();
  }
}
