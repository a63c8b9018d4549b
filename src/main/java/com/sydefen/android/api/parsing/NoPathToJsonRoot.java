/*
 * Marks a type bound from the JSON root; runtime retention lets GenericParser see it.
 */
package com.sydefen.android.api.parsing;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface NoPathToJsonRoot {
}
