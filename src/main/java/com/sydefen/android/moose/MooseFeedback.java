/*
 * Builds a feedback-email chooser intent carrying app, device and OS details, and keeps in shared
 * preferences whether to ask the user to rate the app. The rating state is stored under one key as
 * an enum name. promptForRatingIfWeShould reads that state and, if it still allows prompting,
 * saves DISMISS before opening the prompt screen, so the prompt is not shown again unless a
 * prompting state is saved later. startAppStoreReview opens the store listing and falls back to a
 * web page.
 */
package com.sydefen.android.moose;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.google.common.base.Enums;
import com.sydefen.android.api.user.User;

import javax.inject.Inject;
import javax.inject.Named;

public class MooseFeedback {
    private final SharedPreferences sharedPreferences;
    private final String appVersion;
    private final String osVersion;
    private final String deviceId;

    @Inject
    public MooseFeedback(SharedPreferences sharedPreferences,
            @Named("appVersion") String appVersion,
            @Named("osVersion") String osVersion,
            @Named("deviceId") String deviceId) {
        this.sharedPreferences = sharedPreferences;
        this.appVersion = appVersion;
        this.osVersion = osVersion;
        this.deviceId = deviceId;
    }

    private MooseFeedback.RatingResponse getRatingResponse() {
        // A missing key defaults to "NONE", and a stored name that matches no constant also falls
        // back to NONE, so an unknown value still leads to a prompt.
        return Enums.getIfPresent(MooseFeedback.RatingResponse.class,
                sharedPreferences.getString("RATING_RESPONSE", "NONE")).or(MooseFeedback.RatingResponse.NONE);
    }

    public Intent createFeedbackIntent(User user) {
        return createFeedbackIntent(user, "Send feedback email");
    }

    public Intent createFeedbackIntent(User user, String title) {
        // The leading blank lines leave room for the user's message above the details; the ID line
        // is left out when user is null.
        String body = "\n\n---------------\n"
                + "App version: " + appVersion + "\n"
                + "Device: " + deviceId + "\n"
                + "Android version: " + osVersion + "\n"
                + (user == null ? "" : "ID: " + user.getSydefenId() + "\n");
        // Subject and body are URI-encoded so newlines and spaces survive inside the mailto query.
        Uri uri = Uri.parse("mailto:mobile-feedback@company.example?subject=" + Uri.encode("Sydefen Feedback") + "&body=" + Uri.encode(body));
        // ACTION_SENDTO with a mailto URI matches only apps that handle that scheme; the chooser
        // shows them under the given title.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(uri);
        return Intent.createChooser(intent, title);
    }

    public Intent createFeedbackIntentWithoutUser() {
        return createFeedbackIntent(null);
    }

    public void promptForRatingIfWeShould(final AbstractLoggedInMooseActivity activity) {
        if (getRatingResponse().shouldPrompt) {
            // Saved before the prompt starts, so the prompt is not shown again even if the user
            // leaves that screen without answering.
            saveRatingResponse(MooseFeedback.RatingResponse.DISMISS);
            activity.startActivity(PromptToRateActivity.createIntent(activity));
        }
    }

    public void saveRatingResponse(MooseFeedback.RatingResponse response) {
        // commit writes synchronously and stores the constant's name, which is the form
        // getRatingResponse parses back.
        sharedPreferences.edit().putString("RATING_RESPONSE", response.name()).commit();
    }

    public void startAppStoreReview(AbstractLoggedInMooseActivity activity) {
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            activity.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }

	public enum RatingResponse {
	        /** User has not yet been prompted for a rating. */
	        NONE(true),
	        /**
	         * NONE and DELAY are the only states that allow another prompt; any other saved value
	         * stops it.
	         */
	        DELAY(true),
	        DISMISS(false),
	        GOOD(false),
	        BAD(false);

	        /** Whether the user should still be asked for a rating. */
	        final boolean shouldPrompt;

	        RatingResponse(boolean shouldPrompt) {
	            this.shouldPrompt = shouldPrompt;
	        }
	    }
}
