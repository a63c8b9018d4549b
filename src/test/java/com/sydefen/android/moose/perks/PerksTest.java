/*
 * Drives the perks screens under Robolectric against the local server that TestServers starts,
 * with each test logged in as a newly registered user so perk states never carry over between
 * tests. Setup registers that user through SydefenAPI and keeps its token and profile, which
 * intent() attaches to every screen it builds. Changes on the server side go through
 * claimElsewhere, which walks a perk's claim steps over the API. await idles the main looper until
 * the UI catches up. The details screen is opened with the perk as the server lists it, and the
 * claim screen is built from the intent that the details screen starts.
 */
package com.sydefen.android.moose.perks;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.sydefen.android.api.SydefenAPI;
import com.sydefen.android.api.auth.Network;
import com.sydefen.android.api.auth.NetworkAuthentication;
import com.sydefen.android.api.auth.Token;
import com.sydefen.android.api.perks.Perk;
import com.sydefen.android.api.perks.PerkEvent;
import com.sydefen.android.api.perks.RefreshedPerk;
import com.sydefen.android.api.user.UserProfile;
import com.sydefen.android.moose.R;
import com.sydefen.android.moose.TestServers;
import com.sydefen.android.moose.TestUser;
import com.sydefen.android.moose.inject.MooseApplicationModule;
import com.sydefen.android.stub.SydefenServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The perks jobs against the API server's stand-in: the list, the details by status and claiming a
 * perk step by step, each as a newly registered user.
 */
@RunWith(RobolectricTestRunner.class)
public class PerksTest {

    /**
     * Perk ids that the server is expected to list; tests look them up by id, both in the API's
     * list and in the intents the screens start.
     */
    static final String HEADPHONES = "perk-headphones", COFFEE = "perk-coffee";

    /**
     * These hold the client, token and profile of the user that logIn registered last. logIn
     * overwrites all three, so later calls in a test act as the newer user.
     */
    SydefenAPI api;
    Token token;
    UserProfile profile;

    @Before
    public void setUp() throws Exception {
        // The servers are started before logging in, because registration goes over the network to
        // them.
        TestServers.start();
        logIn();
    }

    /** Registers a new user on the server the app is pointed at, through the app's client. */
    void logIn() throws Exception {
        api = TestUser.api();
        // The nanoTime suffix gives every call its own network user id, token and email, so each
        // logIn gets a distinct identity even within one run.
        String id = "perks-" + System.nanoTime();
        // get() blocks on the returned future, so the token exists before the profile is fetched
        // with it.
        token = api.loginOrRegister(NetworkAuthentication.forNetwork(Network.FACEBOOK).withNetworkUserId(id)
                .withToken("t-" + id).withEmail(id + "@example.com").build()).get();
        profile = api.fetchUserProfile(token).get();
    }

    Intent intent(Class<?> screen) {
        // Every perks screen receives the current user as the extras "token" and "profile"; after
        // a second logIn, new screens carry the newer user.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("token", token).putExtra("profile", profile);
    }

    /** Does the perk's claim steps and claims it, as the user would on another device. */
    void claimElsewhere(String perkId) throws Exception {
        // The perk is fetched as the server holds it for this user, so the steps and prompts
        // walked below are the current ones.
        RefreshedPerk refreshed = api.fetchRefreshedPerk(token, perkId).get();
        Perk.Part part = refreshed.getPerk().getClaimPart();
        for (Perk.Part.Step step : part.getSteps()) {
            // A step whose prompt offers choices is answered with its first choice; any other step
            // gets an address text instead.
            List<String> choices = step.getBeforeCompletionPrompt().getChoices();
            // Each event is waited on with get() before the next one is sent, so the steps reach
            // the server in order and all are done before the claim.
            api.addEventToPerk(token, PerkEvent.forStep(step).withData(PerkEvent.Data.forStep(refreshed, part, step)
                    .withUrl("http://example.com").withText(choices.isEmpty() ? "1 Main St" : choices.get(0)).build()).build()).get();
        }
        api.claimRewardsForPerk(token, perkId, true).get();
    }

    /** Runs the main thread until the condition holds. */
    static void await(Callable<Boolean> condition) throws Exception {
        // This allows up to 200 rounds with a 25 ms sleep between them, so the wait is about five
        // seconds plus the time spent idling and checking before the test fails.
        for (int tries = 0; tries < 200; tries++) {
            // This runs the tasks queued on the main looper, so UI updates posted there are
            // applied before each check.
            ShadowLooper.idleMainLooper();
            if (condition.call()) {
                return;
            }
            // The sleep gives work on other threads time to progress between checks.
            Thread.sleep(25);
        }
        throw new AssertionError("timed out");
    }

