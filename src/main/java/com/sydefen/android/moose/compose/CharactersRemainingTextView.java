/*
 * Listens on the bus for the text length and the checked networks, and redraws its number and
 * visibility from them.
 */
package com.sydefen.android.moose.compose;

import android.content.Context;
import android.util.AttributeSet;

import com.sydefen.android.api.auth.Network;
import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.inject.Injector;
import com.sydefen.android.view.FontTextView;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

/**
 * Counts down the characters left before the post reaches Twitter's limit. It shows only while
 * Twitter is checked for sharing, and is marked not enabled once the post runs over.
 */
public class CharactersRemainingTextView extends FontTextView {
    static final int TWITTER_LIMIT = 140;

    @Inject ScopedBus bus;

    /**
     * Zero until the first CharacterChangedEvent, so the view starts by showing 140.
     */
    private int count = 0;

    public CharactersRemainingTextView(Context context) {
        super(context);
    }

    public CharactersRemainingTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CharactersRemainingTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (isInEditMode()) {
            return;
        }

        ((Injector) getContext()).inject(this);
        update();
        // Registered only outside edit mode, after injection has provided the bus.
        bus.register(this);
    }

    @Subscribe
    public void onCharacterChanged(CharacterChangedEvent characterChanged) {
        count = characterChanged.getCount();
        update();
    }

    @Subscribe
    public void onCheckedNetworksChanged(CheckedNetworksChanged checkedNetworksChanged) {
        // INVISIBLE rather than GONE keeps the view's space, so the layout does not shift when
        // Twitter is toggled.
        setVisibility(checkedNetworksChanged.getNetworks().contains(Network.TWITTER) ? VISIBLE : INVISIBLE);
    }

    private void update() {
        int remaining = TWITTER_LIMIT - count;
        setText(String.valueOf(remaining));
        // Exactly reaching the limit still counts as enabled: 140 characters shows 0 and stays
        // enabled, while 150 shows -10 and is disabled.
        setEnabled(remaining >= 0);
    }
}
