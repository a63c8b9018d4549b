/*
 * Supplies the NavigationDrawerLayout by linking the AbstractLoggedInMooseActivity binding in
 * attach and handing its value to provideNavigationDrawerLayout in get. The layout depends on the
 * activity, and the ActionBarDrawerToggle adapter in turn depends on this layout. attach must come
 * before get.
 */
package com.sydefen.android.moose.inject;

import com.sydefen.android.moose.AbstractLoggedInMooseActivity;
import com.sydefen.android.moose.navigation.NavigationDrawerLayout;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding} implementation which calls
 * {@link com.sydefen.android.moose.inject.MooseLoggedInActivityModule#provideNavigationDrawerLayout(AbstractLoggedInMooseActivity)}.
 */
public final class MooseLoggedInActivityModule$$ModuleAdapter$ProvideNavigationDrawerLayoutProvidesAdapter
    extends ProvidesBinding<NavigationDrawerLayout>
    implements Provider<NavigationDrawerLayout> {
  private final MooseLoggedInActivityModule module;
  /**
   * Stays null until attach, so get before linking throws NullPointerException.
   */
  private Binding<AbstractLoggedInMooseActivity> activity;

  public MooseLoggedInActivityModule$$ModuleAdapter$ProvideNavigationDrawerLayoutProvidesAdapter(MooseLoggedInActivityModule module) {
    // IS_SINGLETON: the layout is looked up once, and the same view is handed to every injection
    // site in the graph.
    super("com.sydefen.android.moose.navigation.NavigationDrawerLayout", IS_SINGLETON,
        "com.sydefen.android.moose.inject.MooseLoggedInActivityModule", "provideNavigationDrawerLayout");
    this.module = module;
    setLibrary(true);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
      // Resolves to the adapter that returns the module's activity field, so the argument passed
      // to provideNavigationDrawerLayout is that one activity.
      activity = (Binding<AbstractLoggedInMooseActivity>) linker.requestBinding("com.sydefen.android.moose.AbstractLoggedInMooseActivity", MooseLoggedInActivityModule.class, getClass().getClassLoader());
  }

  @Override public NavigationDrawerLayout get() {
    return module.provideNavigationDrawerLayout(activity.get());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Reporting the activity binding lets graph validation see this edge and check that it can be
    // satisfied.
    getBindings.add(activity);
  }
}
