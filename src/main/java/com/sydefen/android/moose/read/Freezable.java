/*
 * Contract for views that can be swapped to a static snapshot of their content and back, plus a
 * helper that takes that snapshot.
 */
package com.sydefen.android.moose.read;

import android.graphics.Bitmap;
import android.view.View;

/**
 * This defines a View that can be represented in a frozen state, e.g. by a static snapshot
 * of its content, and brought back to its live content when unfrozen.
 *
 * It is up to the implementor of this view to make that distinction between frozen and non-frozen
 * states.
 */
public interface Freezable {

    void freeze();
    boolean isFrozen();
    void unfreeze();

    public static class Helpers {
        private Helpers() {

        }

        /**
         * Copies the drawing cache so the bitmap outlives disabling the cache; returns null when
         * the view produces no cache, for example at zero size.
         */
        public static Bitmap createSnapshotOf(View view) {
            view.setDrawingCacheEnabled(true);
            Bitmap frozenBitmap = view.getDrawingCache();
            Bitmap drawingCacheCopy = frozenBitmap != null ? Bitmap.createBitmap(frozenBitmap) : frozenBitmap;
            view.setDrawingCacheEnabled(false);
            return drawingCacheCopy;
        }
    }
}
