package com.sydefen.android.moose;

import com.sydefen.android.bus.ScopedBus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Binds the {@code @Inject} annotated fields of
 * {@link com.sydefen.android.moose.AbstractLoggedInMooseActivity.LoggedInActivityWatcher} to the
 * dependencies needed to satisfy them.
 */
public final class AbstractLoggedInMooseActivity$LoggedInActivityWatcher$$InjectAdapter
        extends Binding<AbstractLoggedInMooseActivity.LoggedInActivityWatcher>
        implements MembersInjector<AbstractLoggedInMooseActivity.LoggedInActivityWatcher>,
        Provider<AbstractLoggedInMooseActivity.LoggedInActivityWatcher> {
    private Binding<AbstractLoggedInMooseActivity> activity;
    private Binding<ScopedBus> appBus;

    public AbstractLoggedInMooseActivity$LoggedInActivityWatcher$$InjectAdapter() {
        // Not a singleton, so each get() builds a separate watcher.
        super("com.sydefen.android.moose.AbstractLoggedInMooseActivity$LoggedInActivityWatcher", "members/com.sydefen.android.moose.AbstractLoggedInMooseActivity$LoggedInActivityWatcher", false, com.sydefen.android.moose.AbstractLoggedInMooseActivity.LoggedInActivityWatcher.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override public void attach(Linker linker) {
        // Uses the provider key, so whatever the graph binds to that class supplies the watcher's
        // activity.
        activity = (Binding<AbstractLoggedInMooseActivity>) linker.requestBinding("com.sydefen.android.moose.AbstractLoggedInMooseActivity", com.sydefen.android.moose.AbstractLoggedInMooseActivity.LoggedInActivityWatcher.class, getClass().getClassLoader());
        appBus = (Binding<ScopedBus>) linker.requestBinding("@com.sydefen.android.moose.inject.ForApplication()/com.sydefen.android.bus.ScopedBus", com.sydefen.android.moose.AbstractLoggedInMooseActivity.LoggedInActivityWatcher.class, getClass().getClassLoader());
    }

    /**
     * Creates a new instance and injects its members.
     */
    @Override public com.sydefen.android.moose.AbstractLoggedInMooseActivity.LoggedInActivityWatcher get() {
        com.sydefen.android.moose.AbstractLoggedInMooseActivity.LoggedInActivityWatcher result = new AbstractLoggedInMooseActivity.LoggedInActivityWatcher();
        injectMembers(result);
        return result;
    }

    /**
     * Adds the bindings needed to inject members into the given set.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // The watcher has no constructor parameters, so getBindings stays empty. Both dependencies
        // are field injections.
        injectMembersBindings.add(activity);
        injectMembersBindings.add(appBus);
    }

    /**
     * Injects any {@code @Inject} annotated fields in the given instance,
     * satisfying their dependencies.
     */
    @Override public void injectMembers(com.sydefen.android.moose.AbstractLoggedInMooseActivity.LoggedInActivityWatcher object) {
        // No supertype step follows, because the watcher declares no superclass with injected
        // fields.
        object.activity = activity.get();
        object.appBus = appBus.get();
    }
}
