/*
 * Checks the score screen against known data: the figures and chart drawn for a three-entry
 * history served as the user's profile, and ScoreScale's tick step for a wide range.
 */
package com.sydefen.android.moose.measure;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import com.google.common.collect.ImmutableMap;
import com.sydefen.android.api.auth.Token;
import com.sydefen.android.api.user.ScoreHistory;
import com.sydefen.android.moose.R;
import com.sydefen.android.moose.TestServers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;

import static com.sydefen.android.moose.TestUser.open;
import static com.sydefen.android.moose.TestUser.profile;
import static com.sydefen.android.moose.TestUser.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MeasureActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServers.start();
    }

    @Test
    public void drawsTheChartOfAKnownHistory() {
        // The profile gives a score of 45, a day change of −0.456 and three history entries: 42.3,
        // 47.8 and 45.
        MeasureActivity measure = open(MeasureActivity.class, new Token("u1", "t1"), profile(
                "{\"user\":{\"sydefenId\":\"u1\",\"score\":{\"value\":45},\"scoreDeltas\":{\"dayChange\":-0.456}},"
                + "\"scoreHistory\":{\"20150227\":{\"score\":42.3},\"20150301\":{\"score\":47.8},\"20150302\":{\"score\":45}}}"));

        assertEquals("45", text(measure, R.id.measure_score));
        // The low and high come from the history and are shown with two decimals.
        assertEquals("42.30", text(measure, R.id.measure_ninety_day_low));
        assertEquals("47.80", text(measure, R.id.measure_ninety_day_high));
        // The change is shown without its sign, rounded to two places, so −0.456 reads 0.46. The
        // down arrow carries the sign.
        assertEquals("0.46", text(measure, R.id.measure_day_change));
        assertEquals(R.drawable.ic_action_arrow_down, shadowOf(measure.dayChangeArrow.getDrawable()).getCreatedFromResId());
        // 42.3 to 47.8 in steps of 5, padded to six ticks: 30 to 55
        int[] rows = {R.id.measure_y_axis_row_0, R.id.measure_y_axis_row_1, R.id.measure_y_axis_row_2, R.id.measure_y_axis_row_3, R.id.measure_y_axis_row_4};
        // Row n shows 30 + 5n, so rows 0 to 4 read 30 to 50.
        for (int row = 0; row < rows.length; row++) {
            assertEquals(String.valueOf(30 + 5 * row), text(measure, rows[row]));
        }

        // The days a third of the width apart, at their scores' heights; March's line and name.
        Canvas canvas = new Canvas(Bitmap.createBitmap(300, 250, Bitmap.Config.ARGB_8888));
        measure.chart.draw(canvas);
        ShadowCanvas drawn = shadowOf(canvas);
        // The path's last point repeats the last score's height at the right edge.
        assertTrue(drawn.getDescription(), drawn.getDescription().endsWith("Path [Point(0.0,127.0,MOVE_TO), "
                + "Point(100.0,72.0,LINE_TO), Point(200.0,100.0,LINE_TO), Point(300.0,100.0,LINE_TO)]"));
        assertEquals(1, drawn.getLinePaintHistoryCount());
        assertEquals("Mar", drawn.getDrawnTextEvent(0).text);
    }

    @Test
    public void aHistoryTooWideForStepsOfFiveOrTenIsScaledInTwenties() {
        // Scores 12 and 88 give a step of 20 with ticks 0 to 5, that is 0 to 100 points.
        ScoreScale scale = ScoreScale.forHistory(new ScoreHistory(ImmutableMap.of(
                "20150301", new ScoreHistory.Entry(12), "20150302", new ScoreHistory.Entry(88))));
        assertEquals(20, scale.getPointsPerTick());
        assertEquals(0, scale.getBottomTick());
        assertEquals(5, scale.getTopTick());
        // 50 on a 0 to 100 scale is half the height.
        assertEquals(0.5, scale.percentHeightForScore(50), 0.001);
    }
}
