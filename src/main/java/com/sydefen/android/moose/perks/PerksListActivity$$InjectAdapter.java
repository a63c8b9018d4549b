/*
 * Supplies Dagger with a binding that creates and fills a PerksListActivity. attach resolves the
 * drawer controller, tracker, perk manager, list adapter and the superclass's members injector
 * through the Linker, and getDependencies reports all five as members-injection dependencies.
 * injectMembers copies each resolved value into the activity field of the same name, then lets the
 * superclass binding fill the inherited fields. get creates the activity with its no-argument
 * constructor and injects it, so attach has to run first.
 */
package com.sydefen.android.moose.perks;

import com.sydefen.android.api.perks.PerkManager;
import com.sydefen.android.moose.AbstractLoggedInMooseActivity;
import com.sydefen.android.moose.analytics.Tracker;
import com.sydefen.android.moose.navigation.NavigationDrawerController;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<PerksListActivity>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the PerksListActivity instance
 * <li>Copying values of {@code @Inject} annotated fields to instance
 * </ul>
 */
public final class PerksListActivity$$InjectAdapter extends Binding<PerksListActivity> implements MembersInjector<PerksListActivity>, Provider<PerksListActivity> {

  private Binding<NavigationDrawerController> drawerController;
  private Binding<Tracker> tracker;
  private Binding<PerkManager> perkManager;
  private Binding<PerksListAdapter> adapter;
  private Binding<AbstractLoggedInMooseActivity> supertype;

  /**
   * Creates a new {@code PerksListActivity$$InjectAdapter}
   */
  public PerksListActivity$$InjectAdapter() {
    // The activity is provided under its class name and its fields are injected under the members/
    // key; false marks the binding as not a singleton.
    super("com.sydefen.android.moose.perks.PerksListActivity", "members/com.sydefen.android.moose.perks.PerksListActivity", false, PerksListActivity.class);
  }

  /**
   * {@inheritDoc}
   * 
   * @internal
   */
  @Override
  public void attach(Linker linker) {
    drawerController = (Binding<NavigationDrawerController>) linker.requestBinding("com.sydefen.android.moose.navigation.NavigationDrawerController", PerksListActivity.class,
        getClass().getClassLoader());
    tracker = (Binding<Tracker>) linker.requestBinding("com.sydefen.android.moose.analytics.Tracker", PerksListActivity.class, getClass().getClassLoader());
    perkManager = (Binding<PerkManager>) linker.requestBinding("com.sydefen.android.api.perks.PerkManager", PerksListActivity.class, getClass().getClassLoader());
    // The adapter is requested by its own class name, so whatever binding is registered for
    // PerksListAdapter supplies the instance the list will display.
    adapter = (Binding<PerksListAdapter>) linker.requestBinding("com.sydefen.android.moose.perks.PerksListAdapter", PerksListActivity.class, getClass().getClassLoader());
    // This asks for the superclass's field injector, not a provider of the superclass, using the
    // requestBinding form with two extra boolean flags.
    supertype = (Binding<AbstractLoggedInMooseActivity>) linker.requestBinding("members/com.sydefen.android.moose.AbstractLoggedInMooseActivity", PerksListActivity.class,
        getClass().getClassLoader(), false, true);
  }

  /**
   * {@inheritDoc}
   * 
   * @internal
   */
  @Override
  public PerksListActivity get() {
    PerksListActivity result = new PerksListActivity();
    injectMembers(result);
    return result;
  }

  /**
   * {@inheritDoc}
   * 
   * @internal
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All five bindings are members-injection dependencies; none is needed by get itself, which
    // only calls the constructor.
    injectMembersBindings.add(drawerController);
    injectMembersBindings.add(tracker);
    injectMembersBindings.add(perkManager);
    injectMembersBindings.add(adapter);
    injectMembersBindings.add(supertype);
  }

  /**
   * {@inheritDoc}
   * 
   * @internal
   */
  @Override
  public void injectMembers(PerksListActivity object) {
    object.drawerController = drawerController.get();
    object.tracker = tracker.get();
    object.perkManager = perkManager.get();
    // Each field receives the binding's value at injection time, so a non-singleton adapter is a
    // new instance per activity.
    object.adapter = adapter.get();
    // The superclass fields are filled after this class's four.
    supertype.injectMembers(object);
  }

}
