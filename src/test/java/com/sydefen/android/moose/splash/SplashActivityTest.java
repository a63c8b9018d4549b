/*
 * Drives the splash screen under Robolectric. One test pages from the three intro pages to the
 * login page, then reads Mixpanel's on-disk event queue to check that every page logged an
 * impression. The other test opens the screen from a link and checks the usage time kept in
 * preferences. setUp must start TestServers before any activity is built. mixpanelQueue polls the
 * queue because its rows may not be written yet when a test asks.
 */
package com.sydefen.android.moose.splash;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.sydefen.android.moose.R;

import java.util.concurrent.TimeUnit;

import com.sydefen.android.moose.TestServers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServers.start(); // before any activity: twitter4j reads its settings once
    }

    @Test
    public void startsOnTheIntroPagesAndSwipesToTheLoginPage() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        SplashViewPager pager = (SplashViewPager) activity.findViewById(R.id.pager);
        SplashViewPagerIndicator indicator = (SplashViewPagerIndicator) activity.findViewById(R.id.splash_indicator);
        assertEquals(0, pager.getCurrentItem());
        // The indicator has one child for each of the three intro pages. Index 3 is the login
        // page, where the indicator is hidden (checked below).
        assertEquals(3, indicator.getChildCount());
        for (int page = 1; page <= 3; page++) {
            // Runs the main-looper tasks due in the next 300 ms before each page change, so each
            // page's posted work runs before the page is left.
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
            // false skips the scroll animation, so the page changes at once.
            pager.setCurrentItem(page, false);
        }
        // Runs whatever is still queued, so the last page's changes, such as hiding the indicator,
        // are applied before the checks.
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, indicator.getVisibility());
        assertNotNull(activity.findViewById(R.id.top_fb_btn));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.top_twtr_btn).getVisibility());
        assertEquals(Gravity.CENTER, ((TextView) activity.findViewById(R.id.top_twtr_btn)).getGravity()); // a platform button
        // Each page's impression reaches Mixpanel's queue.
        String tracked = mixpanelQueue(activity, 4);
        // Four impressions are awaited above: nux_1 to nux_3 and the splash page.
        for (String page : new String[] {"nux_1", "nux_2", "nux_3", "splash"}) {
            // The queue text is the failure message, so a failed run shows what was tracked.
            assertTrue(tracked, tracked.contains("\"page\":\"" + page + "\""));
        }
    }

    @Test
    public void aVisitFromALinkIsCountedFromNow() {
        // Read before the activity is built, so any time stored during launch is at least this.
        long opened = System.currentTimeMillis();
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("http://sydefen.test/?utm_source=news"))).setup().get();
        // A missing key gives the default 0, which is below opened, so the assertion fails.
        assertTrue(activity.getSharedPreferences("sydefen", Context.MODE_PRIVATE).getLong("lastUsageTimeMillis", 0) >= opened);
    }

    /** The events Mixpanel has queued, once at least the given number of page impressions are in. */
    static String mixpanelQueue(SplashActivity activity, int impressions) {
        StringBuilder queued = new StringBuilder();
        // Up to 100 tries 100 ms apart, about ten seconds. After that whatever is queued is
        // returned, and the caller's assertions fail on it.
        for (int tries = 0; tries < 100; tries++) {
            // Every try reads all rows again, so the earlier text is dropped.
            queued.setLength(0);
            // The database file may not exist until Mixpanel first writes.
            if (activity.getDatabasePath("mixpanel").exists()) {
                SQLiteDatabase db = SQLiteDatabase.openDatabase(activity.getDatabasePath("mixpanel").getPath(), null, SQLiteDatabase.OPEN_READONLY);
                Cursor cursor = db.rawQuery("SELECT data FROM events", null);
                while (cursor.moveToNext()) {
                    queued.append(cursor.getString(0)).append('\n');
                }
                cursor.close();
                db.close();
            }
            // With limit -1, trailing empty pieces are kept, so the piece count is the number of
            // occurrences plus one. For example, four impressions split into 5 pieces, and 5 > 4
            // ends the wait.
            if (queued.toString().split("Page Impression", -1).length > impressions) {
                break;
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                // An interruption becomes a test failure rather than a silent early return.
                throw new AssertionError(e);
            }
        }
        return queued.toString();
    }
}
