/*
 * Provides a singleton TwitterAuthenticator from the ListeningExecutorService binding and the
 * TwitterFactory binding, which a zero-argument module method supplies. attach resolves both, get
 * reads the executor and then the factory and calls provideTwitterAuthenticator, and
 * getDependencies reports both.
 */
package com.sydefen.android.moose.inject;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.sydefen.android.moose.auth.TwitterAuthenticator;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import twitter4j.TwitterFactory;

public final class MooseApplicationModule$$ModuleAdapter$ProvideTwitterAuthenticatorProvidesAdapter extends ProvidesBinding<TwitterAuthenticator> implements Provider<TwitterAuthenticator> {
  private final MooseApplicationModule module;
  /**
   * This field is filled in attach and stays null until the linker has run it, so get must not be
   * called before then.
   */
  private Binding<ListeningExecutorService> executorService;
  private Binding<TwitterFactory> twitterFactory;

  public MooseApplicationModule$$ModuleAdapter$ProvideTwitterAuthenticatorProvidesAdapter(MooseApplicationModule module) {
    super("com.sydefen.android.moose.auth.TwitterAuthenticator", true, "com.sydefen.android.moose.inject.MooseApplicationModule", "provideTwitterAuthenticator");
    this.module = module;
    setLibrary(true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // This is the same unqualified ListeningExecutorService key that providesSydefenApi uses, so
    // both receive whatever that binding yields.
    executorService = (Binding<ListeningExecutorService>) linker.requestBinding("com.google.common.util.concurrent.ListeningExecutorService", MooseApplicationModule.class, getClass().getClassLoader());
    // This key matches the one offered by the provideTwitterFactory binding, so the factory passed
    // in here is whatever that binding yields.
    twitterFactory = (Binding<TwitterFactory>) linker.requestBinding("twitter4j.TwitterFactory", MooseApplicationModule.class, getClass().getClassLoader());
  }

  @Override
  public TwitterAuthenticator get() {
    // The executor comes first to match the parameter order of provideTwitterAuthenticator.
    return module.provideTwitterAuthenticator(executorService.get(), twitterFactory.get());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(executorService);
    getBindings.add(twitterFactory);
  }
}
