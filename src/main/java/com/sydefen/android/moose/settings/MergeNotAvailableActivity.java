package com.sydefen.android.moose.settings;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.sydefen.android.api.auth.Network;
import com.sydefen.android.moose.AbstractLoggedInMooseActivity;
import com.sydefen.android.moose.R;

/**
 * Tells the user that a network account belongs to another Sydefen user who cannot be merged into
 * this one, so the network cannot be paired here.
 */
public class MergeNotAvailableActivity extends AbstractLoggedInMooseActivity {

    public static Intent createIntent(AbstractLoggedInMooseActivity from, Network network) {
        return baseIntent(from, MergeNotAvailableActivity.class).putExtra("network", network);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Network network = (Network) getIntent().getSerializableExtra("network");

        TextView message = new TextView(this);
        message.setId(R.id.merge_not_available_networks);
        message.setText("This " + network.getDisplayName()
                + " account belongs to another Sydefen account, which cannot be merged into this one.");
        setContentView(message);
    }
}
