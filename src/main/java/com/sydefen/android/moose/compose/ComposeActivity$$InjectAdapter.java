/*
 * Injects ComposeActivity's dependencies through Dagger's Binding API. attach() must run first: it
 * asks the Linker for one binding per injected field, plus a members binding for
 * AbstractLoggedInMooseActivity. getDependencies() reports these bindings to the graph. get()
 * constructs an activity and passes it to injectMembers(), which copies each binding's value into
 * the matching field and then hands the object to the superclass binding. Every field here is null
 * until attach() runs, so calling get() or injectMembers() earlier fails with a
 * NullPointerException on the first binding.
 */
package com.sydefen.android.moose.compose;

import com.sydefen.android.api.posting.PostMaster;
import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.AbstractLoggedInMooseActivity;
import com.sydefen.android.moose.MooseFeedback;
import com.sydefen.android.moose.ToastMaker;
import com.sydefen.android.moose.analytics.Tracker;
import com.sydefen.android.moose.navigation.NavigationDrawerController;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Acts as both the Provider and the MembersInjector for ComposeActivity, so the graph can build a
 * new instance or fill in an existing one.
 */
public final class ComposeActivity$$InjectAdapter extends Binding<ComposeActivity> implements Provider<ComposeActivity>, MembersInjector<ComposeActivity> {
  private Binding<ComposeBottomController> bottomController;
  private Binding<PostMaster> postMaster;
  private Binding<Tracker> tracker;
  private Binding<SuggestedUrlStore> store;
  private Binding<ToastMaker> toastMaker;
  private Binding<MooseFeedback> feedback;
  private Binding<ComposeInputDragListener> composeInputDragListener;
  private Binding<KeyboardController> keyboardController;
  private Binding<NavigationDrawerController> drawerController;
  private Binding<ScopedBus> appBus;
  /**
   * Binding for the superclass's injected members; it is used only through injectMembers and never
   * to obtain an instance.
   */
  private Binding<AbstractLoggedInMooseActivity> supertype;

  public ComposeActivity$$InjectAdapter() {
    // Passes the provide key, the members key, false so that no single instance is cached (each
    // get() builds a new activity), and the class that requires the bindings.
    super("com.sydefen.android.moose.compose.ComposeActivity", "members/com.sydefen.android.moose.compose.ComposeActivity", false, ComposeActivity.class);
  }

  @Override public void attach(Linker linker) {
    bottomController = (Binding<ComposeBottomController>) linker.requestBinding("com.sydefen.android.moose.compose.ComposeBottomController", ComposeActivity.class, getClass().getClassLoader());
    postMaster = (Binding<PostMaster>) linker.requestBinding("com.sydefen.android.api.posting.PostMaster", ComposeActivity.class, getClass().getClassLoader());
    tracker = (Binding<Tracker>) linker.requestBinding("com.sydefen.android.moose.analytics.Tracker", ComposeActivity.class, getClass().getClassLoader());
    store = (Binding<SuggestedUrlStore>) linker.requestBinding("com.sydefen.android.moose.compose.SuggestedUrlStore", ComposeActivity.class, getClass().getClassLoader());
    toastMaker = (Binding<ToastMaker>) linker.requestBinding("com.sydefen.android.moose.ToastMaker", ComposeActivity.class, getClass().getClassLoader());
    feedback = (Binding<MooseFeedback>) linker.requestBinding("com.sydefen.android.moose.MooseFeedback", ComposeActivity.class, getClass().getClassLoader());
    composeInputDragListener = (Binding<ComposeInputDragListener>) linker.requestBinding("com.sydefen.android.moose.compose.ComposeInputDragListener", ComposeActivity.class, getClass().getClassLoader());
    keyboardController = (Binding<KeyboardController>) linker.requestBinding("com.sydefen.android.moose.compose.KeyboardController", ComposeActivity.class, getClass().getClassLoader());
    drawerController = (Binding<NavigationDrawerController>) linker.requestBinding("com.sydefen.android.moose.navigation.NavigationDrawerController", ComposeActivity.class, getClass().getClassLoader());
    // The key carries the ForApplication qualifier, matching the field's annotation. An
    // unqualified key would resolve to a different ScopedBus binding.
    appBus = (Binding<ScopedBus>) linker.requestBinding("@com.sydefen.android.moose.inject.ForApplication()/com.sydefen.android.bus.ScopedBus", ComposeActivity.class, getClass().getClassLoader());
    // The "members/" key asks for the superclass's field injector rather than a provider of
    // AbstractLoggedInMooseActivity itself.
    supertype = (Binding<AbstractLoggedInMooseActivity>) linker.requestBinding("members/com.sydefen.android.moose.AbstractLoggedInMooseActivity", ComposeActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Every binding goes into injectMembersBindings and none into getBindings, because the activity
   * is built with its no-argument constructor and all dependencies arrive as fields.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(bottomController);
    injectMembersBindings.add(postMaster);
    injectMembersBindings.add(tracker);
    injectMembersBindings.add(store);
    injectMembersBindings.add(toastMaker);
    injectMembersBindings.add(feedback);
    injectMembersBindings.add(composeInputDragListener);
    injectMembersBindings.add(keyboardController);
    injectMembersBindings.add(drawerController);
    injectMembersBindings.add(appBus);
    injectMembersBindings.add(supertype);
  }

  /**
   * Each call creates a fresh activity and injects it before returning.
   */
  @Override public ComposeActivity get() {
    ComposeActivity result = new ComposeActivity();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(ComposeActivity object) {
    object.bottomController = bottomController.get();
    object.postMaster = postMaster.get();
    object.tracker = tracker.get();
    object.store = store.get();
    object.toastMaker = toastMaker.get();
    object.feedback = feedback.get();
    object.composeInputDragListener = composeInputDragListener.get();
    object.keyboardController = keyboardController.get();
    object.drawerController = drawerController.get();
    object.appBus = appBus.get();
    supertype.injectMembers(object);
  }

}
