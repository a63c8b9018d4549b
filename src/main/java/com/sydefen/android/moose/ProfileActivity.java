/*
 * Shows the signed-in user's profile picture, a greeting and the score, with a sentence placing
 * the score in a percentile band. onCreate sets the layout, which also binds the view fields, then
 * reads the user, loads the large image as a circle with a placeholder and fills the text views.
 * describeScore maps the score to a band through BUCKETS. Going back, tapping the container and
 * starting compose all close this screen with a slide-down animation.
 */
package com.sydefen.android.moose;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.common.collect.ImmutableRangeMap;
import com.google.common.collect.Range;
import com.sydefen.android.api.user.User;
import com.sydefen.android.moose.analytics.Event;
import com.sydefen.android.moose.analytics.Tracker;
import com.sydefen.android.moose.compose.ComposeActivity;
import com.sydefen.android.view.CircleTransformation;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class ProfileActivity extends AbstractLoggedInMooseActivity {
    /**
     * The ranges leave no gap and do not overlap over ints, so every int maps to exactly one
     * bucket: below 40, 40–41, 42–45, 46–49, 50–55 and above 55.
     */
    private static final ImmutableRangeMap<Integer, ProfileActivity.Bucket> BUCKETS =
            ImmutableRangeMap.<Integer, ProfileActivity.Bucket>builder()
                .put(Range.lessThan(40), ProfileActivity.Bucket.LOWER_HALF)
                .put(Range.closed(40, 41), ProfileActivity.Bucket.TOP_50)
                .put(Range.closed(42, 45), ProfileActivity.Bucket.TOP_40)
                .put(Range.closed(46, 49), ProfileActivity.Bucket.TOP_30)
                .put(Range.closed(50, 55), ProfileActivity.Bucket.TOP_20)
                .put(Range.greaterThan(55), ProfileActivity.Bucket.TOP_10)
                .build();

    public static Intent createIntent(AbstractLoggedInMooseActivity activity) {
        return baseIntent(activity, ProfileActivity.class);
    }

    ImageView image;
    TextView name;
    TextView score;
    TextView scoreDescription;

    @Inject Picasso pic;
    @Inject Tracker tracker;

    @Override public void onBackPressed() {
        super.onBackPressed();
        slideAwayDownOver();
    }

    public void onClickContainer() {
        finish();
        slideAwayDownOver();
    }

    @Override protected void onCreate(Bundle state) {
        super.onCreate(state);
        // setContentView also binds the view fields, so image, name, score and scoreDescription
        // can be used only after this call.
        setContentView(R.layout.activity_profile);

        User user = getUser();
        // The int picks the band, while the score shown on screen comes separately from
        // getScoreText.
        int scoreInt = user.getScore().getScoreInt();
        String scoreText = user.getScore().getScoreText();
        String describeScore = describeScore(scoreInt);

        pic.load(user.getImage().getUrlLarge())
            .transform(CircleTransformation.INSTANCE)
            .placeholder(R.drawable.profile_image_placeholder)
            .into(image);

        name.setText("Hi " + user.getFirstName() + "!");
        score.setText(scoreText);
        scoreDescription.setText(describeScore);
    }

    public void onGetStarted() {
        // The compose screen is started before finish so it appears in place of this one.
        startActivity(ComposeActivity.createIntent(this));
        finish();
        slideAwayDownOver();
    }

    @Override protected void onResume() {
        super.onResume();
        tracker.track(Event.PAGE_IMPRESSION)
            .with("page", "score_decile")
            .perform();
    }

    private String describeScore(int score) {
        // For example, 47 falls in 46–49, giving TOP_30 and the text "top 30%", while 38 gives
        // LOWER_HALF and only states the score; the map covers every int, so bucket is never null.
        ProfileActivity.Bucket bucket = BUCKETS.get(score);

        if (bucket == ProfileActivity.Bucket.LOWER_HALF) {
            return "Your Sydefen Score is currently " + score + ".";
        } else {
            return "Your Sydefen Score of " + score + " puts you in the\n"
                + "top " + bucket.percentile + "% of all social media users.";
        }
    }

	enum Bucket {
	        /**
	         * percentile is the number shown after "top"; LOWER_HALF's 0 is never shown because
	         * describeScore uses a different sentence for that bucket.
	         */
	        TOP_10(10),
	        TOP_20(20),
	        TOP_30(30),
	        TOP_40(40),
	        TOP_50(50),
	        LOWER_HALF(0);

	        final int percentile;

	        Bucket(int percentile) {
	            this.percentile = percentile;
	        }
	    }
}
