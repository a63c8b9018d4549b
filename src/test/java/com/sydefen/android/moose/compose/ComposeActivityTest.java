/*
 * Drives the compose screen against the API server. Each test registers a fresh account and opens
 * ComposeActivity with its credentials through an ActivityController. It then taps and types as a
 * person would, and checks both the views and what the server returns for the account's scheduled
 * posts or paired networks. share() waits for the answering toast, since posting finishes on other
 * threads. Network pairing, image upload, location, shared intents, the rating prompt, failure and
 * bus login events each get a test.
 */
package com.sydefen.android.moose.compose;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.sydefen.android.api.SydefenAPI;
import com.sydefen.android.api.auth.Network;
import com.sydefen.android.api.auth.PairedNetworkToken;
import com.sydefen.android.api.auth.Token;
import com.sydefen.android.api.events.SydefenLoginEvent;
import com.sydefen.android.api.posting.Post;
import com.sydefen.android.api.posting.ScheduledPost;
import com.sydefen.android.api.user.UserProfile;
import com.sydefen.android.moose.PromptToRateActivity;
import com.sydefen.android.moose.R;
import com.sydefen.android.moose.TestServers;
import com.sydefen.android.moose.TestUser;
import com.sydefen.android.moose.settings.NetworkImageButton;
import com.sydefen.android.moose.share.ShareActivity;
import com.sydefen.android.moose.splash.SplashActivity;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.sydefen.android.moose.TestUser.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The compose jobs as the person does them, against the API server's stand-in: what the screen
 * shows, and what the server stored.
 */
@RunWith(RobolectricTestRunner.class)
public class ComposeActivityTest {

    SydefenAPI api;
    Token token;
    UserProfile profile;
    /**
     * Kept from the last open() so tests can drive the lifecycle: pause, newIntent, stop, destroy.
     */
    ActivityController<ComposeActivity> controller;
    ComposeActivity compose;

    @Before
    public void setUp() throws Exception {
        TestServers.start();
        api = TestUser.api();
        // A new Twitter-registered account per test, so posts and pairings from other tests never
        // appear in its lists.
        token = TestUser.register(api, "tw-" + System.nanoTime());
        profile = api.fetchUserProfile(token).get();
    }

    void open(Intent intent) {
        controller = Robolectric.buildActivity(ComposeActivity.class, intent).setup();
        compose = controller.get();
    }

    void open() {
        open(ComposeActivity.createIntentFromCredentials(RuntimeEnvironment.getApplication(), token, profile));
    }

    TextView view(int id) {
        return (TextView) compose.findViewById(id);
    }

    NetworkImageButton button(int id) {
        return (NetworkImageButton) compose.findViewById(id);
    }

    void tap(int id) {
        compose.findViewById(id).performClick();
    }

