/*
 * Supplies the single NavigationItemClickListener to the Dagger graph. attach resolves bindings
 * for the activity, the Tracker and a lazy NavigationDrawerLayout. get builds a listener with its
 * no-argument constructor, and injectMembers fills those three fields. attach must run before get
 * or injectMembers, because the binding fields stay null until then.
 */
package com.sydefen.android.moose.navigation;

import com.sydefen.android.moose.AbstractLoggedInMooseActivity;
import com.sydefen.android.moose.analytics.Tracker;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@code NavigationItemClickListener}'s static
 * members and a {@link dagger.MembersInjector} for its instance members.
 * Note that this is a singleton.
 */
public final class NavigationItemClickListener$$InjectAdapter extends Binding<NavigationItemClickListener>
                                                              implements MembersInjector<NavigationItemClickListener>,
                                                                         Provider<NavigationItemClickListener> {
  private Binding<AbstractLoggedInMooseActivity> ctx;
  private Binding<Tracker> tracker;
  private Binding<Lazy<NavigationDrawerLayout>> drawer;

  public NavigationItemClickListener$$InjectAdapter() {
    // The first key is the provider key and the second is the members-injection key. The true
    // value marks the binding as a singleton, matching @Singleton, so the graph reuses one
    // listener.
    super("com.sydefen.android.moose.navigation.NavigationItemClickListener", "members/com.sydefen.android.moose.navigation.NavigationItemClickListener", true, NavigationItemClickListener.class);
  }

  @Override
  public void attach(Linker linker) {
    ctx = (Binding<AbstractLoggedInMooseActivity>) linker.requestBinding("com.sydefen.android.moose.AbstractLoggedInMooseActivity", NavigationItemClickListener.class, getClass().getClassLoader());
    tracker = (Binding<Tracker>) linker.requestBinding("com.sydefen.android.moose.analytics.Tracker", NavigationItemClickListener.class, getClass().getClassLoader());
    // Lazy defers resolving the drawer layout until drawer.get() is first called, so the listener
    // can exist before the layout does.
    drawer = (Binding<Lazy<NavigationDrawerLayout>>) linker.requestBinding("dagger.Lazy<com.sydefen.android.moose.navigation.NavigationDrawerLayout>", NavigationItemClickListener.class, getClass().getClassLoader());
  }

  @Override
  public NavigationItemClickListener get() {
    NavigationItemClickListener result = new NavigationItemClickListener();
    injectMembers(result);
    return result;
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three are field dependencies, not constructor arguments, so they go into
    // injectMembersBindings and getBindings stays empty.
    injectMembersBindings.add(ctx);
    injectMembersBindings.add(tracker);
    injectMembersBindings.add(drawer);
  }

  @Override
  public void injectMembers(NavigationItemClickListener object) {
    object.ctx = ctx.get();
    object.tracker = tracker.get();
    object.drawer = drawer.get();
  }
}
