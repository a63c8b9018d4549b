/*
 * Drives the settings screen under Robolectric against the test servers, using helpers statically
 * imported from TestUser to create users, open screens and wait. Each network has a
 * NetworkSettingView row whose connect button leads to a sign-in. The tests run those sign-in
 * screens themselves and pass their results back to settings with receiveResult. They then check
 * both the rows and the networks the server reports as paired. Merges are played through
 * MergeActivity or MergeNotAvailableActivity, and log out is judged by what a later SplashActivity
 * shows.
 */
package com.sydefen.android.moose.settings;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.sydefen.android.api.SydefenAPI;
import com.sydefen.android.api.auth.Network;
import com.sydefen.android.api.auth.NetworkAuthentication;
import com.sydefen.android.api.auth.OAuth2LoginActivity;
import com.sydefen.android.api.auth.PairedNetworkToken;
import com.sydefen.android.api.auth.Token;
import com.sydefen.android.api.error.BadRequestException;
import com.sydefen.android.moose.R;
import com.sydefen.android.moose.TestServers;
import com.sydefen.android.moose.measure.MeasureActivity;
import com.sydefen.android.moose.splash.HowToVideoActivity;
import com.sydefen.android.moose.splash.SplashActivity;
import com.sydefen.android.moose.splash.SplashViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.ExecutionException;

