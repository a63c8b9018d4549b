/*
 * Supplies the logged-in Token by calling the module's provideToken on every request; it links
 * nothing because that method takes no arguments.
 */
package com.sydefen.android.moose.inject;

import com.sydefen.android.api.auth.Token;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding} implementation which calls
 * {@link com.sydefen.android.moose.inject.MooseLoggedInActivityModule#provideToken()}.
 */
public final class MooseLoggedInActivityModule$$ModuleAdapter$ProvideTokenProvidesAdapter
    extends ProvidesBinding<Token>
    implements Provider<Token> {
  private final MooseLoggedInActivityModule module;

  public MooseLoggedInActivityModule$$ModuleAdapter$ProvideTokenProvidesAdapter(MooseLoggedInActivityModule module) {
    // NOT_SINGLETON: nothing is cached, so each injection reads the activity's current token.
    super("com.sydefen.android.api.auth.Token", NOT_SINGLETON,
        "com.sydefen.android.moose.inject.MooseLoggedInActivityModule", "provideToken");
    this.module = module;
    // Marked as a library binding, so Dagger's checks do not flag it if no injected class uses it.
    setLibrary(true);
  }

  @Override public Token get() {
    return module.provideToken();
  }
}
