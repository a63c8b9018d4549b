/*
 * Opens the measure screen for a new user and checks the navigation drawer. Its header must show
 * the user and the measure item must be checked. The action bar's home item must open the drawer,
 * and every item must close it and start its own screen. The drawer's animation advances only
 * while slide runs the looper and computeScroll, so every open or close is followed by slide
 * before the drawer's state is checked.
 */
package com.sydefen.android.moose.navigation;

import android.support.v4.view.GravityCompat;
import android.widget.Checkable;

import com.google.common.collect.ImmutableMap;
import com.sydefen.android.api.SydefenAPI;
import com.sydefen.android.moose.ProfileActivity;
import com.sydefen.android.moose.R;
import com.sydefen.android.moose.TestServers;
import com.sydefen.android.moose.compose.ComposeActivity;
import com.sydefen.android.moose.measure.MeasureActivity;
import com.sydefen.android.moose.perks.PerksListActivity;
import com.sydefen.android.moose.schedule.ScheduleActivity;
import com.sydefen.android.moose.settings.SettingsActivity;
import com.sydefen.android.moose.topics.TopicsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import static com.sydefen.android.moose.TestUser.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NavigationDrawerTest {

    @Before
    public void setUp() throws Exception {
        TestServers.start();
    }

    @Test
    public void opensFromTheActionBarAndEveryItemReachesItsScreen() throws Exception {
        SydefenAPI api = api();
        // A new user on the real API, so the header's name and score are the server's.
        MeasureActivity measure = open(MeasureActivity.class, api, newUser(api));
        assertEquals(measure.getUser().getDisplayName(), text(measure, R.id.navigation_profile_name));
        assertEquals(measure.getUser().getScore().getScoreText(), text(measure, R.id.navigation_profile_score));
        // Only the current screen's item is checked.
        assertTrue(((Checkable) measure.findViewById(R.id.navigation_measure)).isChecked());
        assertFalse(((Checkable) measure.findViewById(R.id.navigation_create)).isChecked());

        NavigationDrawerLayout drawer = (NavigationDrawerLayout) measure.findViewById(R.id.DrawerLayout);
        // The activity handles the home item, returns true and starts opening the drawer.
        assertTrue(measure.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        slide(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        // ImmutableMap keeps insertion order, so the items are clicked in the order listed.
        Map<Integer, Class<?>> screens = ImmutableMap.<Integer, Class<?>>builder()
                .put(R.id.navigation_profile, ProfileActivity.class)
                .put(R.id.navigation_create, ComposeActivity.class)
                .put(R.id.navigation_schedule, ScheduleActivity.class)
                .put(R.id.navigation_measure, MeasureActivity.class)
                .put(R.id.navigation_topics, TopicsActivity.class)
                .put(R.id.navigation_perks, PerksListActivity.class)
                .put(R.id.navigation_settings, SettingsActivity.class)
                .build();
        for (Map.Entry<Integer, Class<?>> item : screens.entrySet()) {
            // Measure's own item is included and must also start MeasureActivity.
            measure.findViewById(item.getKey()).performClick();
            slide(drawer);
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
            // getNextStartedActivity takes the intent off the shadow's queue, so each pass sees
            // only the activity its own click started.
            assertEquals(item.getValue().getName(), className(shadowOf(measure).getNextStartedActivity()));
            // Clicking an item closes the drawer, so it is reopened before the next one.
            drawer.openDrawer(GravityCompat.START);
            slide(drawer);
        }
    }

    /** Runs the drawer's slide for a second of frames (nothing draws it here, which would). */
    static void slide(NavigationDrawerLayout drawer) {
        // 60 frames of 16 ms each, 960 ms in all. Each frame advances the looper clock, then
        // computeScroll steps the drawer's scroll toward its end.
        for (int frame = 0; frame < 60; frame++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
    }
}
