package com.sydefen.android.moose.inject;

import java.lang.annotation.Retention;

import javax.inject.Qualifier;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * Marks the application-wide instance of a type that activities also provide for themselves, such
 * as the bus or the context.
 */
@Qualifier
@Retention(RUNTIME)
public @interface ForApplication {
}
