/*
 * Wires ToastMaker into Dagger's object graph. attach looks up bindings for the three constructor
 * arguments by their key strings, and get builds a ToastMaker from their current values.
 * getDependencies reports those bindings so the graph can link them. attach must run before get,
 * since the three fields stay null until then.
 */
package com.sydefen.android.moose;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.Toast;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger adapter for ToastMaker.
 */
public final class ToastMaker$$InjectAdapter
    extends Binding<ToastMaker>
    implements Provider<ToastMaker> {

  private Binding<Provider<Toast>> toastProvider;
  private Binding<LayoutInflater> inflater;
  private Binding<Activity> activity;

  public ToastMaker$$InjectAdapter() {
    super( "com.sydefen.android.moose.ToastMaker", "members/com.sydefen.android.moose.ToastMaker", false,
           ToastMaker.class );
  }

  @Override
  @SuppressWarnings( "unchecked" )
  public void attach( Linker linker ) {
    toastProvider = (Binding<Provider<Toast>>) linker.requestBinding( "javax.inject.Provider<android.widget.Toast>",
                              ToastMaker.class, getClass().getClassLoader() );
    inflater = (Binding<LayoutInflater>)
        linker.requestBinding( "android.view.LayoutInflater", ToastMaker.class, getClass().getClassLoader() );
    activity = (Binding<Activity>) linker.requestBinding( "android.app.Activity", ToastMaker.class,
                                             getClass().getClassLoader() );
  }

  @Override
  public ToastMaker get() {
    return new ToastMaker( toastProvider.get(), inflater.get(), activity.get() );
  }

  @Override
  public void getDependencies( Set<Binding<?>> getBindings,
                               Set<Binding<?>> injectMembersBindings ) {
    // All three go into getBindings because they feed the constructor; none are listed for members
    // injection, as ToastMaker has no injected fields.
    getBindings.add( toastProvider );
    getBindings.add( inflater );
    getBindings.add( activity );
  }
}
