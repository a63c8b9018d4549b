/*
 * Keeps the trash button's enabled state in line with the compose input. It listens for
 * CharacterChangedEvent and enables itself only while the posted count is above zero.
 */
package com.sydefen.android.moose.compose;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.inject.Injector;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

/**
 * The share form's trash button. It is enabled only while the input holds text; the image,
 * location and schedule each have their own remove control.
 */
public class TrashButton extends ImageButton {
    @Inject ScopedBus bus;

    public TrashButton(Context context) {
        super(context);
    }

    public TrashButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.imageButtonStyle);
    }

    public TrashButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (!isInEditMode()) {
            ((Injector) getContext()).inject(this);
            // Starts disabled because no CharacterChangedEvent has arrived yet. The first edit of
            // the input then sets the real state.
            setEnabled(false);
            bus.register(this);
        }
    }

    @Subscribe
    public void onCharacterChanged(CharacterChangedEvent characterChanged) {
        // A count of 0 covers both an empty field and one holding only whitespace, since the count
        // comes from trimmed text.
        setEnabled(characterChanged.getCount() > 0);
    }
}