    ActivityController<PerksDetailsActivity> openDetails(String perkId) throws Exception {
        // The loop keeps the last listed perk whose id matches; if none matches, perk stays null
        // and is sent as the extra anyway.
        Perk perk = null;
        for (Perk listed : api.fetchPerks(token).get().getPerks()) {
            perk = listed.getId().equals(perkId) ? listed : perk;
        }
        // setup() takes the activity through create, start and resume, so its views exist when the
        // loading view is looked up.
        ActivityController<PerksDetailsActivity> details = Robolectric.buildActivity(PerksDetailsActivity.class,
                intent(PerksDetailsActivity.class).putExtra("perk", perk)).setup();
        View loading = details.get().findViewById(R.id.loading);
        // Waiting for the loading view to be GONE means the assertions that follow see the loaded
        // state rather than the initial one.
        await(() -> loading.getVisibility() == View.GONE);
        return details;
    }

    /**
     * This opens the perk's details afresh and checks the instruction text. It also checks that
     * exactly one of Get Started and Review is visible, with the expected label and enabled state.
     * For example, buttonId R.id.review checks review and expects get_started to be GONE.
     */
    void assertDetails(String perkId, String instructions, int buttonId, String label, boolean enabled) throws Exception {
        PerksDetailsActivity details = openDetails(perkId).get();
        assertEquals(instructions, ((TextView) details.findViewById(R.id.instructions)).getText().toString());
        Button button = (Button) details.findViewById(buttonId);
        // Comparing one list reports visibility, label and enabled state together whenever any of
        // them differs.
        assertEquals(Arrays.asList(View.VISIBLE, label, enabled), Arrays.asList(button.getVisibility(), button.getText().toString(), button.isEnabled()));
        assertEquals(View.GONE, details.findViewById(buttonId == R.id.review ? R.id.get_started : R.id.review).getVisibility());
    }

    /** Taps Get Started on the details and opens the claim screen it starts. */
    static PerksClaimActivity getStarted(ActivityController<PerksDetailsActivity> details) {
        details.get().findViewById(R.id.get_started).performClick();
        Intent started = shadowOf(details.get()).getNextStartedActivity();
        // The details screen is paused and stopped before the claim screen is built, as when one
        // activity covers another. The claim test later restarts this same controller.
        details.pause().stop();
        return Robolectric.buildActivity(PerksClaimActivity.class, started).setup().get();
    }

    static void type(PerksClaimActivity claim, int id, String text) {
        ((EditText) claim.findViewById(id)).setText(text);
    }

    /** The texts shown under the view, top to bottom. */
    static List<String> texts(View view) {
        List<TextView> shown = new ArrayList<TextView>();
        collectShown(view, shown);
        // Sorting by the on-screen y coordinate makes the order follow the layout rather than the
        // view tree. List.sort is stable, so texts at the same height keep their tree order.
        shown.sort(Comparator.comparingInt(text -> {
            int[] at = new int[2];
            text.getLocationOnScreen(at);
            return at[1];
        }));
        return shown.stream().map(text -> text.getText().toString()).collect(Collectors.toList());
    }

