/*
 * Dagger binding for TopicSearchProvider. attach resolves bindings for the api client and the
 * LoginKeeper. get then builds an instance with the no-argument constructor, and injectMembers
 * fills both @Inject fields.
 */
package com.sydefen.android.moose.topics;

import com.sydefen.android.api.SydefenAPI;
import com.sydefen.android.moose.auth.LoginKeeper;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Binds fields annotated with @Inject, allowing instances of TopicSearchProvider to be created via dependency
 * injection.
 */
public final class TopicSearchProvider$$InjectAdapter extends Binding<TopicSearchProvider>
    implements MembersInjector<TopicSearchProvider>, Provider<TopicSearchProvider> {
  private Binding<SydefenAPI> api;
  private Binding<LoginKeeper> loginKeeper;

  public TopicSearchProvider$$InjectAdapter() {
    super("com.sydefen.android.moose.topics.TopicSearchProvider", "members/com.sydefen.android.moose.topics.TopicSearchProvider", false, TopicSearchProvider.class);
  }

  @Override public void attach(Linker linker) {
    // Both bindings are requested by fully qualified type name. They stay null until attach runs,
    // so injectMembers must not be called before linking.
    api = (Binding<SydefenAPI>) linker.requestBinding("com.sydefen.android.api.SydefenAPI", TopicSearchProvider.class, getClass().getClassLoader());
    loginKeeper = (Binding<LoginKeeper>) linker.requestBinding("com.sydefen.android.moose.auth.LoginKeeper", TopicSearchProvider.class, getClass().getClassLoader());
  }

  @Override public TopicSearchProvider get() {
    TopicSearchProvider result = new TopicSearchProvider();
    injectMembers(result);
    return result;
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are members-injection dependencies, since nothing is passed to the constructor.
    injectMembersBindings.add(api);
    injectMembersBindings.add(loginKeeper);
  }

  @Override public void injectMembers(TopicSearchProvider object) {
    // Each call takes values from the bindings, and whether they are shared instances depends on
    // how those bindings are scoped.
    object.api = api.get();
    object.loginKeeper = loginKeeper.get();
  }
}
