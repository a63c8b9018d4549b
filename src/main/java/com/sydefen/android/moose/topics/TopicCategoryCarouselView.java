/*
 * Builds a horizontal strip of category images each time a TopicOntology arrives on the scoped
 * bus, replacing any earlier strip, and keeps exactly one item activated. Taps and the automatic
 * first choice both go through select(), which sets the activated flags and posts
 * CategorySelected. TopicCategoryTopicListView listens for that event to show the category's
 * topics. The scroll view's only child is a LinearLayout created in the constructor.
 */
package com.sydefen.android.moose.topics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sydefen.android.api.discovery.TopicCategory;
import com.sydefen.android.api.discovery.TopicOntology;
import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.R;
import com.sydefen.android.moose.inject.Injector;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

/**
 * Horizontally scrolling row with one TopicCategoryImageView per category of the topic ontology.
 * Tapping a category selects it; the first one is selected when the ontology arrives. Each
 * selection is posted as CategorySelected on the scoped bus.
 */
public class TopicCategoryCarouselView extends HorizontalScrollView {

    @Inject ScopedBus bus;

    /**
     * HorizontalScrollView takes a single direct child, so all items go into this layout.
     */
    private LinearLayout items;

    public TopicCategoryCarouselView(Context context) {
        this(context, null);
    }

    public TopicCategoryCarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        items = new LinearLayout(context);
        items.setOrientation(LinearLayout.HORIZONTAL);
        addView(items);
        // In the layout editor the strip stays empty and nothing subscribes.
        if (!isInEditMode()) {
            ((Injector) getContext()).inject(this);
            bus.register(this);
        }
    }

    @Subscribe
    public void onTopicOntology(TopicOntology ontology) {
        // Old items are removed first, so a repeated ontology rebuilds the strip instead of adding
        // to it.
        items.removeAllViews();
        // Pixel sizes come from dimension resources for the device's density.
        int width = getResources().getDimensionPixelSize(R.dimen.topic_carousel_item_width);
        int margin = getResources().getDimensionPixelSize(R.dimen.topic_carousel_item_margin);
        for (TopicCategory category : ontology) {
            final TopicCategoryImageView item = new TopicCategoryImageView(getContext());
            // All items share one id; select() walks items by position, not by id.
            item.setId(R.id.topic_category_item_image);
            item.setScaleType(ImageView.ScaleType.CENTER_CROP);
            item.setBackgroundResource(R.drawable.topic_category_item_background);
            // The margin is used as inner padding, and the layout params add it again on the left
            // and right, so neighbouring items sit two margins apart.
            item.setPadding(margin, margin, margin, margin);
            item.setCategory(category);
            // Each listener captures its own item, so a tap selects that exact view.
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(item);
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LayoutParams.MATCH_PARENT);
            params.setMargins(margin, 0, margin, 0);
            items.addView(item, params);
        }
        // With an empty ontology nothing is selected and no CategorySelected is posted, so the
        // topic list keeps what it showed.
        if (items.getChildCount() > 0) {
            select((TopicCategoryImageView) items.getChildAt(0));
        }
    }

    /**
     * Only the selected category is activated.
     */
    private void select(TopicCategoryImageView selected) {
        for (int i = 0; i < items.getChildCount(); i++) {
            View item = items.getChildAt(i);
            item.setActivated(item == selected);
        }
        // The event is posted even when the tapped item was already selected, so listeners reload
        // the same topics.
        bus.post(new CategorySelected(selected.getCategory()));
    }

    /**
     * Event that carries the chosen category from the carousel to bus subscribers.
     */
    public static class CategorySelected {
        private final TopicCategory category;

        public CategorySelected(TopicCategory category) {
            this.category = category;
        }

        public TopicCategory getCategory() {
            return category;
        }

        @Override
        public String toString() {
            return "CategorySelected{" +
                    "category=" + category +
                    '}';
        }
    }
}
