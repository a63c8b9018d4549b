/*
 * Loads pictures into an ImageView through the injected Picasso instance, sized to the view and
 * centre-cropped. A null or empty string url clears the view rather than starting a request.
 */
package com.sydefen.android.moose.compose.image;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.google.common.base.Strings;
import com.sydefen.android.moose.inject.Injector;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

/**
 * Image view that loads its picture from a url or a local uri through Picasso, scaled to fill the
 * view.
 */
public class LoadableImageView extends ImageView {
    @Inject Picasso picasso;

    public LoadableImageView(Context context) {
        // Every constructor chains to the three-argument one, so views created in code are
        // injected too.
        this(context, null);
    }

    public LoadableImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadableImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode()) {
            ((Injector) getContext()).inject(this);
        }
    }

    public void load(Uri uri) {
        // fit() waits until the view has a measured size, and centerCrop fills the bounds and
        // crops the overflow. This overload makes no null check of its own.
        picasso.load(uri).fit().centerCrop().into(this);
    }

    /**
     * A null or empty url clears the image instead, as Picasso rejects an empty path.
     */
    public void load(String url) {
        if (Strings.isNullOrEmpty(url)) {
            clear();
        } else {
            picasso.load(url).fit().centerCrop().into(this);
        }
    }

    /**
     * Cancels any load still in flight and removes the picture.
     */
    public void clear() {
        // Cancelling first stops an earlier request from setting its picture after the clear.
        picasso.cancelRequest(this);
        setImageDrawable(null);
    }
}
