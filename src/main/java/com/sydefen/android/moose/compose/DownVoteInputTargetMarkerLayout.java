/*
 * Marks a down-vote drop target by reacting to DownVoteInputDragListener's bus events. Drag events
 * on this view are handed to the injected listener, which posts them back to the bus this layout
 * registers with. The first child is shown when a drag starts and hidden when it ends. The enabled
 * flag follows whether the drag is over the layout.
 */
package com.sydefen.android.moose.compose;

import android.content.Context;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.widget.FrameLayout;

import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.inject.Injector;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class DownVoteInputTargetMarkerLayout extends FrameLayout {
    @Inject ScopedBus bus;
    @Inject DownVoteInputDragListener downvoteInputDragListener;

    public DownVoteInputTargetMarkerLayout(Context context) {
        super(context);
    }

    public DownVoteInputTargetMarkerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DownVoteInputTargetMarkerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onDragEvent(DragEvent event) {
        // Delegates rather than using setOnDragListener, so the listener's result (always true)
        // decides whether this view keeps getting drag events.
        return downvoteInputDragListener.onDrag(this, event);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Injection and registration run only outside the layout editor preview; there both
        // injected fields stay null.
        if (!isInEditMode()) {
            ((Injector) getContext()).inject(this);
            // Requires at least one child after inflation, because every handler reads child 0.
            getChildAt(0).setVisibility(INVISIBLE);
            setEnabled(false);
            // Registered only after injection, since bus is null until then.
            bus.register(this);
        }
    }

    @Subscribe
    public void onUrlEndDrag(DownVoteInputDragListener.EndedEvent ignored) {
        // Resets to the same state set at inflation, ready for the next drag.
        setEnabled(false);
        getChildAt(0).setVisibility(INVISIBLE);
    }

    @Subscribe
    public void onUrlEnteredDrag(DownVoteInputDragListener.EnteredEvent ignored) {
        setEnabled(true);
    }

    @Subscribe
    public void onUrlExitedDrag(DownVoteInputDragListener.ExitedEvent ignored) {
        setEnabled(false);
    }

    @Subscribe
    public void onUrlStartDrag(DownVoteInputDragListener.StartedEvent ignored) {
        getChildAt(0).setVisibility(VISIBLE);
    }
}