import static com.sydefen.android.moose.TestUser.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Settings against the stand-ins: the user's networks connected and disconnected through their
 * providers' pages, a merge, log out and the about items.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    SydefenAPI api;
    Token token;
    /**
     * openSettings sets token to the user whose settings are open, and paired() and the API checks
     * read the server as that user.
     */
    SettingsActivity settings;

    @Before
    public void setUp() throws Exception {
        TestServers.start();
        api = api();
    }

    void openSettings(Token user) throws Exception {
        token = user;
        settings = open(SettingsActivity.class, api, token);
        // displaying becomes visible once the user's networks are shown.
        await("the networks shown", () -> settings.displaying.getVisibility() == View.VISIBLE);
    }

    NetworkSettingView row(Network network) {
        // The network rows share a parent with the feedback item, so they are looked up among its
        // children.
        ViewGroup rows = (ViewGroup) settings.displaying.findViewById(R.id.feedback).getParent();
        for (int i = 0; ; i++) {
            // This returns the first child that is a NetworkSettingView for the given network.
            if (rows.getChildAt(i) instanceof NetworkSettingView && ((NetworkSettingView) rows.getChildAt(i)).network == network) {
                return (NetworkSettingView) rows.getChildAt(i);
            }
        }
    }

    /** The user's token for the network, as the server has it. */
    PairedNetworkToken paired(Network network) throws Exception {
        // paired() returns null when the server holds no token for the network, and the disconnect
        // checks rely on that.
        for (PairedNetworkToken paired : api.fetchPairedNetworks(token).get().getTokens()) {
            if (paired.getNetwork() == network) {
                return paired;
            }
        }
        return null;
    }

    void awaitConnected(final Network network, final boolean connected) throws Exception {
        // Connected means the buttons are visible, connect is GONE and disconnect is VISIBLE;
        // disconnected swaps the last two.
        await(network + (connected ? " connected" : " disconnected"),
                () -> row(network).buttons.getVisibility() == View.VISIBLE
                        && row(network).connect.getVisibility() == (connected ? View.GONE : View.VISIBLE)
                        && row(network).disconnect.getVisibility() == (connected ? View.VISIBLE : View.GONE));
    }

    @Test
    public void connectsAndDisconnectsTwitter() throws Exception {
        openSettings(newUser(api));
        assertFalse(row(Network.FACEBOOK).disconnect.isEnabled()); // the last of Facebook and Twitter

        // After approval on Twitter, the row shows connected and the server pairs the approving
        // account's Twitter id. Facebook's disconnect then becomes enabled.
        row(Network.TWITTER).connect.performClick();
        approveOnTwitter(settings, "tess");
        awaitConnected(Network.TWITTER, true);
        assertEquals(TestServers.signIn.twitterUserId("tess"), paired(Network.TWITTER).getNetworkUid());
        assertTrue(row(Network.FACEBOOK).disconnect.isEnabled());

        // Disconnecting removes the server's Twitter token, so paired() returns null.
        row(Network.TWITTER).disconnect.performClick();
        awaitConnected(Network.TWITTER, false);
        assertNull(paired(Network.TWITTER));
    }

    /**
     * Taps the network's connect and plays the person on its provider's page (login=name, or
     * deny=1); settings gets the sign-in screen's result once it has finished.
     */
    OAuth2LoginActivity connectThroughTheProvider(Network network, String personsPart) throws Exception {
        row(network).connect.performClick();
        // This waits for settings to start the OAuth2 sign-in screen for a result and keeps that
        // request, so the result can be matched to it later.
        ShadowActivity.IntentForResult started = awaitStartedForResult(settings, OAuth2LoginActivity.class);
        final OAuth2LoginActivity login = Robolectric.buildActivity(OAuth2LoginActivity.class, started.intent).setup().get();
        // The provider's page is the second child of the first child of the content view.
        WebView page = (WebView) ((ViewGroup) ((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        // The person's part is appended to the URL that the page loaded, and redirect turns that
        // into the callback URL the client must handle.
        String callback = redirect(shadowOf(page).getLastLoadedUrl() + "&" + personsPart);
        // The web view client must take over the callback, returning true; the sign-in screen then
        // finishes on its own.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, callback));
        await("the sign-in finished", login::isFinishing);
        // The screens are built separately, so the login's result code and data are handed to
        // settings by hand.
        shadowOf(settings).receiveResult(started.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        return login;
    }

    @Test
    public void connectsLinkedInThroughItsOAuth2Provider() throws Exception {
        openSettings(newUser(api));
        // A login part grants access, which gives RESULT_OK and a LinkedIn row paired with the
        // provider's account id for that login.
        assertEquals(Activity.RESULT_OK, shadowOf(connectThroughTheProvider(Network.LINKEDIN, "login=lee")).getResultCode());
        awaitConnected(Network.LINKEDIN, true);
        assertEquals(TestServers.oauth2.accountId("linkedin", "lee"), paired(Network.LINKEDIN).getNetworkUid());
    }

    @Test
    public void aDeniedSignInLeavesTheNetworkToConnect() throws Exception {
        openSettings(newUser(api));
        // deny=1 makes the provider refuse, which gives RESULT_CANCELED, leaves connect showing
        // and pairs nothing.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(connectThroughTheProvider(Network.FOURSQUARE, "deny=1")).getResultCode());
        awaitConnected(Network.FOURSQUARE, false);
        assertNull(paired(Network.FOURSQUARE));
    }

    @Test
    public void mergesTheUserWhoHoldsTheTwitterAccount() throws Exception {
        // Another user already holds this Twitter account, so connecting it for the new user leads
        // to a merge.
        Token other = api.loginOrRegister(NetworkAuthentication.forNetwork(Network.TWITTER)
                .withNetworkUserId(TestServers.signIn.twitterUserId("max")).withToken("t-max")
                .withEmail("max-" + System.nanoTime() + "@example.com").build()).get();
        openSettings(newUser(api));
        row(Network.TWITTER).connect.performClick();
        approveOnTwitter(settings, "max");

        // Settings starts MergeActivity for a result, which shows the settings user first and the
        // Twitter account's holder second.
        ShadowActivity.IntentForResult started = awaitStartedForResult(settings, MergeActivity.class);
        final MergeActivity merge = Robolectric.buildActivity(MergeActivity.class, started.intent).setup().get();
        await("both users shown", () -> merge.findViewById(R.id.merge_second_user).getVisibility() == View.VISIBLE
                && merge.findViewById(R.id.merge_first_user).getVisibility() == View.VISIBLE);
        assertEquals(settings.getUser().getDisplayName(), ((ProfileSummaryView) merge.findViewById(R.id.merge_first_user)).name.getText().toString());
        assertEquals(api.fetchAnotherUser(token, other.getSydefenId()).get().getDisplayName(),
                ((ProfileSummaryView) merge.findViewById(R.id.merge_second_user)).name.getText().toString());

        merge.findViewById(R.id.merge_merge_accounts).performClick();
        await("merged", merge::isFinishing);
        assertEquals("Accounts merged!", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text_success)).getText().toString());
        // Settings is given RESULT_CANCELED with no data, and Twitter must still end up connected
        // after the merge.
        shadowOf(settings).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        awaitConnected(Network.TWITTER, true);
        try {
            // The merged user can no longer be fetched, so get() must throw ExecutionException.
            api.fetchAnotherUser(token, other.getSydefenId()).get();
            fail("the other user is still there");
        } catch (ExecutionException expected) {
        }
    }

    @Test
    public void aUserWhoseOtherNetworkAccountAMergeWouldDropCannotBeMerged() throws Exception {
        String mia = TestServers.signIn.twitterUserId("mia");
        // This user holds the Twitter account and also has Facebook paired.
        Token other = api.loginOrRegister(NetworkAuthentication.forNetwork(Network.TWITTER).withNetworkUserId(mia).withToken("t-mia")
                .withEmail("mia-" + System.nanoTime() + "@example.com").build()).get();
        api.addAndRefreshPairedNetwork(other, PairedNetworkToken.forNetwork(Network.FACEBOOK)
                .withNetworkUid("fb-mia-" + System.nanoTime()).withToken("t").withSource("kdc").build()).get();
        openSettings(newUser(api));
        row(Network.TWITTER).connect.performClick();
        approveOnTwitter(settings, "mia");

        // Connecting that Twitter account opens MergeNotAvailableActivity instead of the merge
        // screen.
        ShadowActivity.IntentForResult started = awaitStartedForResult(settings, MergeNotAvailableActivity.class);
        MergeNotAvailableActivity screen = Robolectric.buildActivity(MergeNotAvailableActivity.class, started.intent).setup().get();
        assertEquals("This Twitter account belongs to the Sydefen account above, which cannot be merged into this one.",
                ((TextView) screen.findViewById(R.id.merge_not_available_networks)).getText().toString());
        try {
            // The server refuses the same merge over the API with a BadRequestException whose
            // merge conflict is marked not mergeable. The other user remains afterwards.
            api.mergeAccount(token, PairedNetworkToken.forNetwork(Network.TWITTER).withNetworkUid(mia).withToken("t").withSecret("s").build()).get();
            fail("merged a user whose Facebook account would be dropped");
        } catch (ExecutionException refused) {
            assertFalse(((BadRequestException) refused.getCause()).getErrorWithData().get().getData().getMergeConflict().isMergeable());
        }
        assertEquals(other.getSydefenId(), api.fetchAnotherUser(token, other.getSydefenId()).get().getSydefenId());
    }

    @Test
    public void logOutFinishesTheLoggedInScreensAndTheNextStartShowsTheLoginPage() throws Exception {
        SplashActivity splash = openLoginPage();
        logInWithFacebook(splash, "Lou", "lou@example.com");
        awaitStarted(splash, HowToVideoActivity.class);
        // Logging in through the splash screen and then opening Measure and settings with the kept
        // token leaves two logged-in screens live.
        MeasureActivity measure = open(MeasureActivity.class, api, keeper(splash).getActiveLogin().get().getToken());
        openSettings(measure.getToken());

        settings.findViewById(R.id.sign_out).performClick();
        awaitStarted(settings, SplashActivity.class);
        // Signing out starts the splash screen and must finish both logged-in screens.
        await("the screens finished", () -> settings.isFinishing() && measure.isFinishing());

        // A SplashActivity built afterwards stays open on page 3 with its buttons showing, so no
        // login carries over.
        SplashActivity next = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(3, ((SplashViewPager) next.findViewById(R.id.pager)).getCurrentItem());
        assertEquals(View.VISIBLE, next.findViewById(R.id.buttons).getVisibility());
        assertFalse(next.isFinishing());
    }

    @Test
    public void feedbackTermsAndPrivacyOpenTheirPages() throws Exception {
        openSettings(newUser(api));
        settings.findViewById(R.id.feedback).performClick();
        // Feedback goes through a chooser that wraps a mailto intent. Terms and privacy open the
        // URLs held in their string resources.
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("mailto", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getData().getScheme());
        settings.findViewById(R.id.terms).performClick();
        assertEquals(settings.getString(R.string.settings_terms_url), shadowOf(settings).getNextStartedActivity().getDataString());
        settings.findViewById(R.id.privacy).performClick();
        assertEquals(settings.getString(R.string.settings_privacy_url), shadowOf(settings).getNextStartedActivity().getDataString());
    }
}
