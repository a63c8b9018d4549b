package com.sydefen.android.moose.splash;

import com.sydefen.android.moose.AbstractMooseActivity;
import com.sydefen.android.moose.analytics.Tracker;
import com.sydefen.android.moose.auth.LoginKeeper;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Can both construct SplashActivity and fill its injected fields, unlike the view adapters, which
 * only fill fields.
 */
public final class SplashActivity$$InjectAdapter extends Binding<SplashActivity>
    implements Provider<SplashActivity>, MembersInjector<SplashActivity> {
  private Binding<Tracker> tracker;
  private Binding<LoginKeeper> loginKeeper;
  private Binding<AbstractMooseActivity> supertype;

  public SplashActivity$$InjectAdapter() {
    // Keys are plain class-name strings, so renaming or moving the activity means updating them by
    // hand.
    super("com.sydefen.android.moose.splash.SplashActivity", "members/com.sydefen.android.moose.splash.SplashActivity", false, com.sydefen.android.moose.splash.SplashActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    tracker = (Binding<Tracker>) linker.requestBinding("com.sydefen.android.moose.analytics.Tracker", com.sydefen.android.moose.splash.SplashActivity.class, getClass().getClassLoader());
    loginKeeper = (Binding<LoginKeeper>) linker.requestBinding("com.sydefen.android.moose.auth.LoginKeeper", com.sydefen.android.moose.splash.SplashActivity.class, getClass().getClassLoader());
    // This binding covers the fields declared in AbstractMooseActivity.
    supertype = (Binding<AbstractMooseActivity>) linker.requestBinding("members/com.sydefen.android.moose.AbstractMooseActivity", com.sydefen.android.moose.splash.SplashActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(tracker);
    injectMembersBindings.add(loginKeeper);
    // Listing supertype links the parent's dependencies along with this class's own.
    injectMembersBindings.add(supertype);
  }

  @Override
  public com.sydefen.android.moose.splash.SplashActivity get() {
    com.sydefen.android.moose.splash.SplashActivity result = new com.sydefen.android.moose.splash.SplashActivity();
    // A new instance is returned only after its fields are filled.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(com.sydefen.android.moose.splash.SplashActivity object) {
    object.tracker = tracker.get();
    object.loginKeeper = loginKeeper.get();
    // Parent fields are filled after tracker and loginKeeper. Both are package-private so this
    // class can assign them.
    supertype.injectMembers(object);
  }
}
