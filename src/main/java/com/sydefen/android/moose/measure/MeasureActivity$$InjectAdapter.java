/*
 * Lets a Dagger object graph create and fill MeasureActivity. The linker first calls attach, which
 * resolves bindings for the drawer controller, the tracker and the members of
 * AbstractLoggedInMooseActivity. get then builds a new activity and passes it to injectMembers,
 * which sets both fields and hands the inherited ones to the base class binding. getDependencies
 * reports the same three bindings so the graph can link and check them. attach must run before get
 * or injectMembers, because the binding fields stay null until it does.
 */
package com.sydefen.android.moose.measure;

import com.sydefen.android.moose.AbstractLoggedInMooseActivity;
import com.sydefen.android.moose.analytics.Tracker;
import com.sydefen.android.moose.navigation.NavigationDrawerController;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class MeasureActivity$$InjectAdapter extends Binding<MeasureActivity> implements MembersInjector<MeasureActivity>, Provider<MeasureActivity> {
  private Binding<NavigationDrawerController> drawerController;
  private Binding<Tracker> tracker;
  private Binding<AbstractLoggedInMooseActivity> supertype;

  public MeasureActivity$$InjectAdapter() {
    // The plain class name serves provision requests and the members/ key serves field-only
    // injection; false makes the binding non-singleton, so each get builds a fresh activity.
    super("com.sydefen.android.moose.measure.MeasureActivity", "members/com.sydefen.android.moose.measure.MeasureActivity", false, MeasureActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    drawerController = (Binding<NavigationDrawerController>) linker.requestBinding("com.sydefen.android.moose.navigation.NavigationDrawerController", MeasureActivity.class, getClass().getClassLoader());
    tracker = (Binding<Tracker>) linker.requestBinding("com.sydefen.android.moose.analytics.Tracker", MeasureActivity.class, getClass().getClassLoader());
    supertype = (Binding<AbstractLoggedInMooseActivity>) linker.requestBinding("members/com.sydefen.android.moose.AbstractLoggedInMooseActivity", MeasureActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public MeasureActivity get() {
    MeasureActivity result = new MeasureActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void getDependencies(Set<Binding<?>> injectableBindings, Set<Binding<?>> injectableBindingsByClass) {
    injectableBindingsByClass.add(drawerController);
    injectableBindingsByClass.add(tracker);
    injectableBindingsByClass.add(supertype);
  }

  @Override
  public void injectMembers(MeasureActivity object) {
    object.drawerController = drawerController.get();
    object.tracker = tracker.get();
    supertype.injectMembers(object);
  }
}
