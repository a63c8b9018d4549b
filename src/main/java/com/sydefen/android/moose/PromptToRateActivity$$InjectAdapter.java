/*
 * Supplies and fills PromptToRateActivity instances for the Dagger 1 object graph. The linker
 * calls attach first, which resolves the tracker, feedback and superclass-member bindings into the
 * three fields. getDependencies reports those bindings, and get and injectMembers read them, so
 * both fail with null bindings if attach has not run.
 */
package com.sydefen.android.moose;

import com.sydefen.android.moose.analytics.Tracker;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class PromptToRateActivity$$InjectAdapter
    extends Binding<PromptToRateActivity>
    implements MembersInjector<PromptToRateActivity>, Provider<PromptToRateActivity>
{
    private Binding<Tracker> tracker;
    private Binding<MooseFeedback> feedback;
    private Binding<AbstractLoggedInMooseActivity> supertype;
    
    public PromptToRateActivity$$InjectAdapter()
    {
        // Registers both a provide key and a members/ key, marks the binding non-singleton so each
        // get() builds a new activity, and names the activity class as the one requiring it.
        super("com.sydefen.android.moose.PromptToRateActivity", "members/com.sydefen.android.moose.PromptToRateActivity", false, PromptToRateActivity.class);
    }
    
    @Override
    public void attach(Linker linker)
    {
        tracker = (Binding<Tracker>)linker.requestBinding("com.sydefen.android.moose.analytics.Tracker", PromptToRateActivity.class, getClass().getClassLoader());
        feedback = (Binding<MooseFeedback>)linker.requestBinding("com.sydefen.android.moose.MooseFeedback", PromptToRateActivity.class, getClass().getClassLoader());
        // The members/ key asks only for field injection of the superclass, not a way to construct
        // one, which is all injectMembers needs.
        supertype = (Binding<AbstractLoggedInMooseActivity>)linker.requestBinding("members/com.sydefen.android.moose.AbstractLoggedInMooseActivity", PromptToRateActivity.class, getClass().getClassLoader(), false, true);
    }
    
    @Override
    public void getDependencies(Set<Binding<?>>getBindings, Set<Binding<?>>injectMembersBindings)
    {
        // All three go into the members-injection set and none into getBindings, since
        // construction uses the no-arg constructor and takes no injected arguments.
        injectMembersBindings.add(tracker);
        injectMembersBindings.add(feedback);
        injectMembersBindings.add(supertype);
    }
    
    @Override
    public PromptToRateActivity get()
    {
        PromptToRateActivity result = new PromptToRateActivity();
        injectMembers(result);
        return result;
    }
    
    @Override
    public void injectMembers(PromptToRateActivity object)
    {
        object.tracker = tracker.get();
        object.feedback = feedback.get();
        // Runs after this class's own fields are set, so the superclass binding fills the
        // inherited fields on the same object.
        supertype.injectMembers(object);
    }
}
