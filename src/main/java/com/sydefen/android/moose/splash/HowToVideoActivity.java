/*
 * Shows the post-login how-to pager and records that those screens have been seen. It listens for
 * PageChange events and, once the page index reaches the trailing page after the how-to layouts,
 * starts ComposeActivity and finishes itself.
 */
package com.sydefen.android.moose.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sydefen.android.api.auth.Token;
import com.sydefen.android.api.user.UserProfile;
import com.sydefen.android.moose.AbstractLoggedInMooseActivity;
import com.sydefen.android.moose.R;
import com.sydefen.android.moose.auth.LoginKeeper;
import com.sydefen.android.moose.compose.ComposeActivity;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class HowToVideoActivity extends AbstractLoggedInMooseActivity {

    @Inject
    LoginKeeper loginKeeper;

    public static Intent createIntent(Context context, Token token, UserProfile profile) {
        // baseIntent takes the profile before the token, which is the reverse of this method's
        // parameter order.
        return baseIntent(context, HowToVideoActivity.class, profile, token);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_video);
        // The screens are marked as seen as soon as the activity is created, even if the user
        // leaves before paging to the end.
        loginKeeper.markHasSeenPostAuthNuxScreens();
    }

    @Subscribe
    public void onPage(HowToViewPager.PageChange pageChange) {
        // getNuxCount is 2 while the adapter has 3 pages, so index 2 is the trailing splash page;
        // reaching it triggers the hand-off to compose.
        if (pageChange.getNewPageIndex() == HowToViewPagerAdapter.getNuxCount()) {
            startActivity(ComposeActivity.createIntent(HowToVideoActivity.this)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            finish();
        }
    }
}
