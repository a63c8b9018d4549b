/*
 * Tracks a single attachment for the post and keeps imageUrl in step with it. An article
 * suggestion or an http(s) image supplies its url at once. A local image is loaded by Picasso into
 * uploadTarget and handed to the uploader under a fresh file name; its url arrives later as a bus
 * event matched by that name. Every new attachment or removal first cancels the pending upload, so
 * results for a replaced image are dropped.
 */
package com.sydefen.android.moose.compose;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.sydefen.android.api.auth.Token;
import com.sydefen.android.api.discovery.SuggestedUserContentFeed;
import com.sydefen.android.api.posting.ImageUploader;
import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.R;
import com.sydefen.android.moose.ToastMaker;
import com.sydefen.android.moose.compose.image.LoadableImageView;
import com.sydefen.android.moose.inject.Injector;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Shows what is attached to the post: a suggested article (its image and title) or an image. An
 * image from the device is uploaded as soon as it is attached; its url becomes available once the
 * upload finishes. Hidden while nothing is attached.
 */
public class AttachmentView extends FrameLayout {
    /**
     * Longest side, in pixels, of an image sent for upload.
     */
    private static final int MAX_UPLOAD_SIZE = 1024;

    @Inject ScopedBus bus;
    @Inject Picasso picasso;
    @Inject ImageUploader uploader;
    @Inject Provider<Token> token;
    @Inject ToastMaker toastMaker;

    LoadableImageView image;
    TextView article;

    /**
     * Absent whenever nothing postable is attached; it holds a url only once one is known.
     */
    private Optional<String> imageUrl = Optional.absent();
    /**
     * File name of the upload whose url is awaited, or null when none is.
     */
    private String pendingUpload = null;

    /**
     * Kept in a field because Picasso holds targets only weakly.
     */
    private final Target uploadTarget = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            // A bitmap that arrives after the upload was cancelled is not uploaded.
            if (pendingUpload != null) {
                uploader.compressAndUploadImage(token.get(), pendingUpload, bitmap);
            }
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
            onUploadFailed();
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }
    };

    public AttachmentView(Context context) {
        super(context);
    }

    public AttachmentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AttachmentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // In the layout editor, execution stops here, before the context is cast to Injector.
        if (isInEditMode()) {
            return;
        }

        ((Injector) getContext()).inject(this);

        image = (LoadableImageView) findViewById(R.id.compose_attachment_image);
        article = (TextView) findViewById(R.id.compose_attachment_article);
        findViewById(R.id.compose_attachment_remove).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                reset();
            }
        });

        // Runs after injection because reset cancels through picasso; it keeps the view hidden
        // until something is attached.
        reset();
        bus.register(this);
    }

    /**
     * The url of the attached image, absent when nothing is attached, when the article has no
     * image, or while a device image is still uploading.
     */
    public Optional<String> getImageUrl() {
        return imageUrl;
    }

    public void setAttachedSuggestion(SuggestedUserContentFeed.SuggestedUrl suggestion) {
        cancelUpload();

        SuggestedUserContentFeed.SuggestedUrl.UrlMeta meta = suggestion.getUrlMeta();
        // An empty image url counts as none, so getImageUrl never returns an empty string for an
        // article.
        imageUrl = Optional.fromNullable(meta == null ? null : Strings.emptyToNull(meta.getImageUrl()));
        image.load(imageUrl.orNull());
        // Without metadata, the bare url stands in for a title.
        article.setText(meta == null ? suggestion.getUrl() : meta.getTitle());
        article.setVisibility(VISIBLE);
        setVisibility(VISIBLE);
    }

    /**
     * An http or https uri is already hosted and is used as it is; any other uri is uploaded.
     */
    public void setAttachedImageUri(Uri uri) {
        cancelUpload();

        image.load(uri);
        // The article line is hidden here and shown again only by setAttachedSuggestion.
        article.setVisibility(GONE);
        setVisibility(VISIBLE);

        if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
            imageUrl = Optional.of(uri.toString());
        } else {
            imageUrl = Optional.absent();
            // The current time in milliseconds gives each upload a new name, so events for an
            // earlier upload no longer match.
            pendingUpload = "compose_" + System.currentTimeMillis() + ".jpg";
            // centerInside keeps the aspect ratio within 1024 by 1024; for example, a 4000x3000
            // photo is resized to 1024x768.
            picasso.load(uri).resize(MAX_UPLOAD_SIZE, MAX_UPLOAD_SIZE).centerInside().into(uploadTarget);
        }
    }

    public void reset() {
        cancelUpload();
        imageUrl = Optional.absent();
        image.clear();
        article.setText("");
        setVisibility(GONE);
    }

    @Subscribe
    public void onImageUploaded(ImageUploader.ImageUploadedEvent uploaded) {
        // After a cancel, pendingUpload is null, so no file name matches and late results are
        // ignored.
        if (uploaded.getFileName().equals(pendingUpload)) {
            pendingUpload = null;
            imageUrl = Optional.of(uploaded.getShortUrl());
        }
    }

    @Subscribe
    public void onImageUploadFailed(ImageUploader.ImageUploadFailedEvent failed) {
        if (failed.getFileName().equals(pendingUpload)) {
            Log.e("Attachment", "image upload failed", failed.getCause());
            onUploadFailed();
        }
    }

    /**
     * Removes the image, so the screen never shows an attachment that would not be posted.
     */
    private void onUploadFailed() {
        reset();
        toastMaker.toastFailureLong("Couldn't upload the image");
    }

    private void cancelUpload() {
        pendingUpload = null;
        picasso.cancelRequest(uploadTarget);
    }
}
