/*
 * Lets the user merge another Sydefen account, the one that already holds a network account, into
 * the current one so the network can be paired here. The network token and the MergeConflict
 * arrive as serializable intent extras from createIntent, and both accounts are shown through
 * ProfileSummaryView. The merge button calls the API asynchronously. Success toasts and finishes
 * the screen; failure logs, toasts and enables the button again for another try.
 */
package com.sydefen.android.moose.settings;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.sydefen.android.api.SydefenAPI;
import com.sydefen.android.api.auth.MergeConflict;
import com.sydefen.android.api.auth.PairedNetworkToken;
import com.sydefen.android.api.user.UserProfile;
import com.sydefen.android.moose.AbstractLoggedInMooseActivity;
import com.sydefen.android.moose.R;
import com.sydefen.android.moose.ToastMaker;

import javax.inject.Inject;

/**
 * Offers to merge the Sydefen user who holds a network account into the current user, both shown,
 * so that the network can be paired here. Finishes once the merge succeeds.
 */
public class MergeActivity extends AbstractLoggedInMooseActivity {

    /**
     * @param attemptedToPair The network token whose pairing met a mergeable conflict
     */
    public static Intent createIntent(AbstractLoggedInMooseActivity from, PairedNetworkToken attemptedToPair, MergeConflict conflict) {
        // These extra keys must match the ones onCreate reads back with getSerializableExtra.
        return baseIntent(from, MergeActivity.class).putExtra("attemptedToPair", attemptedToPair).putExtra("conflict", conflict);
    }

    @Inject SydefenAPI api;
    @Inject ToastMaker toastMaker;

    /**
     * Kept as a field so the callbacks in onMerge can enable the button again.
     */
    View merge;

    private PairedNetworkToken attemptedToPair;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merge);
        // Both extras are read without checks, so the intent must carry them.
        attemptedToPair = (PairedNetworkToken) getIntent().getSerializableExtra("attemptedToPair");
        MergeConflict conflict = (MergeConflict) getIntent().getSerializableExtra("conflict");

        ((TextView) findViewById(R.id.merge_message)).setText("This " + attemptedToPair.getNetwork().getDisplayName()
                + " account belongs to another Sydefen account. Merge that account into this one?");
        ((ProfileSummaryView) findViewById(R.id.merge_first_user)).setSydefenId(getUser().getSydefenId());
        ((ProfileSummaryView) findViewById(R.id.merge_second_user)).setSydefenId(conflict.getOtherSydefenId());
        merge = findViewById(R.id.merge_merge_accounts);
        merge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMerge();
            }
        });
    }

    /**
     * The button stays disabled while the request is in flight.
     */
    public void onMerge() {
        // Disabling the button before sending keeps a second tap from sending a second merge.
        merge.setEnabled(false);
        // Without an executor, Guava runs the callback on the thread that completes the future,
        // which is why finishing and enabling the button are posted with runOnUiThread.
        Futures.addCallback(api.mergeAccount(getToken(), attemptedToPair), new FutureCallback<UserProfile>() {
            @Override
            public void onSuccess(UserProfile result) {
                toastMaker.toastSuccess("Accounts merged!");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                        slideAwayToTheRight();
                    }
                });
            }

            @Override
            public void onFailure(Throwable t) {
                Log.e("MergeActivity", "merge failed", t);
                toastMaker.toastFailure("Connection trouble");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        merge.setEnabled(true);
                    }
                });
            }
        });
    }
}
