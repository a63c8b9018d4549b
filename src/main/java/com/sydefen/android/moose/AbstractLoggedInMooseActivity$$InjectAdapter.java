/*
 * Dagger binding for AbstractLoggedInMooseActivity that fills its three injected fields and then
 * passes the object to the parent class's members binding. The linker must call attach first,
 * which looks up one binding per dependency by its string key. Only after that can get or
 * injectMembers run, because both read those bindings. getDependencies reports the same four
 * bindings so the graph can check and link them.
 */
package com.sydefen.android.moose;

import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.navigation.LatoSpan;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Binds the {@code @Inject} annotated fields of
 * {@link com.sydefen.android.moose.AbstractLoggedInMooseActivity} to the dependencies needed to
 * satisfy them.
 */
public final class AbstractLoggedInMooseActivity$$InjectAdapter
        extends Binding<AbstractLoggedInMooseActivity>
        implements MembersInjector<AbstractLoggedInMooseActivity>, Provider<AbstractLoggedInMooseActivity> {
    private Binding<ScopedBus> appBus;
    private Binding<AbstractLoggedInMooseActivity.LoggedInActivityWatcher> finisher;
    private Binding<LatoSpan> latoSpan;
    private Binding<AbstractMooseActivity> supertype;

    public AbstractLoggedInMooseActivity$$InjectAdapter() {
        // The first string is the key for providing the type and the second the key for injecting
        // its members; false marks the binding as not a singleton.
        super("com.sydefen.android.moose.AbstractLoggedInMooseActivity", "members/com.sydefen.android.moose.AbstractLoggedInMooseActivity", false, com.sydefen.android.moose.AbstractLoggedInMooseActivity.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override public void attach(Linker linker) {
        finisher = (Binding<AbstractLoggedInMooseActivity.LoggedInActivityWatcher>) linker.requestBinding("com.sydefen.android.moose.AbstractLoggedInMooseActivity$LoggedInActivityWatcher", com.sydefen.android.moose.AbstractLoggedInMooseActivity.class, getClass().getClassLoader());
        // The key carries the ForApplication qualifier, so it resolves to the application-level
        // ScopedBus rather than any unqualified ScopedBus binding.
        appBus = (Binding<ScopedBus>) linker.requestBinding("@com.sydefen.android.moose.inject.ForApplication()/com.sydefen.android.bus.ScopedBus", com.sydefen.android.moose.AbstractLoggedInMooseActivity.class, getClass().getClassLoader());
        latoSpan = (Binding<LatoSpan>) linker.requestBinding("com.sydefen.android.moose.navigation.LatoSpan", com.sydefen.android.moose.AbstractLoggedInMooseActivity.class, getClass().getClassLoader());
        // The extra arguments request the parent class's members binding without requiring that
        // class to declare injections, and mark the lookup as a library binding.
        supertype = (Binding<AbstractMooseActivity>) linker.requestBinding("members/com.sydefen.android.moose.AbstractMooseActivity", com.sydefen.android.moose.AbstractLoggedInMooseActivity.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Creates a new instance and injects its members.
     */
    @Override public com.sydefen.android.moose.AbstractLoggedInMooseActivity get() {
        // The instance comes from the no-argument constructor; filling an object created elsewhere
        // goes through injectMembers alone.
        com.sydefen.android.moose.AbstractLoggedInMooseActivity result = new AbstractLoggedInMooseActivity();
        injectMembers(result);
        return result;
    }

    /**
     * Adds the bindings needed to inject members into the given set.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(finisher);
        injectMembersBindings.add(appBus);
        injectMembersBindings.add(latoSpan);
        injectMembersBindings.add(supertype);
    }

    /**
     * Injects any {@code @Inject} annotated fields in the given instance,
     * satisfying their dependencies.
     */
    @Override public void injectMembers(com.sydefen.android.moose.AbstractLoggedInMooseActivity object) {
        // Each get() reads a binding set in attach, so calling this before attach fails on a null
        // field. The subclass fields are set here first, and the parent's fields are filled last
        // through the supertype binding.
        object.finisher = finisher.get();
        object.appBus = appBus.get();
        object.latoSpan = latoSpan.get();
        supertype.injectMembers(object);
    }
}
