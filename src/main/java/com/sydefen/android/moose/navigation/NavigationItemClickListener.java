/*
 * Maps each navigation item to the activity it opens. When an item is clicked, the drawer is
 * closed first, and the matching activity is started after a fixed delay. The injected activity
 * launches every screen and plays the transitions. The drawer layout is reached lazily, both for
 * closing the drawer and for posting the delayed work.
 */
package com.sydefen.android.moose.navigation;

import com.sydefen.android.moose.AbstractLoggedInMooseActivity;
import com.sydefen.android.moose.ProfileActivity;
import com.sydefen.android.moose.analytics.Tracker;
import com.sydefen.android.moose.compose.ComposeActivity;
import com.sydefen.android.moose.measure.MeasureActivity;
import com.sydefen.android.moose.perks.PerksListActivity;
import com.sydefen.android.moose.schedule.ScheduleActivity;
import com.sydefen.android.moose.settings.SettingsActivity;
import com.sydefen.android.moose.topics.TopicsActivity;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NavigationItemClickListener {

    /**
     * Delay in milliseconds handed to postDelayed, here 256 ms.
     */
    static final long DRAWER_CLOSE_DELAY = 256L;

    @Inject AbstractLoggedInMooseActivity ctx;
    @Inject Tracker tracker;
    @Inject Lazy<NavigationDrawerLayout> drawer;

    /**
     * Each branch starts the target activity and then sets its transition. PROFILE slides in from
     * the bottom and every other item slides in from the right. A null item matches no branch and
     * does nothing.
     */
    final void navigateToItem(NavigationItem item) {
        if ( item == NavigationItem.SETTINGS ) {
            ctx.startActivity(SettingsActivity.createIntent(ctx));
            ctx.slideInFromRight();
        } else if ( item == NavigationItem.CREATE ) {
            ctx.startActivity(ComposeActivity.createIntent(ctx));
            ctx.slideInFromRight();
        } else if ( item == NavigationItem.SCHEDULE ) {
            ctx.startActivity(ScheduleActivity.createIntent(ctx));
            ctx.slideInFromRight();
        } else if ( item == NavigationItem.MEASURE ) {
            ctx.startActivity(MeasureActivity.createIntent(ctx));
            ctx.slideInFromRight();
        } else if ( item == NavigationItem.TOPICS ) {
            ctx.startActivity(TopicsActivity.createIntent(ctx));
            ctx.slideInFromRight();
        } else if ( item == NavigationItem.PERKS ) {
            ctx.startActivity(PerksListActivity.createIntent(ctx));
            ctx.slideInFromRight();
        } else if ( item == NavigationItem.PROFILE ) {
            ctx.startActivity(ProfileActivity.createIntent(ctx));
            ctx.slideInFromBottomOver();
        }
    }
	
	// navigate only after the drawer has had time to close
	public void onItemClick(final NavigationItem item) {
	    // closeDrawers starts the closing animation and returns at once.
	    drawer.get().closeDrawers();
	    // Posting on the drawer view runs navigateToItem on the UI thread 256 ms later. The final
	    // item parameter is captured by the Runnable.
	    drawer.get().postDelayed(new Runnable() {
            @Override
            public void run() {
                navigateToItem(item);
            }
        }, DRAWER_CLOSE_DELAY);
	}
}
