/*
 * Supplies Dagger with a binding that both creates and fills a PerksDetailsActivity. attach looks
 * up one binding per injected dependency through the Linker by its key string, and getDependencies
 * reports all of them as members-injection dependencies. injectMembers then copies each binding's
 * current value into the matching activity field and hands the object on to the superclass's
 * members binding. get builds a fresh activity and runs injectMembers on it, so attach must have
 * run before either get or injectMembers; otherwise the binding fields are still null.
 */
package com.sydefen.android.moose.perks;

import com.sydefen.android.api.perks.PerkManager;
import com.sydefen.android.moose.AbstractLoggedInMooseActivity;
import com.sydefen.android.moose.analytics.Tracker;
import com.sydefen.android.moose.navigation.NavigationDrawerController;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<PerksDetailsActivity>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the PerksDetailsActivity instance
 * <li>Copying values of {@code @Inject} annotated fields to instance
 * </ul>
 */
public final class PerksDetailsActivity$$InjectAdapter extends Binding<PerksDetailsActivity> implements MembersInjector<PerksDetailsActivity>, Provider<PerksDetailsActivity> {

  private Binding<NavigationDrawerController> drawerController;
  private Binding<Tracker> tracker;
  private Binding<PerkManager> perkManager;
  private Binding<Picasso> pic;
  private Binding<AbstractLoggedInMooseActivity> supertype;

  /**
   * Creates a new {@code PerksDetailsActivity$$InjectAdapter}
   */
  public PerksDetailsActivity$$InjectAdapter() {
    // The first key is the one under which the activity itself is provided, the second, with the
    // members/ prefix, the key for injecting its fields; false marks the binding as not a
    // singleton and the class is recorded as what required it.
    super("com.sydefen.android.moose.perks.PerksDetailsActivity", "members/com.sydefen.android.moose.perks.PerksDetailsActivity", false,
        PerksDetailsActivity.class);
  }

  /**
   * {@inheritDoc}
   * 
   * @internal
   */
  @Override
  public void attach(Linker linker) {
    // Each key is the fully qualified type name of the field it fills, resolved with this
    // adapter's class loader and with PerksDetailsActivity recorded as the requester.
    drawerController = (Binding<NavigationDrawerController>) linker.requestBinding("com.sydefen.android.moose.navigation.NavigationDrawerController", PerksDetailsActivity.class,
        getClass().getClassLoader());
    tracker = (Binding<Tracker>) linker.requestBinding("com.sydefen.android.moose.analytics.Tracker", PerksDetailsActivity.class, getClass().getClassLoader());
    perkManager = (Binding<PerkManager>) linker.requestBinding("com.sydefen.android.api.perks.PerkManager", PerksDetailsActivity.class, getClass().getClassLoader());
    pic = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", PerksDetailsActivity.class, getClass().getClassLoader());
    // The members/ prefix asks for the superclass's field injector rather than a provider of a new
    // instance, through the longer requestBinding form that takes two extra boolean flags.
    supertype = (Binding<AbstractLoggedInMooseActivity>) linker.requestBinding("members/com.sydefen.android.moose.AbstractLoggedInMooseActivity", PerksDetailsActivity.class,
        getClass().getClassLoader(), false, true);
  }

  /**
   * {@inheritDoc}
   * 
   * @internal
   */
  @Override
  public PerksDetailsActivity get() {
    PerksDetailsActivity result = new PerksDetailsActivity();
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
    // Every binding goes into the members set and none into the get set, because get calls the
    // no-argument constructor and only injectMembers uses these bindings.
    injectMembersBindings.add(drawerController);
    injectMembersBindings.add(tracker);
    injectMembersBindings.add(perkManager);
    injectMembersBindings.add(pic);
    injectMembersBindings.add(supertype);
  }

  /**
   * {@inheritDoc}
   * 
   * @internal
   */
  @Override
  public void injectMembers(PerksDetailsActivity object) {
    // Each call reads the binding's value at injection time, so a non-singleton dependency gives a
    // new instance per activity.
    object.drawerController = drawerController.get();
    object.tracker = tracker.get();
    object.perkManager = perkManager.get();
    object.pic = pic.get();
    // Superclass fields are filled last, after this class's four fields are set.
    supertype.injectMembers(object);
  }

}
