/*
 * Supplies the User by calling the module's provideUser each time it is requested; with no
 * parameters there is nothing to attach.
 */
package com.sydefen.android.moose.inject;

import com.sydefen.android.api.user.User;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding} implementation which calls
 * {@link com.sydefen.android.moose.inject.MooseLoggedInActivityModule#provideUser()}.
 */
public final class MooseLoggedInActivityModule$$ModuleAdapter$ProvideUserProvidesAdapter
    extends ProvidesBinding<User>
    implements Provider<User> {
  private final MooseLoggedInActivityModule module;

  public MooseLoggedInActivityModule$$ModuleAdapter$ProvideUserProvidesAdapter(MooseLoggedInActivityModule module) {
    // Not a singleton, so each injection reflects whatever activity.getUser() returns at that
    // moment.
    super("com.sydefen.android.api.user.User", NOT_SINGLETON,
        "com.sydefen.android.moose.inject.MooseLoggedInActivityModule", "provideUser");
    this.module = module;
    setLibrary(true);
  }

  @Override public User get() {
    return module.provideUser();
  }
}
