/*
 * Screen that shows the steps for claiming one perk. The perk arrives as a Serializable intent
 * extra and is handed to a PerksClaimViewPager. The Up button is shown in the action bar.
 */
package com.sydefen.android.moose.perks;

import android.content.Intent;
import android.os.Bundle;

import butterknife.InjectView;

import com.sydefen.android.api.perks.RefreshedPerk;
import com.sydefen.android.moose.AbstractLoggedInMooseActivity;
import com.sydefen.android.moose.R;

public class PerksClaimActivity extends AbstractLoggedInMooseActivity {
    
    @InjectView(R.id.pager)
    PerksClaimViewPager pager;

    private RefreshedPerk refreshedPerk;

    public static Intent createIntent(AbstractLoggedInMooseActivity ctx,
            RefreshedPerk refreshedPerk) {
        // The extra key "refreshedPerk" has to match the key read back in onCreate.
        return baseIntent(ctx, PerksClaimActivity.class)
                .putExtra("refreshedPerk", refreshedPerk);
    }

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        setContentView(R.layout.activity_perks_claim);

        // If the extra is missing, this is null, and the pager receives null.
        refreshedPerk = (RefreshedPerk) getIntent().getSerializableExtra("refreshedPerk");

        pager.setPerk(refreshedPerk);

        getActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
