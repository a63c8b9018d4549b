/*
 * Creates and injects SettingsActivity instances through Dagger's runtime linking, resolving the
 * login keeper, tracker, paired network manager and feedback bindings plus the member injector of
 * AbstractLoggedInMooseActivity. attach must run before get or injectMembers, since every binding
 * field is null until then. get builds the activity with its no-argument constructor and delegates
 * to injectMembers, which fills this class's four fields and then lets the superclass binding
 * inject the inherited ones.
 */
package com.sydefen.android.moose.settings;

import com.sydefen.android.api.auth.PairedNetworkManager;
import com.sydefen.android.moose.AbstractLoggedInMooseActivity;
import com.sydefen.android.moose.MooseFeedback;
import com.sydefen.android.moose.analytics.Tracker;
import com.sydefen.android.moose.auth.LoginKeeper;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SettingsActivity$$InjectAdapter extends Binding<SettingsActivity> implements Provider<SettingsActivity>, MembersInjector<SettingsActivity> {
      private Binding<LoginKeeper> keeper;
        private Binding<Tracker> tracker;
        private Binding<PairedNetworkManager> pairedNetworkManager;
        private Binding<MooseFeedback> feedback;
        private Binding<AbstractLoggedInMooseActivity> supertype;
      
      public SettingsActivity$$InjectAdapter() {
        // Unlike the profile view's adapter, this one has a provide key, so the graph can hand out
        // new activities through get; false marks it as not a singleton.
        super("com.sydefen.android.moose.settings.SettingsActivity", "members/com.sydefen.android.moose.settings.SettingsActivity", false, SettingsActivity.class);
      }
      
      @Override
      public void attach(Linker linker) {
        keeper = (Binding<LoginKeeper>) linker.requestBinding("com.sydefen.android.moose.auth.LoginKeeper", SettingsActivity.class, getClass().getClassLoader());
        tracker = (Binding<Tracker>) linker.requestBinding("com.sydefen.android.moose.analytics.Tracker", SettingsActivity.class, getClass().getClassLoader());
        pairedNetworkManager = (Binding<PairedNetworkManager>) linker.requestBinding("com.sydefen.android.api.auth.PairedNetworkManager", SettingsActivity.class, getClass().getClassLoader());
        feedback = (Binding<MooseFeedback>) linker.requestBinding("com.sydefen.android.moose.MooseFeedback", SettingsActivity.class, getClass().getClassLoader());
        // The members/ key requests the superclass's member injector rather than an instance, so
        // inherited @Inject fields are filled as well.
        supertype = (Binding<AbstractLoggedInMooseActivity>) linker.requestBinding("members/com.sydefen.android.moose.AbstractLoggedInMooseActivity", SettingsActivity.class, getClass().getClassLoader(), false, true);
      }
      
      @Override
      public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All five go into the member-injection set because none of them is a constructor
        // argument.
        injectMembersBindings.add(keeper);
        injectMembersBindings.add(tracker);
        injectMembersBindings.add(pairedNetworkManager);
        injectMembersBindings.add(feedback);
        injectMembersBindings.add(supertype);
      }
    
      @Override
      public SettingsActivity get() {
        SettingsActivity result = new SettingsActivity();
        injectMembers(result);
        return result;
      }
    
      @Override
      public void injectMembers(SettingsActivity object) {
        object.keeper = keeper.get();
        object.tracker = tracker.get();
        object.pairedNetworkManager = pairedNetworkManager.get();
        object.feedback = feedback.get();
        supertype.injectMembers(object);
      }
    }
