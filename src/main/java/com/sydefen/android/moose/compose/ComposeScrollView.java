/*
 * Keeps the compose screen's scrolling area in step with drag-and-drop. After inflation it is
 * injected and then joins the scoped bus. Whenever a discover item drag begins, it animates back
 * to the top. Registration must follow injection, because the bus field is only filled in by the
 * injector.
 */
package com.sydefen.android.moose.compose;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.inject.Injector;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

/**
 * Scrolls the top of the compose screen. When a discover item starts being dragged, it scrolls
 * back to the top, so the input drop target that the drag reveals is in view.
 */
public class ComposeScrollView extends ScrollView {
    @Inject ScopedBus bus;

    public ComposeScrollView(Context context) {
        super(context);
    }

    public ComposeScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ComposeScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Layout previews have no injecting context, so in edit mode both the cast and the bus are
        // skipped, and the view never registers.
        if (!isInEditMode()) {
            ((Injector) getContext()).inject(this);
            bus.register(this);
        }
    }

    @Subscribe
    public void onUrlStartDrag(ComposeInputDragListener.StartedEvent ignored) {
        smoothScrollTo(0, 0);
    }
}
