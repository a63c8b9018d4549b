/*
 * Builds one inflated child per store entry inside a single horizontal LinearLayout, so a child's
 * index in row equals its store position. Every store Change clears and rebuilds the whole row.
 * Visibility is worked out from each child's bounds against the current scroll window. Both
 * scrolling and layout feed reportLastVisiblePosition, which posts Displayed only when that value
 * changes. Click and long-press handlers capture the position they were built with, which holds
 * until the next rebuild.
 */
package com.sydefen.android.moose.compose.discovery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydefen.android.api.discovery.SuggestedUserContentFeed;
import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.R;
import com.sydefen.android.moose.compose.SuggestedUrlStore;
import com.sydefen.android.moose.compose.image.LoadableImageView;
import com.sydefen.android.moose.inject.Injector;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

/**
 * Horizontal row of the suggested articles held by the SuggestedUrlStore, rebuilt on every store
 * Change. A tap posts DiscoverFeedItemEvent.TappedOnce; a long press starts dragging the item
 * (towards the input or the down-vote target). As it scrolls it reports the last visible position
 * to the store, which fetches more near the end.
 */
public class DiscoveryCarouselView extends HorizontalScrollView {
    @Inject ScopedBus bus;
    @Inject SuggestedUrlStore store;

    private LinearLayout row;
    /**
     * -1 means nothing has been reported yet, so the first visible item is always posted, even
     * when it is position 0.
     */
    private int lastReportedPosition = -1;

    public DiscoveryCarouselView(Context context) {
        super(context);
    }

    public DiscoveryCarouselView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscoveryCarouselView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (isInEditMode()) {
            return;
        }

        ((Injector) getContext()).inject(this);

        setHorizontalScrollBarEnabled(false);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // The row is as wide as its content, which lets it grow past this view's width and be
        // scrolled.
        addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        // Registered in the constructor, after injection, rather than in onFinishInflate.
        bus.register(this);
    }

    /**
     * True when some of the item at position is on screen. Nothing is visible before layout.
     */
    public boolean isVisiblePosition(int position) {
        if (position < 0 || position >= row.getChildCount() || getWidth() == 0) {
            return false;
        }
        View item = row.getChildAt(position);
        // With scrollX 300 and width 400 the window spans 300..700. An item spanning 650..900
        // counts as visible, while one whose right edge is exactly 300 does not, because both
        // tests are strict.
        return item.getRight() > getScrollX() && item.getLeft() < getScrollX() + getWidth();
    }

    /**
     * Brings the item at position to the left edge, once the row has been laid out.
     */
    public void scrollToPosition(final int position) {
        // Posted to the message queue so that children added by a rebuild have their left
        // positions by the time it runs. The range check is made at that point, against the row as
        // it is then.
        post(new Runnable() {
            @Override
            public void run() {
                if (position >= 0 && position < row.getChildCount()) {
                    scrollTo(row.getChildAt(position).getLeft(), 0);
                }
            }
        });
    }

    @Subscribe
    public void onStoreChange(SuggestedUrlStore.Change change) {
        // lastReportedPosition is not reset here, so if the same last position is visible after a
        // rebuild, nothing new is posted.
        row.removeAllViews();
        for (int position = 0; position < store.size(); position++) {
            row.addView(createItem(store.get(position), position));
        }
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        reportLastVisiblePosition();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Reporting on layout means a freshly filled row announces what is visible without the
        // user having to scroll.
        reportLastVisiblePosition();
    }

    /**
     * Posts SuggestedUrlStore.Displayed, only when the last visible position has changed.
     */
    private void reportLastVisiblePosition() {
        int last = -1;
        // Walks from the end, so the first visible child found is the last one. Before layout
        // nothing is visible, last stays -1, and nothing is posted.
        for (int position = row.getChildCount() - 1; position >= 0; position--) {
            if (isVisiblePosition(position)) {
                last = position;
                break;
            }
        }
        if (last != -1 && last != lastReportedPosition) {
            lastReportedPosition = last;
            bus.post(new SuggestedUrlStore.Displayed(last));
        }
    }

    private View createItem(final SuggestedUserContentFeed.SuggestedUrl suggestion, final int position) {
        final View item = LayoutInflater.from(getContext()).inflate(R.layout.suggested_url_item, row, false);
        SuggestedUserContentFeed.SuggestedUrl.UrlMeta meta = suggestion.getUrlMeta();
        SuggestedUserContentFeed.SuggestedUrl.Explanation explanation = suggestion.getExplanation();

        ((LoadableImageView) item.findViewById(R.id.suggested_url_item_image)).load(meta == null ? null : meta.getImageUrl());
        ((TextView) item.findViewById(R.id.suggested_url_item_title)).setText(meta == null ? suggestion.getUrl() : meta.getTitle());
        ((TextView) item.findViewById(R.id.suggested_url_item_topic)).setText(suggestion.getDisplayTopicName());
        ((TextView) item.findViewById(R.id.suggested_url_item_domain)).setText(meta == null ? "" : meta.getHost());
        ((TextView) item.findViewById(R.id.suggested_url_item_time_ago)).setText(meta == null ? "" : meta.describePublicationTimeAgo());
        TextView flag = (TextView) item.findViewById(R.id.suggested_url_item_flag);
        // The flag line shows the explanation's prefix text only when an explanation is available;
        // otherwise it is removed from the layout.
        flag.setText(explanation.isAvailable() ? explanation.getFlag().getType().getPrefixText() : "");
        flag.setVisibility(explanation.isAvailable() ? VISIBLE : GONE);

        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                bus.post(new DiscoverFeedItemEvent.TappedOnce(position));
            }
        });
        item.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The result of startDrag is also the long-click result, so a drag the system
                // refuses leaves the long press unconsumed. The ClipData carries both the
                // suggestion and its position for the drop target.
                return item.startDrag(DiscoveryFeedItemClipData.create(suggestion, position),
                        new DragShadowBuilder(item), null, 0);
            }
        });

        return item;
    }
}
