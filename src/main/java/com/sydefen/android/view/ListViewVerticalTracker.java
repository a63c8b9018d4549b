package com.sydefen.android.view;

import android.util.SparseArray;
import android.widget.AbsListView;

/**
 * Tracks vertical scroll position of a ListView.
 */
public class ListViewVerticalTracker {
    private SparseArray<Integer> positions;
    private AbsListView list;

    public ListViewVerticalTracker(AbsListView listView) {
        this.list = listView;
    }

    /**
     * Compute an estimate of the the delta-y position of the list relative to its position when
     * this method was called on a previous frame.

     * @param firstVisibleItemPosition The index of the first visible item position.

     * @param visibleItemCount The number of visible item positions.

     * @return The delta-y position relative to last frame, or 0 if unknown.
     */
    public int calculateDeltaY(int firstVisibleItemPosition, int visibleItemCount) {
        // The previous frame's snapshot. It is replaced on every call, so each delta is measured
        // against the immediately preceding call.
        SparseArray<Integer> oldTops = positions;

        positions = new SparseArray<Integer>();
        for (int i = 0; i < visibleItemCount; ++i) {
            // Entries are keyed by adapter position. Child i of the list holds item
            // firstVisibleItemPosition + i.
            positions.put(firstVisibleItemPosition + i, list.getChildAt(i).getTop());
        }

        // The first call after construction or clear() only records positions.
        if (oldTops == null) {
            // old positions data is unknown
            return 0;
        }

        for (int i = 0; i < oldTops.size(); ++i) {
            // For each item in the old list
            int key = oldTops.keyAt(i);
            int oldTop = oldTops.get(key);
            Integer newTop = positions.get(key);

            // The first old item that is still visible decides the result. For example, item 5 at
            // top 100 and then at top 60 gives -40.
            if (newTop != null) {
                // If this item is visible in the new list
                int delta = newTop - oldTop;
                // Return its delta y position change
                return delta;
            }
        }

        // The lists didn't overlap at all
        return 0;
    }

    /**
     * Resets saved list positions, to be called in situations where this information has
     * become obsolete. Don't call this if you merely want to scroll by a known amount of
     * pixels.
     */
    public void clear() {
        positions = null;
    }
}
