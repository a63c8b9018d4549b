/*
 * Switches its own visibility in response to keyboard events on the bus, recording the matching
 * BottomMode.
 */
package com.sydefen.android.moose.compose;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.inject.Injector;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

/**
 * Holds the bottom sections of the compose screen. It steps out of the way (GONE) while the soft
 * keyboard shows, so the input keeps the room, and comes back when the keyboard hides.
 */
public class ComposeBottomFrameLayout extends FrameLayout {
    @Inject ScopedBus bus;

    /**
     * Starts in SECTION; its visibility changes only through setMode.
     */
    private BottomMode mode = BottomMode.SECTION;

    public ComposeBottomFrameLayout(Context context) {
        super(context);
    }

    public ComposeBottomFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ComposeBottomFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (!isInEditMode()) {
            ((Injector) getContext()).inject(this);
            // Registered after injection and outside the layout editor; until then, no keyboard
            // events reach the frame.
            bus.register(this);
        }
    }

    public BottomMode getMode() {
        return mode;
    }

    public void setMode(BottomMode mode) {
        this.mode = mode;
        // GONE rather than INVISIBLE, so the frame gives up its space to the keyboard instead of
        // leaving a gap.
        setVisibility(mode == BottomMode.KEYBOARD ? GONE : VISIBLE);
    }

    @Subscribe
    public void onKeyboardShowing(KeyboardController.KeyboardShowing ignored) {
        // Each keyboard event maps to one mode, so repeated events leave the state unchanged.
        setMode(BottomMode.KEYBOARD);
    }

    @Subscribe
    public void onKeyboardHidden(KeyboardController.KeyboardHidden ignored) {
        setMode(BottomMode.SECTION);
    }
}
