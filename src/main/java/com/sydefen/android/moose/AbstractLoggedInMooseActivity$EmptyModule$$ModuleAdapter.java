/*
 * Dagger module adapter for EmptyModule, which AbstractLoggedInMooseActivity returns as its
 * default extra module. The adapter lists no entry points, static injections or included modules,
 * and newModule simply constructs the empty class.
 */
package com.sydefen.android.moose;

import dagger.internal.ModuleAdapter;

/**
 * A {@link dagger.internal.ModuleAdapter} that loads and creates
 * {@link com.sydefen.android.moose.AbstractLoggedInMooseActivity.EmptyModule} instances.
 */
public final class AbstractLoggedInMooseActivity$EmptyModule$$ModuleAdapter extends ModuleAdapter<com.sydefen.android.moose.AbstractLoggedInMooseActivity.EmptyModule> {
    private static final String[] INJECTS = {
    };
    private static final Class<?>[] STATIC_INJECTIONS = {
    };
    private static final Class<?>[] INCLUDES = {
    };

    public AbstractLoggedInMooseActivity$EmptyModule$$ModuleAdapter() {
        // The flags mark the module as overriding nothing, complete and a library module, so its
        // lack of bindings and dependencies raises no graph validation errors.
        super(com.sydefen.android.moose.AbstractLoggedInMooseActivity.EmptyModule.class, INJECTS, STATIC_INJECTIONS, 
                /*overrides*/false ,
                INCLUDES,
                /*complete*/true,
                /*library*/true);
    }

    /**
     * Returns a new instance of the module.
     */
    @Override public com.sydefen.android.moose.AbstractLoggedInMooseActivity.EmptyModule newModule() {
        return new AbstractLoggedInMooseActivity.EmptyModule();
    }
}
