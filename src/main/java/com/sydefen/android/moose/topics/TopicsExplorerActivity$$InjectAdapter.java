/*
 * Wires dependencies into TopicsExplorerActivity for Dagger's runtime linker. attach looks up one
 * binding for each of the four injected fields, plus a members binding for
 * AbstractLoggedInMooseActivity. getDependencies reports those five bindings so the graph can link
 * them. injectMembers then reads a value from each binding into the activity's package-private
 * fields and passes the same object to the supertype binding. attach must run before get or
 * injectMembers, because the binding fields stay null until then.
 */
package com.sydefen.android.moose.topics;

import com.sydefen.android.api.discovery.TopicManager;
import com.sydefen.android.moose.AbstractLoggedInMooseActivity;
import com.sydefen.android.moose.ToastMaker;
import com.sydefen.android.moose.analytics.Tracker;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding} for {@code com.sydefen.android.moose.topics.TopicsExplorerActivity}.
 */
public final class TopicsExplorerActivity$$InjectAdapter extends Binding<TopicsExplorerActivity> implements MembersInjector<TopicsExplorerActivity>, Provider<TopicsExplorerActivity> {

  private Binding<TopicManager> topicManager;
  private Binding<ToastMaker> toastMaker;
  private Binding<Tracker> tracker;
  private Binding<TopicCategoryTopicListAdapter> listAdapter;
  private Binding<AbstractLoggedInMooseActivity> supertype;

  /**
   * Registers both the provider key and the members-only key for the activity. The false argument
   * means the binding is not a singleton.
   */
  public TopicsExplorerActivity$$InjectAdapter() {
    super("com.sydefen.android.moose.topics.TopicsExplorerActivity", "members/com.sydefen.android.moose.topics.TopicsExplorerActivity", false, TopicsExplorerActivity.class);
  }

  /**
   * Requests the bindings this adapter depends on from the linker.
   *
   * @param linker     used to look up dependent bindings
   */
  @Override public void attach(Linker linker) {
    topicManager = (Binding<TopicManager>) linker.requestBinding("com.sydefen.android.api.discovery.TopicManager", TopicsExplorerActivity.class, getClass().getClassLoader());
    toastMaker = (Binding<ToastMaker>) linker.requestBinding("com.sydefen.android.moose.ToastMaker", TopicsExplorerActivity.class, getClass().getClassLoader());
    tracker = (Binding<Tracker>) linker.requestBinding("com.sydefen.android.moose.analytics.Tracker", TopicsExplorerActivity.class, getClass().getClassLoader());
    listAdapter = (Binding<TopicCategoryTopicListAdapter>) linker.requestBinding("com.sydefen.android.moose.topics.TopicCategoryTopicListAdapter", TopicsExplorerActivity.class, getClass().getClassLoader());
    // Asks for the superclass's members-only key, so the inherited @Inject fields of
    // AbstractLoggedInMooseActivity are filled as well.
    supertype = (Binding<AbstractLoggedInMooseActivity>) linker.requestBinding("members/com.sydefen.android.moose.AbstractLoggedInMooseActivity", TopicsExplorerActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Provides the instance for {@code com.sydefen.android.moose.topics.TopicsExplorerActivity}.
   *
   * @return instance of {@code com.sydefen.android.moose.topics.TopicsExplorerActivity}
   */
  @Override public TopicsExplorerActivity get() {
    // Each call builds a new activity with the no-argument constructor, then runs the same field
    // injection used when the instance comes from elsewhere.
    TopicsExplorerActivity result = new TopicsExplorerActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Adds the bindings needed for member injection to {@code injectMembersBindings}.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All five bindings go into injectMembersBindings and none into getBindings, since the
    // activity receives everything through fields and nothing through its constructor.
    injectMembersBindings.add(topicManager);
    injectMembersBindings.add(toastMaker);
    injectMembersBindings.add(tracker);
    injectMembersBindings.add(listAdapter);
    injectMembersBindings.add(supertype);
  }

  /**
   * Injects dependencies into the fields in {@code object}.
   *
   * @param object      on which to inject dependencies
   */
  @Override public void injectMembers(TopicsExplorerActivity object) {
    // The activity's own fields are set first, then the supertype binding fills the inherited
    // ones.
    object.topicManager = topicManager.get();
    object.toastMaker = toastMaker.get();
    object.tracker = tracker.get();
    object.listAdapter = listAdapter.get();
    supertype.injectMembers(object);
  }

}
