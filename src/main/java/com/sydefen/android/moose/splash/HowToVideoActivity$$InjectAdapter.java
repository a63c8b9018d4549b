/*
 * Dagger 1 binding that creates and injects HowToVideoActivity. attach resolves LoginKeeper and
 * the members binding of AbstractLoggedInMooseActivity. get constructs the activity and runs
 * injectMembers on it. injectMembers sets the subclass's loginKeeper and then delegates to the
 * supertype binding for the inherited fields. attach has to run before get or injectMembers, since
 * the two binding fields are null until the linker fills them.
 */
package com.sydefen.android.moose.splash;

import com.sydefen.android.moose.AbstractLoggedInMooseActivity;
import com.sydefen.android.moose.auth.LoginKeeper;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class HowToVideoActivity$$InjectAdapter extends Binding<HowToVideoActivity> implements MembersInjector<HowToVideoActivity>, Provider<HowToVideoActivity> {
  private Binding<LoginKeeper> loginKeeper;
  private Binding<AbstractLoggedInMooseActivity> supertype;

  public HowToVideoActivity$$InjectAdapter() {
    // Registered under both the type key and the members key, and not as a singleton, so each get
    // returns a new activity.
    super("com.sydefen.android.moose.splash.HowToVideoActivity", "members/com.sydefen.android.moose.splash.HowToVideoActivity", false, HowToVideoActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(final Linker linker) {
    loginKeeper = (Binding<LoginKeeper>) linker.requestBinding("com.sydefen.android.moose.auth.LoginKeeper", HowToVideoActivity.class, getClass().getClassLoader());
    // The superclass members key makes sure the inherited @Inject fields of
    // AbstractLoggedInMooseActivity are filled as well.
    supertype = (Binding<AbstractLoggedInMooseActivity>) linker.requestBinding("members/com.sydefen.android.moose.AbstractLoggedInMooseActivity", HowToVideoActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public HowToVideoActivity get() {
    final HowToVideoActivity activity = new HowToVideoActivity();
    injectMembers(activity);
    return activity;
  }

  @Override
  public void getDependencies(final Set<Binding<?>> getBindings, final Set<Binding<?>> injectMembersBindings) {
    // Both are used only during member injection; there are no constructor dependencies to add to
    // getBindings.
    injectMembersBindings.add(loginKeeper);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(final HowToVideoActivity members) {
    members.loginKeeper = loginKeeper.get();
    // Superclass injection runs after the subclass field has been set.
    supertype.injectMembers(members);
  }
}
