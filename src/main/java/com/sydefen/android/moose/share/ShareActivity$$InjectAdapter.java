/*
 * Dagger 1 binding that creates and injects ShareActivity. attach looks up the LoginKeeper binding
 * and the members binding of AbstractMooseActivity. get builds a new activity and passes it to
 * injectMembers, which sets loginKeeper and then lets the supertype binding fill the inherited
 * fields. attach must run before get or injectMembers, because both binding fields stay null until
 * the linker sets them.
 */
package com.sydefen.android.moose.share;

import com.sydefen.android.moose.AbstractMooseActivity;
import com.sydefen.android.moose.auth.LoginKeeper;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ShareActivity$$InjectAdapter extends Binding<ShareActivity> implements MembersInjector<ShareActivity>, Provider<ShareActivity> {
  private Binding<LoginKeeper> loginKeeper;
  private Binding<AbstractMooseActivity> supertype;

  public ShareActivity$$InjectAdapter() {
    // The first key lets the activity be provided by type and the second is its members-injection
    // key; false marks the binding as not a singleton.
    super("com.sydefen.android.moose.share.ShareActivity", "members/com.sydefen.android.moose.share.ShareActivity", false, ShareActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(final Linker linker) {
    loginKeeper = (Binding<LoginKeeper>) linker.requestBinding("com.sydefen.android.moose.auth.LoginKeeper", ShareActivity.class, getClass().getClassLoader());
    // Requests the superclass members key so that @Inject fields declared in AbstractMooseActivity
    // are filled in as well.
    supertype = (Binding<AbstractMooseActivity>) linker.requestBinding("members/com.sydefen.android.moose.AbstractMooseActivity", ShareActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public ShareActivity get() {
    final ShareActivity activity = new ShareActivity();
    injectMembers(activity);
    return activity;
  }

  @Override
  public void getDependencies(final Set<Binding<?>> getBindings, final Set<Binding<?>> injectMembersBindings) {
    // Both are members-only dependencies, so getBindings stays empty: the constructor takes no
    // injected arguments.
    injectMembersBindings.add(loginKeeper);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(final ShareActivity members) {
    members.loginKeeper = loginKeeper.get();
    // The subclass field is set first, then the inherited fields are filled by the supertype
    // binding.
    supertype.injectMembers(members);
  }
}
