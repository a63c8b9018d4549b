/*
 * Shows the rate prompt and turns each of four button choices into a stored response. Every
 * handler logs a click event tagged with an item name, saves the matching RatingResponse through
 * feedback, may start a follow-up screen, and then finishes the activity.
 */
package com.sydefen.android.moose;

import android.content.Intent;
import android.os.Bundle;

import com.sydefen.android.moose.analytics.Event;
import com.sydefen.android.moose.analytics.Tracker;

import javax.inject.Inject;

/**
 * Activity that asks the user to rate the app in the app store or to send feedback.
 */

public class PromptToRateActivity extends AbstractLoggedInMooseActivity {

    @Inject
    MooseFeedback feedback;

    @Inject
    Tracker tracker;

    public static Intent createIntent(AbstractLoggedInMooseActivity fromActivity) {
        // Takes an AbstractLoggedInMooseActivity as the source, so the prompt can only be opened
        // from a logged-in screen.
        return baseIntent(fromActivity, PromptToRateActivity.class);
    }

    public void onAskMeLater() {
        tracker.track(Event.CLICK).with("page", "prompt_to_rate").with("feature", "prompt_to_rate").with("item", "delay").perform();
        feedback.saveRatingResponse(MooseFeedback.RatingResponse.DELAY);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain the four button ids the view injector looks up, or the lookup
        // fails.
        setContentView(R.layout.activity_prompt_to_rate);
    }

    public void onLeaveMeAlone() {
        tracker.track(Event.CLICK).with("page", "prompt_to_rate").with("feature", "prompt_to_rate").with("item", "dismiss").perform();
        feedback.saveRatingResponse(MooseFeedback.RatingResponse.DISMISS);
        finish();
    }

    public void onRateInAppStore() {
        tracker.track(Event.CLICK).with("page", "prompt_to_rate").with("feature", "prompt_to_rate").with("item", "positive").perform();
        feedback.saveRatingResponse(MooseFeedback.RatingResponse.GOOD);
        feedback.startAppStoreReview(this);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just on creation, so coming back to the prompt counts as
        // another impression.
        tracker.track(Event.PAGE_IMPRESSION).with("page", "prompt_to_rate").perform();
    }

    public void onSendCriticalEmail() {
        tracker.track(Event.CLICK).with("page", "prompt_to_rate").with("feature", "prompt_to_rate").with("item", "negative").perform();
        feedback.saveRatingResponse(MooseFeedback.RatingResponse.BAD);
        // The feedback intent is built for the current user with a fixed prompt text and started
        // before finish, so the feedback screen replaces this one.
        startActivity(feedback.createFeedbackIntent(getUser(), "Tell us what needs fixing"));
        finish();
    }
}
