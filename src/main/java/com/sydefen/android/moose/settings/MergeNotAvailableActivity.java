/*
 * Tells the user that the network account belongs to another Sydefen account that cannot be merged
 * into this one, and shows that account's profile. The MergeConflict comes as a serializable
 * intent extra from createIntent.
 */
package com.sydefen.android.moose.settings;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.sydefen.android.api.auth.MergeConflict;
import com.sydefen.android.moose.AbstractLoggedInMooseActivity;
import com.sydefen.android.moose.R;

/**
 * Tells the user that a network account belongs to another Sydefen user, shown, who cannot be
 * merged into this one, so the network cannot be paired here.
 */
public class MergeNotAvailableActivity extends AbstractLoggedInMooseActivity {

    public static Intent createIntent(AbstractLoggedInMooseActivity from, MergeConflict conflict) {
        // The "conflict" key must match the one onCreate reads back.
        return baseIntent(from, MergeNotAvailableActivity.class).putExtra("conflict", conflict);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merge_not_available);
        // The conflict gives both the other account's id and the network named in the message; the
        // extra is read without a check, so it must be present.
        MergeConflict conflict = (MergeConflict) getIntent().getSerializableExtra("conflict");

        ((ProfileSummaryView) findViewById(R.id.merge_not_available_user)).setSydefenId(conflict.getOtherSydefenId());
        ((TextView) findViewById(R.id.merge_not_available_networks)).setText("This " + conflict.getNetwork().getDisplayName()
                + " account belongs to the Sydefen account above, which cannot be merged into this one.");
    }
}
