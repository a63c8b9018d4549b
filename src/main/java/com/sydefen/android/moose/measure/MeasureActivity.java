/*
 * Shows the logged-in user's score summary. onCreate inflates the layout and passes the profile's
 * score history to both the chart and the y-axis, which each derive the same ScoreScale so the
 * line meets the labels. It then writes the low, high, day-change and current score texts. The
 * drawer controller receives the create, post-create, configuration and menu events; onResume logs
 * a page impression, and the get-started button opens the compose screen.
 */
package com.sydefen.android.moose.measure;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;

import com.sydefen.android.api.user.ScoreHistory;
import com.sydefen.android.moose.AbstractLoggedInMooseActivity;
import com.sydefen.android.moose.R;
import com.sydefen.android.moose.analytics.Event;
import com.sydefen.android.moose.analytics.Tracker;
import com.sydefen.android.moose.compose.ComposeActivity;
import com.sydefen.android.moose.navigation.NavigationDrawerController;
import com.sydefen.android.view.FontTextView;

import java.math.RoundingMode;
import java.text.DecimalFormat;

import javax.inject.Inject;

public class MeasureActivity extends AbstractLoggedInMooseActivity {

    /**
     * Set by MeasureActivity$$ViewInjector from the inflated layout; onCreate uses these views
     * right after setContentView.
     */
    MeasureSummaryChart chart;

    MeasureChartYAxisView yAxis;

    FontTextView score;

    ImageView dayChangeArrow;

    FontTextView dayChange;

    FontTextView low;

    FontTextView high;

    @Inject
    NavigationDrawerController drawerController;

    @Inject
    Tracker tracker;

    public static Intent createIntent(AbstractLoggedInMooseActivity activity) {
        return baseIntent(activity, MeasureActivity.class);
    }

    @Override
    protected int getOptionsMenu() {
        return 0;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        drawerController.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_measure);
        drawerController.onCreate();

        // Two fixed decimals with half-up rounding: 0.125 shows as 0.13 rather than the default
        // half-even 0.12, and 5 shows as 5.00.
        DecimalFormat formatter = new DecimalFormat("0.00");
        formatter.setRoundingMode(RoundingMode.HALF_UP);

        ScoreHistory scoreHistory = getProfile().getScoreHistory();
        chart.setScoreHistory(scoreHistory);
        yAxis.setScoreHistory(scoreHistory);

        low.setText(formatter.format(scoreHistory.getMinScore()));
        high.setText(formatter.format(scoreHistory.getMaxScore()));

        double dayChangeNumber = getUser().getScoreDeltas().getDayChange();
        // Only the magnitude is printed and the arrow carries the sign: a change of -1.5 shows
        // 1.50 beside the down arrow.
        dayChange.setText(formatter.format(Math.abs(dayChangeNumber)));

        // Downward arrow for a negative change, upward arrow otherwise
        dayChangeArrow.setImageResource(dayChangeNumber < 0 ? R.drawable.ic_action_arrow_down : R.drawable.ic_action_arrow_up);
        score.setText(getUser().getScore().getScoreText());
    }

    public void onGetStarted() {
        startActivity(ComposeActivity.createIntent(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The drawer controller sees the item first; the base activity handles it only if the
        // drawer does not consume it.
        if (drawerController.onOptionsItemSelected(item)) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        drawerController.onPostCreate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        tracker.track(Event.PAGE_IMPRESSION).with("page", "measure").perform();
    }
}
