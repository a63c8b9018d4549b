package com.sydefen.android.moose.splash;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import butterknife.InjectView;

import com.crashlytics.android.Crashlytics;
import com.sydefen.android.api.events.SydefenLoginEvent;
import com.sydefen.android.moose.AbstractMooseActivity;
import com.sydefen.android.moose.R;
import com.sydefen.android.moose.analytics.Tracker;
import com.sydefen.android.moose.auth.LoginKeeper;
import com.sydefen.android.moose.compose.ComposeActivity;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class SplashActivity extends AbstractMooseActivity {


    @InjectView(R.id.pager)
    SplashViewPager pager;

    @Inject
    LoginKeeper loginKeeper;

    @Inject
    Tracker tracker;

    public static Intent createIntent(Context context) {
        return new Intent(context, SplashActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Crashlytics.start(this);

        setContentView(R.layout.activity_splash);
    }

    /**
     * Posted by SplashLinearLayout clicks. It moves the pager forward with a smooth scroll.
     */
    @Subscribe
    public void onSplashItemClick(SplashActivity.SplashItemClick itemClick) {
        int current = pager.getCurrentItem();
        // Page index 3 is the last one advanced to. For example, 2 moves to 3, and a click on 3
        // does nothing.
        if (current < 3) {
            pager.setCurrentItem(current + 1, true);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The referral is tracked before the login check, so a link visit is recorded even when
        // the user is sent straight on.
        if (getIntent() != null && getIntent().getAction() != null && getIntent().getAction().equals(Intent.ACTION_VIEW)) {
            Uri data = getIntent().getData();
            tracker.trackReferralVisit(data);
        }
        // This check sits in onStart rather than onCreate, so it runs again each time the activity
        // becomes visible.
        if (loginKeeper.getActiveLogin().isPresent()) {
            final SydefenLoginEvent event = loginKeeper.getActiveLogin().get();
            startActivity(ComposeActivity.createIntentFromCredentials(this, event.getToken(), event.getProfile()));
            // Finishing keeps Back from returning to the splash screen after compose opens.
            finish();
        }
    }

	/**
	 * Marker event with no data. Posting it means one splash item was clicked.
	 */
	public static class SplashItemClick {
	}
}
