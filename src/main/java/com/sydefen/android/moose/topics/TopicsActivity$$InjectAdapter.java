/*
 * Dagger 1 binding that builds TopicsActivity objects and fills their injected fields. The linker
 * calls attach first, which resolves one binding per injected field plus a members-injection
 * binding for AbstractLoggedInMooseActivity, and getDependencies reports them all. After that, get
 * or injectMembers can pull an instance from each binding. Calling get or injectMembers before
 * attach fails, because the binding fields are still null.
 */
package com.sydefen.android.moose.topics;

import android.app.SearchManager;

import com.sydefen.android.api.discovery.TopicManager;
import com.sydefen.android.moose.AbstractLoggedInMooseActivity;
import com.sydefen.android.moose.ToastMaker;
import com.sydefen.android.moose.analytics.Tracker;
import com.sydefen.android.moose.navigation.NavigationDrawerController;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class TopicsActivity$$InjectAdapter extends Binding<TopicsActivity> implements Provider<TopicsActivity>, MembersInjector<TopicsActivity> {
  private Binding<SearchManager> searchManager;
  private Binding<NavigationDrawerController> drawerController;
  private Binding<TopicListAdapter> adapter;
  private Binding<TopicManager> topicManager;
  private Binding<Tracker> tracker;
  private Binding<ToastMaker> toastMaker;
  private Binding<AbstractLoggedInMooseActivity> supertype;

  public TopicsActivity$$InjectAdapter() {
    // The first key is the provide key and the second, with the "members/" prefix, is the
    // members-injection key. The false argument makes this binding non-singleton, so each get call
    // creates a new activity.
    super("com.sydefen.android.moose.topics.TopicsActivity", "members/com.sydefen.android.moose.topics.TopicsActivity", false, TopicsActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    // Each key is the fully qualified type name. Passing TopicsActivity.class as the requirer lets
    // the linker report which class needed a binding it cannot resolve.
    searchManager = (Binding<SearchManager>) linker.requestBinding("android.app.SearchManager", TopicsActivity.class, getClass().getClassLoader());
    drawerController = (Binding<NavigationDrawerController>) linker.requestBinding("com.sydefen.android.moose.navigation.NavigationDrawerController", TopicsActivity.class, getClass().getClassLoader());
    adapter = (Binding<TopicListAdapter>) linker.requestBinding("com.sydefen.android.moose.topics.TopicListAdapter", TopicsActivity.class, getClass().getClassLoader());
    topicManager = (Binding<TopicManager>) linker.requestBinding("com.sydefen.android.api.discovery.TopicManager", TopicsActivity.class, getClass().getClassLoader());
    tracker = (Binding<Tracker>) linker.requestBinding("com.sydefen.android.moose.analytics.Tracker", TopicsActivity.class, getClass().getClassLoader());
    toastMaker = (Binding<ToastMaker>) linker.requestBinding("com.sydefen.android.moose.ToastMaker", TopicsActivity.class, getClass().getClassLoader());
    // The "members/" key asks for the superclass's field-injection binding rather than a provider.
    // Its injectMembers fills the fields declared in AbstractLoggedInMooseActivity.
    supertype = (Binding<AbstractLoggedInMooseActivity>) linker.requestBinding("members/com.sydefen.android.moose.AbstractLoggedInMooseActivity", TopicsActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * All seven bindings go into injectMembersBindings and none into getBindings. The activity is
   * built with its no-argument constructor, so only field injection depends on them.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(searchManager);
    injectMembersBindings.add(drawerController);
    injectMembersBindings.add(adapter);
    injectMembersBindings.add(topicManager);
    injectMembersBindings.add(tracker);
    injectMembersBindings.add(toastMaker);
    injectMembersBindings.add(supertype);
  }

  @Override
  public TopicsActivity get() {
    // Uses the plain constructor, then injects fields, so the returned activity is fully populated
    // but has not gone through any Android lifecycle.
    TopicsActivity result = new TopicsActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(TopicsActivity object) {
    // Fields declared on TopicsActivity are set first, then the superclass's fields. Each get()
    // returns whatever the corresponding binding provides at this moment.
    object.searchManager = searchManager.get();
    object.drawerController = drawerController.get();
    object.adapter = adapter.get();
    object.topicManager = topicManager.get();
    object.tracker = tracker.get();
    object.toastMaker = toastMaker.get();
    supertype.injectMembers(object);
  }
}