    /** Taps share and answers the toast the answer shows. */
    String share() throws Exception {
        // Cleared first so a toast left by an earlier share cannot end the wait.
        ShadowToast.reset();
        tap(R.id.share);
        TestUser.await("the answer", () -> ShadowToast.getLatestToast() != null);
        // Unlike TestUser.toast(), here the whole toast view is the TextView.
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    Post lastPost() throws Exception {
        List<ScheduledPost> posts = api.fetchScheduledPosts(token).get().getFullList();
        // The newest post is taken as the list's last entry; an empty list fails with an
        // exception.
        return posts.get(posts.size() - 1).getPost();
    }

    void pairTwitter(String source) throws Exception {
        // The network uid depends only on the account, so both calls pair the same Twitter account
        // under two sources.
        api.addAndRefreshPairedNetwork(token, PairedNetworkToken.forNetwork(Network.TWITTER).withNetworkUid("paired-" + token.getSydefenId())
                .withToken("t").withSecret("s").withSource(source).build()).get();
    }

    @Test
    public void typingEnablesShareAndCountsDownAnEmptyDraftDisablesIt() {
        open();
        assertFalse(view(R.id.share).isEnabled());
        view(R.id.input).setText("Hello moose");
        assertTrue(view(R.id.share).isEnabled());
        // 11 characters typed leave 129, so the count starts from 140.
        assertEquals("129", view(R.id.compose_characters_remaining).getText().toString());
        // Whitespace alone counts as an empty draft.
        view(R.id.input).setText(" ");
        assertFalse(view(R.id.share).isEnabled());
    }

    @Test
    public void aTextSharedNowGoesToThePairedNetworksAndTheServersList() throws Exception {
        pairTwitter("kdc");
        pairTwitter("kdc_post");
        open();
        // Twitter turns on only after the paired tokens arrive from the server, hence the wait;
        // Facebook, never paired, stays off.
        TestUser.await("Twitter on", () -> button(R.id.twitter_button).isChecked());
        assertFalse(button(R.id.facebook_button).isChecked());
        assertEquals(View.VISIBLE, view(R.id.compose_characters_remaining).getVisibility());

        view(R.id.input).setText("Read this http://example.com/a");
        assertEquals("Sent!", share());

        Post post = lastPost();
        assertEquals("Read this http://example.com/a", post.getText());
        assertEquals("[http://example.com/a]", post.getLinks().toString());
        // Only Twitter is paired, so the post goes nowhere else, and the link is pulled out of the
        // text.
        assertEquals("[TWITTER]", post.getNetworks().toString());
        // A successful share empties the draft.
        assertEquals("", view(R.id.input).getText().toString());
    }

    @Test
    public void turningANetworkOnAsksForItsTokensAndPairsIt() throws Exception {
        open();
        tap(R.id.facebook_button);
        // The tap starts Facebook's login activity, and approving it pairs Facebook.
        TestUser.approveOnFacebook(compose, TestServers.signIn.signInToFacebook("Mo", "mo@example.com"));
        tap(R.id.twitter_button);
        TestUser.approveOnTwitter(compose, "moose"); // reading
        TestUser.approveOnTwitter(compose, "moose"); // posting
        TestUser.await("both on", () -> button(R.id.facebook_button).isChecked() && button(R.id.twitter_button).isChecked());
        List<String> paired = new ArrayList<String>();
        for (PairedNetworkToken each : api.fetchPairedNetworks(token).get().getTokens()) {
            paired.add(each.getNetwork() + " " + each.getSource());
        }
        assertTrue(paired.toString(), paired.containsAll(Arrays.asList("FACEBOOK kdc", "TWITTER kdc", "TWITTER kdc_post")));

        // Turning Twitter off needs no sign-in, so the button is off at once.
        tap(R.id.twitter_button);
        assertFalse(button(R.id.twitter_button).isChecked());
    }

    @Test
    public void trashEmptiesTheDraft() {
        open();
        view(R.id.input).setText("Never mind");
        tap(R.id.trash);
        assertEquals("", view(R.id.input).getText().toString());
        assertFalse(view(R.id.share).isEnabled());
    }

    @Test
    public void anImageFromTheGalleryIsUploadedAndPosted() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "moose.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8x8 PNG in the app's cache dir gives the gallery result a real image to point at.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        open();
        tap(R.id.compose_image_btn);
        tap(R.id.compose_bottom_image_gallery);
        // Picking from the gallery starts a GET_CONTENT activity for a result, which the test
        // answers with the file's URI.
        ShadowActivity.IntentForResult gallery = shadowOf(compose).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        shadowOf(compose).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));

        AttachmentView attachment = (AttachmentView) compose.findViewById(R.id.attachment);
        assertEquals(View.VISIBLE, attachment.getVisibility());
        // The attachment shows at once, but its URL is set only when the upload to the server
        // completes.
        TestUser.await("the upload", () -> attachment.getImageUrl().isPresent());
        view(R.id.input).setText("Look");
        assertEquals("Sent!", share());
        // The uploaded image is served by the API server under /images/.
        assertTrue(lastPost().getImageUrl(), lastPost().getImageUrl().startsWith(TestServers.api.getUrl() + "/images/"));
    }

    @Test
    public void theDevicesLocationIsPostedAndCanBeRemoved() throws Exception {
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location eiffel = new Location(LocationManager.GPS_PROVIDER);
        eiffel.setLatitude(48.8584);
        eiffel.setLongitude(2.2945);
        eiffel.setTime(System.currentTimeMillis());
        // The provider is enabled and a fix simulated before the screen opens, so the location is
        // there when the screen asks.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).simulateLocation(eiffel);
        open();
        tap(R.id.compose_location_btn);
        tap(R.id.compose_bottom_location_overlay_center);
        // Shown as latitude, comma, longitude.
        assertEquals("48.8584, 2.2945", view(R.id.location).getText().toString());
        assertTrue(compose.findViewById(R.id.compose_location_btn).isSelected());
        tap(R.id.compose_bottom_location_turn_off_btn);
        // Turning it off hides the location view; tapping the overlay centre again restores it for
        // the post.
        assertEquals(View.GONE, view(R.id.location).getVisibility());

        tap(R.id.compose_bottom_location_overlay_center);
        view(R.id.input).setText("Here");
        assertEquals("Sent!", share());
        assertTrue(lastPost().toString(), lastPost().toString().contains("lat=48.8584, lng=2.2945"));
    }

    @Test
    public void aSharedTextOpensComposeWithItWhetherOrNotComposeIsOpen() throws Exception {
        open();
        compose.appBus.post(new SydefenLoginEvent(profile, token, null)); // as a login announces it
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, "Moose").putExtra(Intent.EXTRA_TEXT, "http://example.com/m");
        // The manifest routes a text/plain SEND to ShareActivity, which, with a login announced,
        // starts ComposeActivity.
        assertEquals(ShareActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(send, 0).activityInfo.name);
        Intent composing = awaitStarted(Robolectric.buildActivity(ShareActivity.class, send).setup().get(), ComposeActivity.class);

        ActivityController<ComposeActivity> first = controller;
        // Delivers the shared intent to the compose screen already open; the subject and text
        // become the draft behind a leading " - ".
        first.pause().newIntent(composing);
        assertEquals(" - Moose http://example.com/m", view(R.id.input).getText().toString());
        first.stop();
        // Then a compose screen opened fresh from the same intent must show the same draft and
        // allow sharing.
        open(composing);
        assertEquals(" - Moose http://example.com/m", view(R.id.input).getText().toString());
        assertTrue(view(R.id.share).isEnabled());
    }

    @Test
    public void sharingWhileLoggedOutOpensTheSplash() {
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/png");
        assertEquals(ShareActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(send, 0).activityInfo.name);
        // No login event is posted in this test, and ShareActivity must start SplashActivity
        // instead of compose.
        awaitStarted(Robolectric.buildActivity(ShareActivity.class, send).setup().get(), SplashActivity.class);
    }

    @Test
    public void theFirstSentPostOpensTheRatingPromptOnce() throws Exception {
        open();
        view(R.id.input).setText("First");
        assertEquals("Sent!", share());
        // The first successful send starts the rating prompt; awaitStarted consumes its intent and
        // any started before it.
        Intent prompt = awaitStarted(compose, PromptToRateActivity.class);
        PromptToRateActivity rating = Robolectric.buildActivity(PromptToRateActivity.class, prompt).setup().get();
        rating.findViewById(R.id.prompt_to_rate_rate_in_store).performClick();
        assertEquals(Uri.parse("market://details?id=com.sydefen.android.moose"), shadowOf(rating).getNextStartedActivity().getData());
        assertTrue(rating.isFinishing());
        assertEquals("GOOD", RuntimeEnvironment.getApplication().getSharedPreferences("sydefen", 0).getString("RATING_RESPONSE", null));

        // With the prompt's intent already consumed, anything the second send started would be
        // next in the queue, and nothing must be.
        view(R.id.input).setText("Second");
        assertEquals("Sent!", share());
        assertNull(shadowOf(compose).getNextStartedActivity());
    }

    @Test
    public void aFailedShareSaysSoAndKeepsTheDraft() throws Exception {
        // Same account id with a token the server rejects, so posting fails.
        token = new Token(token.getSydefenId(), "not-a-token");
        open();
        view(R.id.input).setText("Keep me");
        assertEquals("Connection error, retry", share());
        // The failure leaves the text in place for a retry.
        assertEquals("Keep me", view(R.id.input).getText().toString());
    }

    @Test
    public void aNetworkAnEditedPostLeavesOutStaysOffWhenComposeComesBack() throws Exception {
        pairTwitter("kdc");
        pairTwitter("kdc_post");
        open();
        TestUser.await("Twitter on", () -> button(R.id.twitter_button).isChecked());
        ScheduledPost post = api.scheduleUserPostAtTime(token, Post.message("Facebook only").withNetworks(Network.FACEBOOK).build(),
                DateTime.now().plusHours(1).getMillis()).get();
        // Opening the scheduled post, which lists only Facebook, turns Twitter off although
        // Twitter is paired.
        controller.newIntent(ComposeActivity.createIntentFromScheduledPost(compose, post));
        assertFalse(button(R.id.twitter_button).isChecked());

        controller.pause().resume(); // which fetches the paired networks' tokens again
        // The check here is that nothing changes, so await cannot be used: 40 rounds of idling and
        // 25 ms sleeps give the refetch about 1 s to finish before Twitter is checked still off.
        for (int tries = 0; tries < 40; tries++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertFalse(button(R.id.twitter_button).isChecked());
    }

    @Test
    public void aClosedComposeScreenNoLongerFollowsLogins() {
        open();
        // Destroying the screen must take it off the application bus.
        controller.pause().stop().destroy();
        TestUser.post(new SydefenLoginEvent(profile, new Token(token.getSydefenId(), "a-later-token"), null));
        // The event's new token would replace the screen's token if the screen still listened.
        assertEquals(token.getToken(), compose.getToken().getToken());
    }
}
