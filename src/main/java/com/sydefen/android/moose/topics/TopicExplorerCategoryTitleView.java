/*
 * Keeps this text view's text equal to the name of the category last posted on the injected bus as
 * a CategorySelected event. Only the attribute-set constructor, which layout inflation uses,
 * injects the bus and registers for those events.
 */
package com.sydefen.android.moose.topics;

import android.content.Context;
import android.util.AttributeSet;

import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.inject.Injector;
import com.sydefen.android.view.FontTextView;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

/**
 * Shows the name of the category selected in the TopicCategoryCarouselView.
 */
public class TopicExplorerCategoryTitleView extends FontTextView {

    @Inject ScopedBus bus;

    public TopicExplorerCategoryTitleView(Context context) {
        super(context);
    }

    public TopicExplorerCategoryTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Skips injection in the layout editor, where the context cannot be cast to Injector and
        // there is no bus.
        if (!isInEditMode()) {
            ((Injector) getContext()).inject(this);
            bus.register(this);
        }
    }

    @Subscribe
    public void onCategorySelected(TopicCategoryCarouselView.CategorySelected selected) {
        setText(selected.getCategory().getName());
    }
}
