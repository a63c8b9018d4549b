/*
 * Dagger binding that supplies TopicListAdapter instances. The linker calls attach first to
 * resolve the LayoutInflater binding. After that, get builds an adapter with its no-argument
 * constructor, and injectMembers assigns the inflater field from that binding.
 */
package com.sydefen.android.moose.topics;

import android.view.LayoutInflater;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Binds fields annotated with @Inject, allowing instances of TopicListAdapter to be created via dependency
 * injection.
 */
public final class TopicListAdapter$$InjectAdapter extends Binding<TopicListAdapter>
    implements MembersInjector<TopicListAdapter>, Provider<TopicListAdapter> {
  private Binding<LayoutInflater> inflater;

  public TopicListAdapter$$InjectAdapter() {
    super("com.sydefen.android.moose.topics.TopicListAdapter", "members/com.sydefen.android.moose.topics.TopicListAdapter", false, TopicListAdapter.class);
  }

  @Override public void attach(Linker linker) {
    // The inflater is looked up by fully qualified type name. This field stays null until attach
    // runs, so get and injectMembers depend on linking having happened first.
    inflater = (Binding<LayoutInflater>) linker.requestBinding("android.view.LayoutInflater", TopicListAdapter.class, getClass().getClassLoader());
  }

  @Override public TopicListAdapter get() {
    TopicListAdapter result = new TopicListAdapter();
    injectMembers(result);
    return result;
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The inflater is reported only as a members-injection dependency because the adapter takes
    // nothing through its constructor.
    injectMembersBindings.add(inflater);
  }

  @Override public void injectMembers(TopicListAdapter object) {
    object.inflater = inflater.get();
  }
}
