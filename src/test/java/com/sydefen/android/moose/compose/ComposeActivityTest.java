package com.sydefen.android.moose.compose;

import android.content.Intent;
import android.view.View;

import com.sydefen.android.api.auth.Token;
import com.sydefen.android.api.parsing.ParserFactory;
import com.sydefen.android.api.user.UserProfile;
import com.sydefen.android.moose.R;

import java.io.ByteArrayInputStream;

import com.sydefen.android.moose.TestServers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class ComposeActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServers.start(); // before any activity: twitter4j reads its settings once
    }

    @Test
    public void composeOpens() {
        UserProfile profile = new ParserFactory().parserFor(UserProfile.class).apply(new ByteArrayInputStream((
                "{\"response\":{\"user\":{\"sydefenId\":\"u1\",\"nick\":\"moose\",\"name\":{\"first\":\"Mo\",\"last\":\"Ose\"},"
                + "\"networks\":[{\"identifier\":\"twitter\",\"number\":1}],\"score\":{\"value\":42}},"
                + "\"scoreHistory\":{\"20150301\":{\"score\":40},\"20150302\":{\"score\":42}}}}").getBytes()));
        Intent intent = ComposeActivity.createIntentFromCredentials(RuntimeEnvironment.getApplication(), new Token("u1", "t1"), profile);

        ComposeActivity activity = Robolectric.buildActivity(ComposeActivity.class, intent).setup().get();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.input).getVisibility());
        assertNotNull(activity.findViewById(R.id.share));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.compose_bottom_discover).getVisibility());
    }
}
