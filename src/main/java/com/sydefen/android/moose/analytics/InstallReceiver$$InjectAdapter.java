/*
 * Lets Dagger create and fill InstallReceiver. attach looks up the Tracker binding by key, get
 * builds the receiver with its no-argument constructor and then runs injectMembers, and
 * injectMembers writes the tracker field directly. Tracker is reported under members-injection
 * dependencies because it reaches the object through a field, not the constructor. attach must run
 * before get or injectMembers.
 */
package com.sydefen.android.moose.analytics;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger adapter for InstallReceiver.
 */
public final class InstallReceiver$$InjectAdapter
    extends Binding<InstallReceiver>
    implements MembersInjector<InstallReceiver>, Provider<InstallReceiver> {

  private Binding<Tracker> tracker;

  public InstallReceiver$$InjectAdapter() {
    super( "com.sydefen.android.moose.analytics.InstallReceiver",
           "members/com.sydefen.android.moose.analytics.InstallReceiver", false,
           InstallReceiver.class );
  }

  @Override
  @SuppressWarnings( "unchecked" )
  public void attach( Linker linker ) {
    tracker = (Binding<Tracker>) linker.requestBinding( "com.sydefen.android.moose.analytics.Tracker", InstallReceiver.class,
                        getClass().getClassLoader() );
  }

  @Override
  public InstallReceiver get() {
    InstallReceiver result = new InstallReceiver();
    injectMembers( result );
    return result;
  }

  @Override
  public void getDependencies( Set<Binding<?>> getBindings,
                               Set<Binding<?>> injectMembersBindings ) {
    injectMembersBindings.add( tracker );
  }

  @Override
  public void injectMembers( InstallReceiver object ) {
    object.tracker = tracker.get();
  }
}
