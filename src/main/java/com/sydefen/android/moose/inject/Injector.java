package com.sydefen.android.moose.inject;

/**
 * Something holding an object graph that can inject the members of objects it creates or owns.
 */
public interface Injector {
    <T> void inject(T object);
}
