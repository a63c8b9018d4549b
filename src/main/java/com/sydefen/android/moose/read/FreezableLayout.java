/*
 * Implements the freeze contract by hiding a content child and showing an ImageView child with a
 * snapshot bitmap of it, or a placeholder drawable when no snapshot can be taken. Frozen state is
 * read from the snapshot view's visibility rather than stored. The bitmap is kept in a field so
 * the next freeze or unfreeze can recycle it.
 */
package com.sydefen.android.moose.read;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.common.base.Preconditions;
import com.sydefen.android.moose.R;

/**
 * An implementation of the Freezable interface.
 *
 * When frozen, the child tagged "content" is hidden and a snapshot of it is shown in the
 * ImageView child tagged "snapshot".  If either one does not exist, then an error will occur.
 */
public class FreezableLayout extends RelativeLayout implements Freezable {


    private ImageView snapShot;
    private View content;
    /**
     * Owned by this layout: created in freeze and recycled by the next freeze or unfreeze.
     */
    private Bitmap latestSnapshot = null;


    public FreezableLayout(Context context) {
        super(context);
    }
    public FreezableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public FreezableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void recycleExistingSnapshot() {
        if (latestSnapshot != null) {
            latestSnapshot.recycle();
        }
    }

    @Override
    public void freeze() {
        recycleExistingSnapshot();
        // The snapshot is taken while content is still visible, before it is hidden below.
        latestSnapshot = Helpers.createSnapshotOf(content);

        if (latestSnapshot != null) {
            snapShot.setImageBitmap(latestSnapshot);
        } else {
            snapShot.setImageResource(R.drawable.schedule_list_event_image_placeholder);
        }

        content.setVisibility(View.GONE);
        snapShot.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isFrozen() {
        return snapShot.getVisibility() == View.VISIBLE;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Missing tagged children fail at inflation with NullPointerException; a snapshot child
        // that is not an ImageView throws ClassCastException.
        this.content = Preconditions.checkNotNull(findViewWithTag("content"));
        this.snapShot = Preconditions.checkNotNull((ImageView)findViewWithTag("snapshot"));
    }

    @Override
    public void unfreeze() {

        // Content is shown and the snapshot hidden before the bitmap is recycled, so the recycled
        // bitmap is never left on screen.
        content.setVisibility(View.VISIBLE);
        snapShot.setVisibility(View.GONE);

        recycleExistingSnapshot();

        // Replace the recycled snapshot with a placeholder image.
        snapShot.setImageResource(R.drawable.schedule_list_event_image_placeholder);
    }

}
