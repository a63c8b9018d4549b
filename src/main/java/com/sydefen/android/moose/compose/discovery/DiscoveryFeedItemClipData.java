/*
 * Stores the suggestion and its position as extras of one Intent wrapped in an intent ClipData, so
 * any drop target that receives the drag can read them back. create and the extract methods must
 * use the same keys. The readers return null or -1 rather than throwing when the data is absent or
 * of another kind.
 */
package com.sydefen.android.moose.compose.discovery;

import android.content.ClipData;
import android.content.Intent;

import com.sydefen.android.api.discovery.SuggestedUserContentFeed;

import java.io.Serializable;

/**
 * Packs a discover item, its suggestion and its position, into the ClipData of a drag, and reads
 * them back on drop.
 */
public final class DiscoveryFeedItemClipData {
    /**
     * The label is only the clip's description. The readers never check it, so any intent clip
     * carrying these extras is accepted.
     */
    private static final String LABEL = "discover feed item";
    private static final String SUGGESTION = "suggestion";
    private static final String POSITION = "position";

    private DiscoveryFeedItemClipData() {
    }

    public static ClipData create(SuggestedUserContentFeed.SuggestedUrl suggestion, int position) {
        Intent intent = new Intent()
                .putExtra(SUGGESTION, suggestion)
                .putExtra(POSITION, position);
        return ClipData.newIntent(LABEL, intent);
    }

    /**
     * Null when the clip data does not carry a discover item.
     */
    public static SuggestedUserContentFeed.SuggestedUrl extractSuggestion(ClipData clipData) {
        Intent intent = intentOf(clipData);
        if (intent == null) {
            return null;
        }
        Serializable suggestion = intent.getSerializableExtra(SUGGESTION);
        // Also gives null when the suggestion extra holds an object of another type.
        return suggestion instanceof SuggestedUserContentFeed.SuggestedUrl
                ? (SuggestedUserContentFeed.SuggestedUrl) suggestion : null;
    }

    /**
     * -1 when the clip data does not carry a discover item.
     */
    public static int extractPosition(ClipData clipData) {
        Intent intent = intentOf(clipData);
        // A missing position extra gives -1 as well, the same as having no intent at all.
        return intent == null ? -1 : intent.getIntExtra(POSITION, -1);
    }

    private static Intent intentOf(ClipData clipData) {
        // Only the first item is read, and a null or empty clip counts as carrying no discover
        // item.
        if (clipData == null || clipData.getItemCount() == 0) {
            return null;
        }
        Intent intent = clipData.getItemAt(0).getIntent();
        if (intent != null) {
            // The clip data came back through a parcel, so its extras need the app's class loader
            // to read the suggestion.
            intent.setExtrasClassLoader(DiscoveryFeedItemClipData.class.getClassLoader());
        }
        return intent;
    }
}
