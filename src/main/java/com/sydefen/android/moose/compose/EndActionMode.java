/*
 * Bus event carrying an optional BottomMode; a null argument becomes an absent Optional rather
 * than a null field.
 */
package com.sydefen.android.moose.compose;

import com.google.common.base.Optional;

public class EndActionMode {

    private final Optional<BottomMode> mode;

    public EndActionMode(BottomMode mode) {
        this.mode = Optional.fromNullable(mode);
    }

    public Optional<BottomMode> getMode() {
        return mode;
    }

    @Override
    public String toString() {
        return "EndActionMode{" +
                "mode=" + mode +
                '}';
    }

}
