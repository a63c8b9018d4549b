/*
 * Offers a singleton TwitterFactory by calling provideTwitterFactory with no arguments, so there
 * is nothing to attach or report. The TwitterAuthenticator binding requests this key.
 */
package com.sydefen.android.moose.inject;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

import twitter4j.TwitterFactory;

public final class MooseApplicationModule$$ModuleAdapter$ProvideTwitterFactoryProvidesAdapter extends ProvidesBinding<TwitterFactory> implements Provider<TwitterFactory> {
  private final MooseApplicationModule module;

  public MooseApplicationModule$$ModuleAdapter$ProvideTwitterFactoryProvidesAdapter(MooseApplicationModule module) {
    super("twitter4j.TwitterFactory", true, "com.sydefen.android.moose.inject.MooseApplicationModule", "provideTwitterFactory");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public TwitterFactory get() {
    return module.provideTwitterFactory();
  }
}
