/*
 * Lets a Dagger object graph create AbstractMooseActivity and inject its fields. attach looks up
 * one binding per injected field from the Linker by key string. getDependencies reports all four
 * as members-injection dependencies. injectMembers copies each binding's current value into the
 * matching package-visible field, and get builds a fresh instance with the no-argument constructor
 * and then injects it. attach must run before get or injectMembers, because the four binding
 * fields stay null until it does.
 */
package com.sydefen.android.moose;

import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.analytics.Tracker;
import com.sydefen.android.moose.auth.EmailAcquirer;
import com.sydefen.android.moose.auth.TwitterAuthenticator;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class AbstractMooseActivity$$InjectAdapter extends Binding<AbstractMooseActivity> implements MembersInjector<AbstractMooseActivity>, Provider<AbstractMooseActivity> {
  private Binding<ScopedBus> bus;
  private Binding<TwitterAuthenticator> twAuthenticator;
  private Binding<EmailAcquirer> emailAcquirer;
  private Binding<Tracker> tracker;

  public AbstractMooseActivity$$InjectAdapter() {
    // The first key is the provide key (the class name) and the second is the members-injection
    // key with the "members/" prefix; false marks the binding as not a singleton.
    super("com.sydefen.android.moose.AbstractMooseActivity", "members/com.sydefen.android.moose.AbstractMooseActivity", false, AbstractMooseActivity.class);
  }

  @Override public void attach(Linker linker) {
    // Each key is a plain class name with no qualifier, so it resolves to the unqualified binding
    // for that type in the graph.
    bus = (Binding<ScopedBus>) linker.requestBinding("com.sydefen.android.bus.ScopedBus", AbstractMooseActivity.class, getClass().getClassLoader());
    twAuthenticator = (Binding<TwitterAuthenticator>) linker.requestBinding("com.sydefen.android.moose.auth.TwitterAuthenticator", AbstractMooseActivity.class, getClass().getClassLoader());
    emailAcquirer = (Binding<EmailAcquirer>) linker.requestBinding("com.sydefen.android.moose.auth.EmailAcquirer", AbstractMooseActivity.class, getClass().getClassLoader());
    tracker = (Binding<Tracker>) linker.requestBinding("com.sydefen.android.moose.analytics.Tracker", AbstractMooseActivity.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four go in the members-injection set and none in getBindings, because the class is built
    // with a no-argument constructor and gets its dependencies only through fields.
    injectMembersBindings.add(bus);
    injectMembersBindings.add(twAuthenticator);
    injectMembersBindings.add(emailAcquirer);
    injectMembersBindings.add(tracker);
  }

  @Override public AbstractMooseActivity get() {
    AbstractMooseActivity result = new AbstractMooseActivity();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(AbstractMooseActivity object) {
    object.bus = bus.get();
    object.twAuthenticator = twAuthenticator.get();
    object.emailAcquirer = emailAcquirer.get();
    object.tracker = tracker.get();
  }

}