    static void collectShown(View view, List<TextView> shown) {
        // Only VISIBLE views count. A hidden view hides its whole subtree, because the loop below
        // does not descend into it.
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView) {
            shown.add((TextView) view);
        }
        // Both the visibility check and the ViewGroup check sit in the loop condition, so leaf
        // views and hidden groups are never walked.
        for (int i = 0; view.getVisibility() == View.VISIBLE && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collectShown(((ViewGroup) view).getChildAt(i), shown);
        }
    }

    @Test
    public void theListShowsTheServersPerksClaimedOnesLastAndATapOpensOne() throws Exception {
        // Claiming the headphones first makes them the only claimed perk, so the list shows them
        // under Claimed, after the coffee.
        claimElsewhere(HEADPHONES);
        PerksListActivity activity = Robolectric.buildActivity(PerksListActivity.class, intent(PerksListActivity.class)).setup().get();
        StickyListHeadersListView list = (StickyListHeadersListView) activity.findViewById(R.id.list);

        // The list becomes visible once the perks have arrived; the loading and empty views must
        // both be gone by then.
        await(() -> list.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.empty_container).getVisibility());
        // The expected texts are the section headers and rows in screen order, with each perk
        // showing its title and then its From line.
        assertEquals(Arrays.asList("Available", "Coffee Tasting Box", "From Bean There Roasters", "Claimed", "Studio Headphones",
                "From Acme Audio"), texts(list));

        // Position 1 of the wrapped list is the second perk, the claimed headphones, as the check
        // on the started intent confirms.
        list.getWrappedList().performItemClick(null, 1, 1);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PerksDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(HEADPHONES, ((Perk) started.getSerializableExtra("perk")).getId());
    }

    @Test
    public void theDetailsShowWhatTheUserCanDoInEachStatus() throws Exception {
        // A server of its own: the coffee's only opt-in is taken here.
        SydefenServer server = new SydefenServer(0);
        server.start();
        // The property is pointed at the new server before logIn, so the new user and every screen
        // talk to it. The finally block restores TestServers' URL and stops this server even when
        // an assertion fails.
        System.setProperty(MooseApplicationModule.SERVER_PROPERTY, server.getUrl());
        try {
            logIn();
            PerksDetailsActivity details = openDetails(HEADPHONES).get();
            assertEquals(Arrays.asList("Studio Headphones", "A pair of Acme Studio headphones, yours to keep. Tell your followers what you think."),
                    Arrays.asList(details.getTitle().toString(), ((TextView) details.findViewById(R.id.description)).getText().toString()));
            assertDetails(HEADPHONES, "Just a few steps away from\n claiming this perk.", R.id.get_started, "Get Started", true);
            // Once the perk is claimed, its details offer Review in place of Get Started.
            claimElsewhere(HEADPHONES);
            assertDetails(HEADPHONES, "Let us know what you think by\nreviewing this Perk.", R.id.review, "Review", true);
            String byTheClient = "Bean There Roasters wants to give you a free perk and hear your feedback on social.";
            // After the first user claims the coffee, its details show the client's text and a
            // Share button that is disabled.
            claimElsewhere(COFFEE);
            assertDetails(COFFEE, byTheClient, R.id.review, "Share", false);

            // A second user on the same server finds the coffee full and is offered the waitlist.
            // Claiming it over the API still leads to the same disabled Share state.
            logIn();
            assertDetails(COFFEE, "We’re sorry, this Perk is full.\nAdd yourself to the waitlist.", R.id.get_started, "Add To Waitlist", true);
            claimElsewhere(COFFEE);
            assertDetails(COFFEE, byTheClient, R.id.review, "Share", false);
        } finally {
            System.setProperty(MooseApplicationModule.SERVER_PROPERTY, TestServers.api.getUrl());
            server.stop();
        }
    }

    @Test
    public void aPerkIsClaimedStepByStepAndTheDetailsShowItClaimed() throws Exception {
        // The details controller is kept so that it can be brought back after the claim screen
        // finishes.
        ActivityController<PerksDetailsActivity> details = openDetails(HEADPHONES);
        PerksClaimActivity claim = getStarted(details);
        ViewPager pager = (ViewPager) claim.findViewById(R.id.pager);

        // Step one taps the link and then that step's claim button. The pager reaching page 1
        // shows the step went through, since a refused step keeps it on 0.
        claim.findViewById(R.id.click).performClick();
        claim.findViewById(R.id.perks_claim_visit_url_claim).performClick();
        await(() -> pager.getCurrentItem() == 1);
        ListView choices = (ListView) claim.findViewById(R.id.perk_claim_radio_button_choices);
        // This picks the second radio choice, passing 1 as both position and id.
        choices.performItemClick(choices.getChildAt(1), 1, 1);
        claim.findViewById(R.id.perk_claim_radio_button_claim).performClick();
        await(() -> pager.getCurrentItem() == 2);
        type(claim, R.id.perks_claim_address_address, "1 Main St");
        type(claim, R.id.perks_claim_address_city, "Springfield");
        type(claim, R.id.perks_claim_address_state, "IL");
        type(claim, R.id.perks_claim_address_zip, "62701");
        // Saving the address moves the pager to the confirm page, 3, and confirming there finishes
        // the claim screen.
        claim.findViewById(R.id.perks_claim_address_save).performClick();
        await(() -> pager.getCurrentItem() == 3);
        claim.findViewById(R.id.perks_claim_confirm_claim).performClick();
        await(claim::isFinishing);

        // The server's side is checked too: the perk must be claimed and ready for feedback, with
        // every claim step completed.
        RefreshedPerk stored = api.fetchRefreshedPerk(token, HEADPHONES).get();
        assertEquals(RefreshedPerk.Status.CLAIMED_READY_FOR_FEEDBACK, stored.getStatus());
        for (Perk.Part.Step step : stored.getPerk().getClaimPart().getSteps()) {
            assertTrue(step.getId(), step.isCompleted());
        }
        // The paused and stopped details screen is brought back, and it must end up showing
        // Review, so it reflects the claim made in between.
        details.restart().resume();
        View review = details.get().findViewById(R.id.review);
        await(() -> review.getVisibility() == View.VISIBLE);
        assertEquals("Review", ((TextView) review).getText().toString());
    }

    @Test
    public void aStepTheServerRefusesSaysConnectionTrouble() throws Exception {
        PerksClaimActivity claim = getStarted(openDetails(HEADPHONES));
        // The claim screen is opened while the perk is unclaimed, and the perk is then claimed
        // over the API, so the screen's first step reaches a server that has already moved on.
        claimElsewhere(HEADPHONES);

        claim.findViewById(R.id.click).performClick();
        claim.findViewById(R.id.perks_claim_visit_url_claim).performClick();
        // The refusal must show as a toast with the connection-trouble text while the pager stays
        // on the first page.
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Connection trouble", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.error_text)).getText().toString());
        assertEquals(0, ((ViewPager) claim.findViewById(R.id.pager)).getCurrentItem());
    }
}
