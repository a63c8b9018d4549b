/*
 * A Guava Function turning an input stream into a parsed result.
 */
package com.sydefen.android.api.parsing;

import com.google.common.base.Function;

import java.io.InputStream;

public interface Parser<RESULT> extends Function<InputStream, RESULT> {
}
