package com.sydefen.android.moose.schedule;

import android.content.Intent;
import android.os.Bundle;

import com.sydefen.android.api.posting.PostMaster;
import com.sydefen.android.moose.AbstractLoggedInMooseActivity;

import javax.inject.Inject;

/**
 * The "Schedule" screen of the navigation drawer: the user's scheduled posts, fetched on every
 * start and listed by a ScheduleListView.
 */
public class ScheduleActivity extends AbstractLoggedInMooseActivity {
    @Inject PostMaster postMaster;

    public static Intent createIntent(AbstractLoggedInMooseActivity activity) {
        return baseIntent(activity, ScheduleActivity.class);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new ScheduleListView(this, null));
    }

    @Override protected void onStart() {
        super.onStart();
        // The list arrives on the bus as a ScheduledPostList.
        postMaster.fetchScheduledPosts(getToken());
    }
}
