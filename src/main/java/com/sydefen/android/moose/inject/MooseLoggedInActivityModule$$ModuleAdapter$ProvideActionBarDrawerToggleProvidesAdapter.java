/*
 * Supplies one ActionBarDrawerToggle per graph. attach asks the linker for the
 * NavigationDrawerLayout binding, getDependencies reports that binding for graph checks, and get
 * passes its value into the module method. attach must run before get.
 */
package com.sydefen.android.moose.inject;

import android.support.v4.app.ActionBarDrawerToggle;

import com.sydefen.android.moose.navigation.NavigationDrawerLayout;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding} implementation which calls
 * {@link com.sydefen.android.moose.inject.MooseLoggedInActivityModule#provideActionBarDrawerToggle(NavigationDrawerLayout)}.
 */
public final class MooseLoggedInActivityModule$$ModuleAdapter$ProvideActionBarDrawerToggleProvidesAdapter
    extends ProvidesBinding<ActionBarDrawerToggle>
    implements Provider<ActionBarDrawerToggle> {
  private final MooseLoggedInActivityModule module;
  /**
   * Stays null until attach runs, so calling get before linking throws NullPointerException.
   */
  private Binding<NavigationDrawerLayout> drawer;

  public MooseLoggedInActivityModule$$ModuleAdapter$ProvideActionBarDrawerToggleProvidesAdapter(MooseLoggedInActivityModule module) {
    // IS_SINGLETON makes Dagger cache the first toggle, so every injected ActionBarDrawerToggle in
    // this graph is the same object.
    super("android.support.v4.app.ActionBarDrawerToggle", IS_SINGLETON,
        "com.sydefen.android.moose.inject.MooseLoggedInActivityModule", "provideActionBarDrawerToggle");
    this.module = module;
    setLibrary(true);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
      // Looks the binding up by its fully qualified key; the module class is passed as the
      // requester so that a missing binding is reported against it.
      drawer = (Binding<NavigationDrawerLayout>) linker.requestBinding("com.sydefen.android.moose.navigation.NavigationDrawerLayout", MooseLoggedInActivityModule.class, getClass().getClassLoader());
  }

  @Override public ActionBarDrawerToggle get() {
    return module.provideActionBarDrawerToggle(drawer.get());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Reporting the drawer binding lets graph validation see this dependency.
    getBindings.add(drawer);
  }
}
