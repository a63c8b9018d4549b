/*
 * Groups the top of the compose screen and hides the soft keyboard whenever a DrawerOpenedEvent
 * arrives on the scoped bus. Its fields are injected and the view is registered only after
 * inflation finishes, so the subscriber can run only once both are in place.
 */
package com.sydefen.android.moose.compose;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.inject.Injector;
import com.sydefen.android.moose.navigation.DrawerOpenedEvent;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

/**
 * Holds the top of the compose screen: the input and what is attached to the post. When the
 * navigation drawer opens over it, it hides the soft keyboard, which would otherwise cover the
 * drawer.
 */
public class ComposeTopFrameLayout extends FrameLayout {
    @Inject ScopedBus bus;
    @Inject KeyboardController keyboardController;

    public ComposeTopFrameLayout(Context context) {
        super(context);
    }

    public ComposeTopFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ComposeTopFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Skipped in edit mode, where the context cannot inject, so previews never touch the bus.
        if (!isInEditMode()) {
            ((Injector) getContext()).inject(this);
            bus.register(this);
        }
    }

    @Subscribe
    public void onDrawerOpened(DrawerOpenedEvent ignored) {
        // Runs on every drawer opening, whether or not the keyboard is showing. The window token
        // of this view identifies the window whose keyboard is hidden.
        keyboardController.hideKeyboard(getWindowToken());
    }
}
