package com.sydefen.android.moose;

public enum MooseFeedback$RatingResponse {
        /** User has not yet been prompted for a rating. */
        NONE(true),
        /**
         * DELAY keeps shouldPrompt true, so a user who answers DELAY can be asked again.
         */
        DELAY(true),
        DISMISS(false),
        GOOD(false),
        BAD(false);

        /** Whether the user should still be asked for a rating. */
        final boolean shouldPrompt;

        MooseFeedback$RatingResponse(boolean shouldPrompt) {
            this.shouldPrompt = shouldPrompt;
        }
    }
