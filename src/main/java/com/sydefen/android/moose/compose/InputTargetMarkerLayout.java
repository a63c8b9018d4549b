/*
 * Compose drop target marker that follows ComposeInputDragListener's bus events. Unlike the
 * down-vote layout, it toggles its own visibility between GONE and VISIBLE instead of a child's.
 * It also leaves drag handling to others, only subscribing after injection. Enabled state is on
 * only while a drag is over it.
 */
package com.sydefen.android.moose.compose;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.inject.Injector;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class InputTargetMarkerLayout extends FrameLayout {
    @Inject ScopedBus bus;

    public InputTargetMarkerLayout(Context context) {
        super(context);
    }

    public InputTargetMarkerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputTargetMarkerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (!isInEditMode()) {
            ((Injector) getContext()).inject(this);
            // GONE rather than INVISIBLE, so the layout takes no space until a drag starts.
            setVisibility(GONE);
            setEnabled(false);
            // Registered after injection, since bus is null before it.
            bus.register(this);
        }
    }

    @Subscribe
    public void onUrlEndDrag(ComposeInputDragListener.EndedEvent ignored) {
        setEnabled(false);
        // Returns to the inflation state, so each drag starts hidden and disabled.
        setVisibility(GONE);
    }

    @Subscribe
    public void onUrlEnteredDrag(ComposeInputDragListener.EnteredEvent ignored) {
        setEnabled(true);
    }

    @Subscribe
    public void onUrlExitedDrag(ComposeInputDragListener.ExitedEvent ignored) {
        setEnabled(false);
    }

    @Subscribe
    public void onUrlStartDrag(ComposeInputDragListener.StartedEvent ignored) {
        setVisibility(VISIBLE);
    }
}
