/*
 * Opens the profile screen for a user with a known score and checks the greeting, the rounded
 * score, its percentile sentence, and that Get Started leads to Compose.
 */
package com.sydefen.android.moose;

import com.sydefen.android.api.auth.Token;
import com.sydefen.android.moose.compose.ComposeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.sydefen.android.moose.TestUser.className;
import static com.sydefen.android.moose.TestUser.open;
import static com.sydefen.android.moose.TestUser.profile;
import static com.sydefen.android.moose.TestUser.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServers.start();
    }

    @Test
    public void greetsWithTheScoreAndItsDecileAndGetsStartedInCompose() {
        // The user JSON gives first name Mo, score 47.4 and one history day holding the same
        // score.
        ProfileActivity activity = open(ProfileActivity.class, new Token("u1", "t1"), profile(
                "{\"user\":{\"sydefenId\":\"u1\",\"name\":{\"first\":\"Mo\",\"last\":\"Ose\"},\"score\":{\"value\":47.4},"
                + "\"image\":{\"urlLarge\":\"https://images.example.org/mo.png\"}},\"scoreHistory\":{\"20150302\":{\"score\":47.4}}}"));

        assertEquals("Hi Mo!", text(activity, R.id.profile_name));
        // 47.4 is shown rounded to a whole number, as "47".
        assertEquals("47", text(activity, R.id.profile_score));
        assertEquals("Your Sydefen Score of 47 puts you in the\ntop 30% of all social media users.",
                text(activity, R.id.profile_score_description));

        activity.findViewById(R.id.profile_get_started).performClick();
        // The next started activity must be Compose, and the profile screen finishes itself.
        assertEquals(ComposeActivity.class.getName(), className(shadowOf(activity).getNextStartedActivity()));
        assertTrue(activity.isFinishing());
    }
}
