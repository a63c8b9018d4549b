/*
 * Image view that holds one TopicCategory, loads its image through Picasso with a placeholder, and
 * uses the category name as its content description. The carousel reads the category back when the
 * view is tapped.
 */
package com.sydefen.android.moose.topics;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.google.common.base.Strings;
import com.sydefen.android.api.discovery.TopicCategory;
import com.sydefen.android.moose.R;
import com.sydefen.android.moose.inject.Injector;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

/**
 * The image of one topic category in the TopicCategoryCarouselView.
 */
public class TopicCategoryImageView extends ImageView {

    @Inject Picasso pic;

    private TopicCategory category;

    public TopicCategoryImageView(Context context) {
        this(context, null);
    }

    public TopicCategoryImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            ((Injector) getContext()).inject(this);
        }
    }

    public TopicCategory getCategory() {
        return category;
    }

    public void setCategory(TopicCategory category) {
        this.category = category;
        setContentDescription(category.getName());
        // Picasso rejects an empty path but shows the placeholder for a null one.
        pic.load(Strings.emptyToNull(category.getImageUrl())).placeholder(R.drawable.placeholder_image).into(this);
    }
}
