/*
 * Uses MergeConflict.isMergeable() to choose which of the two merge screens follows a pairing
 * conflict, and starts that screen for a result on the given activity's UI thread. It is injected
 * with no dependencies, and all state comes from the arguments.
 */
package com.sydefen.android.moose.settings;

import android.content.Intent;

import com.sydefen.android.api.auth.MergeConflict;
import com.sydefen.android.api.auth.PairedNetworkToken;
import com.sydefen.android.moose.AbstractLoggedInMooseActivity;

import javax.inject.Inject;

/**
 * Shows the user what can be done when pairing a network failed because its account belongs to
 * another Sydefen user: merging that user into this one, or, when that is not possible, why not.
 * The screen is started for a result (881 merge, 882 not available), so settings reloads the
 * paired networks when it closes.
 */
public class Merger {

    @Inject
    public Merger() {
    }

    /**
     * Safe to call from any thread: the screen is started on the activity's UI thread.
     */
    public void presentMergeConflictOptions(final AbstractLoggedInMooseActivity activity, PairedNetworkToken attemptedToPair, final MergeConflict conflict) {
        // The intent is built on the caller's thread; only starting it is posted to the UI thread.
        final Intent intent = conflict.isMergeable()
                ? MergeActivity.createIntent(activity, attemptedToPair, conflict)
                : MergeNotAvailableActivity.createIntent(activity, conflict);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.startActivityForResult(intent, conflict.isMergeable() ? 881 : 882);
                // slideInFromRight runs right after startActivityForResult, so it applies to this
                // launch.
                activity.slideInFromRight();
            }
        });
    }
}
