/*
 * Exercises each API manager built by MooseApplicationModule against the test servers, through the
 * real HTTP client. setUp builds the client and a bus that records every event posted on the main
 * thread into events, then registers a fresh user. Each test calls a manager method, whose answer
 * arrives as a bus event. await drains the main looper and scans events for the first one of the
 * wanted type, removing it so that a repeated await sees the next. Futures returned by the API are
 * blocked on with get(), and their failures arrive as ExecutionException causes.
 */
package com.sydefen.android.moose.inject;

import android.graphics.Bitmap;
import android.os.Looper;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.sydefen.android.api.SydefenAPI;
import com.sydefen.android.api.auth.MergeConflictException;
import com.sydefen.android.api.auth.Network;
import com.sydefen.android.api.auth.NetworkAuthentication;
import com.sydefen.android.api.auth.PairedNetworkManager;
import com.sydefen.android.api.auth.PairedNetworkToken;
import com.sydefen.android.api.auth.PairedNetworkTokenList;
import com.sydefen.android.api.auth.Token;
import com.sydefen.android.api.discovery.ContentDiscoveryCoordinator;
import com.sydefen.android.api.discovery.SuggestedUserContentFeed;
import com.sydefen.android.api.discovery.Topic;
import com.sydefen.android.api.discovery.TopicList;
import com.sydefen.android.api.discovery.TopicManager;
import com.sydefen.android.api.discovery.TopicOntology;
import com.sydefen.android.api.discovery.TopicSearch;
import com.sydefen.android.api.discovery.UserUrlStatus;
import com.sydefen.android.api.error.BadRequestException;
import com.sydefen.android.api.events.ReadabilityArticleSuccess;
import com.sydefen.android.api.events.ScheduledPostListFailure;
import com.sydefen.android.api.events.TopicFailure;
import com.sydefen.android.api.perks.Perk;
import com.sydefen.android.api.perks.PerkEvent;
import com.sydefen.android.api.perks.PerkList;
import com.sydefen.android.api.perks.PerkManager;
import com.sydefen.android.api.perks.RefreshedPerk;
import com.sydefen.android.api.posting.ImageUploader;
import com.sydefen.android.api.posting.Post;
import com.sydefen.android.api.posting.PostMaster;
import com.sydefen.android.api.posting.Schedule;
import com.sydefen.android.api.posting.ScheduledPost;
import com.sydefen.android.api.posting.ScheduledPostList;
import com.sydefen.android.api.posting.ShortenedUrlMapping;
import com.sydefen.android.api.posting.WeeklyProfile;
import com.sydefen.android.bus.MainBus;
import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.MooseApplication;
import com.sydefen.android.moose.TestServers;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The API jobs through the real client against the stand-in server, each manager built as
 * MooseApplicationModule builds it, its events read off the bus.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiJobsTest {

    /**
     * Written from post, possibly on other threads, while await iterates and removes.
     * CopyOnWriteArrayList iterates over a snapshot, so neither side gets
     * ConcurrentModificationException.
     */
    final List<Object> events = new CopyOnWriteArrayList<Object>();
    MooseApplicationModule module;
    SydefenAPI api;
    ScopedBus bus;
    Token token;

    @Before
    public void setUp() throws Exception {
        TestServers.start();
        // Built from Robolectric's application, so every manager below is wired as the app's
        // module wires it.
        module = new MooseApplicationModule((MooseApplication) RuntimeEnvironment.getApplication());
        // The same OkHttp client and executor providers the app uses, so requests really go over
        // HTTP.
        api = module.providesSydefenApi(module.provideOkHttpClient(), "1", "35", module.provideExecutorService(),
                module.provideServiceSettings("device"));
        // Every event that reaches the main thread's bus is kept.
        bus = module.provideBus(new MainBus() {
            @Override
            public void post(Object event) {
                // An event is recorded only when posted on the main looper. super.post runs either
                // way, so delivery to subscribers is unchanged.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    events.add(event);
                }
                super.post(event);
            }
        });
        // The nanoTime suffix gives each test its own account, so data left by one test can't
        // appear in another's lists.
        token = login(Network.FACEBOOK, "fb-" + System.nanoTime());
    }

    Token login(Network network, String accountId) throws Exception {
        // Registers the account if it is new and logs in otherwise. The blocking get() means a
        // failed login fails setUp with an ExecutionException.
        return api.loginOrRegister(NetworkAuthentication.forNetwork(network).withNetworkUserId(accountId)
                .withToken("t-" + accountId).withEmail(accountId + "@example.com").build()).get();
    }

    @SuppressWarnings("unchecked")
    <T> T await(Class<T> type) {
        // 200 tries with 25 ms sleeps bound the wait at about five seconds plus looper work.
        for (int tries = 0; tries < 200; tries++) {
            // Events handed to the main thread are posted only when the looper runs, so it is
            // drained before each scan.
            ShadowLooper.idleMainLooper();
            // The first match in arrival order wins and is removed, so two awaits of one type
            // return two separate events. Each scan covers every kept event, so different types
            // can be awaited in any order.
            for (Object event : events) {
                if (type.isInstance(event)) {
                    events.remove(event);
                    return (T) event;
                }
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The message lists what did arrive, which tells a wrong type apart from no event at all.
        throw new AssertionError("no " + type.getSimpleName() + " among " + events);
    }

    @Test
    public void postMasterSchedulesListsAndDeletesPostsAndReadsTheSchedule() {
        PostMaster postMaster = module.providePostMaster(bus, api);
        // 86,400,000 ms is 24 hours, so the post always lies in the future.
        long tomorrow = System.currentTimeMillis() + 86400000L;
        postMaster.schedulePostAtTime(token, Post.message("Hello http://example.com/a").withLinks("http://example.com/a")
                .withNetworks(Network.FACEBOOK).build(), tomorrow);
        // Scheduling answers with the stored post, whose id is then matched against the listed
        // one.
        ScheduledPost scheduled = await(ScheduledPost.class);
        postMaster.fetchScheduledPosts(token);
        ScheduledPostList list = await(ScheduledPostList.class);
        assertEquals(ImmutableList.of(scheduled.getId()), ImmutableList.of(list.getFullList().get(0).getId()));
        assertEquals("Hello http://example.com/a", list.getFullList().get(0).getPost().getText());

        // Deleting answers with a fresh ScheduledPostList, empty because this user's only post is
        // gone.
        postMaster.deleteScheduledPosts(token, ImmutableList.of(scheduled));
        assertTrue(await(ScheduledPostList.class).getFullList().isEmpty());

        // Setting the zone answers with a Schedule. Fetching the suggested times afterwards shows
        // the zone was stored, not only echoed.
        postMaster.setTimeZone(token, "Europe/Paris");
        assertEquals("Europe/Paris", await(Schedule.class).getTimezone().getID());
        postMaster.fetchSuggestedPostTimes(token);
        assertEquals("Europe/Paris", await(Schedule.class).getTimezone().getID());
        postMaster.fetchWeeklyProfile(token);
        // Only the arrival of the profile is checked.
        await(WeeklyProfile.class);
        postMaster.shortenUrl(token, "http://example.com/a-long-path");
        assertEquals("http://example.com/a-long-path", await(ShortenedUrlMapping.class).getUrl());
    }

    @Test
    public void imageUploaderUploadsABitmapServedBackAtItsUrl() throws Exception {
        ImageUploader uploader = module.provideImageUploader(bus, api, module.provideExecutorService());
        // A 4×4 bitmap is enough to produce a JPEG. Its pixels don't matter.
        uploader.compressAndUploadImage(token, "photo.jpg", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        String url = await(ImageUploader.ImageUploadedEvent.class).getShortUrl();
        // The short URL is opened directly, so it must resolve to the uploaded bytes.
        InputStream image = new URL(url).openStream();
        assertEquals(0xFF, image.read()); // a JPEG starts FF D8
        assertEquals(0xD8, image.read());
        image.close();
    }

    @Test
    public void topicManagerAddsSearchesAndRemovesTopics() {
        TopicManager topics = module.provideTopicManager(bus, api);
        topics.fetchOntology(token);
        // Takes the first top-level node's first child, so the ontology must have one there.
        Topic first = await(TopicOntology.class).get(0).getChildren().get(0);
        topics.addTopic(token, first.getId());
        await(TopicManager.TopicAdded.class);
        TopicList mine = await(TopicList.class); // each change is followed by the new list
        // Lists.transform maps each topic to its id. A fresh user holds only the topic just added.
        assertEquals(ImmutableList.of(first.getId()), Lists.transform(mine, Topic.toId));
        // The search term is the display name's first three characters, so names shorter than
        // three would throw here.
        topics.search(token, first.getDisplayName().substring(0, 3));
        assertTrue(Lists.transform(await(TopicSearch.class).getTopics(), Topic.toId).contains(first.getId()));
        // Removing the whole list leaves the user with no topics.
        topics.removeTopics(token, mine);
        await(TopicManager.TopicsRemoved.class);
        assertTrue(await(TopicList.class).isEmpty());
        // An unknown id answers with TopicFailure instead of TopicAdded.
        topics.addTopic(token, "no-such-topic");
        await(TopicFailure.class);
    }

    @Test
    public void perkManagerClaimsAPerkStepByStep() {
        PerkManager perks = module.providePerkManager(bus, api);
        perks.fetchPerks(token);
        // A fresh user's first perk is fetched alone and must be ready to be claimed.
        Perk perk = await(PerkList.class).getPerks().get(0);
        perks.fetchPerk(token, perk.getId());
        RefreshedPerk refreshed = await(RefreshedPerk.class);
        assertEquals(RefreshedPerk.Status.READY_TO_BE_CLAIMED, refreshed.getStatus());
        Perk.Part part = perk.getClaimPart();
        // Each step of the claim part gets one event and waits for its Perk.Updated before the
        // next is sent, so the steps reach the server in order.
        for (Perk.Part.Step step : part.getSteps()) {
            // A step with choices is answered with the first one, and a free-text step with a
            // street address.
            List<String> choices = step.getBeforeCompletionPrompt().getChoices();
            perks.addPerkEvent(token, PerkEvent.forStep(step).withData(PerkEvent.Data.forStep(refreshed, part, step)
                    .withUrl("http://example.com").withText(choices.isEmpty() ? "1 Main St" : choices.get(0)).build()).build());
            await(Perk.Updated.class);
        }
        perks.claimPerk(token, perk.getId(), true);
        await(Perk.Updated.class);
        perks.fetchPerk(token, perk.getId());
        refreshed = await(RefreshedPerk.class);
        // After claiming, the fetched status must have moved on. The status text serves as the
        // failure message.
        assertTrue(refreshed.getStatus().toString(), refreshed.getStatus() != RefreshedPerk.Status.READY_TO_BE_CLAIMED);
    }

    @Test
    public void pairedNetworkManagerPairsListsRemovesAndReportsAMergeConflict() throws Exception {
        PairedNetworkManager paired = module.providePairedNetworkManager(bus, api);
        String twitterAccount = "tw-" + System.nanoTime();
        PairedNetworkToken twitter = PairedNetworkToken.forNetwork(Network.TWITTER).withNetworkUid(twitterAccount)
                .withToken("t").withSecret("s").withSource("kdc").build();
        // addPairedNetwork returns a future. get() waits for the server's true.
        assertTrue(paired.addPairedNetwork(token, twitter).get());
        paired.fetchPairedNetworkTokens(token);
        // The list is checked through its text for the account id.
        assertTrue(await(PairedNetworkTokenList.class).toString().contains(twitterAccount));
        paired.removePairedNetwork(token, Network.TWITTER);
        // Removal answers with the refreshed list, which no longer has the account.
        assertTrue(!await(PairedNetworkTokenList.class).toString().contains(twitterAccount));

        // The same Twitter account, now held by another user.
        Token other = login(Network.FACEBOOK, "fb2-" + System.nanoTime());
        // Now unpaired from the first user, the account can be taken by a second one.
        assertTrue(paired.addPairedNetwork(other, twitter).get());
        try {
            // Pairing it back to the first user fails. The future's cause is a
            // MergeConflictException naming the user who holds the account.
            paired.addPairedNetwork(token, twitter).get();
            fail("paired an account another user holds");
        } catch (ExecutionException e) {
            MergeConflictException conflict = (MergeConflictException) e.getCause();
            assertEquals(other.getSydefenId(), conflict.getConflict().getOtherSydefenId());
        }
    }

    @Test
    public void contentDiscoveryCoordinatorSuggestsVotesAndReadsAPage() throws Exception {
        ContentDiscoveryCoordinator discovery = module.provideContentDiscoveryCoordinator(bus, api);
        discovery.refreshSuggestions(token);
        SuggestedUserContentFeed.SuggestedUrl first = await(SuggestedUserContentFeed.class).getUrlList().get(0);
        discovery.markUserVoteForUrl(token, first.getUrl(), UserUrlStatus.Vote.VOTE_DOWN);
        assertEquals(UserUrlStatus.Vote.VOTE_DOWN, await(UserUrlStatus.class).getVote());
        discovery.refreshSuggestions(token);
        // The down-voted URL must be gone from the new suggestions. The appended quote matches it
        // only where a quote follows, so a longer URL starting with it doesn't count.
        assertTrue(!await(SuggestedUserContentFeed.class).getUrlList().toString().contains(first.getUrl() + "'"));

        // Port 0 lets the system pick a free port, read back below through getAddress.
        HttpServer page = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The context for / catches every path, so the /moose request gets this page.
        page.createContext("/", exchange -> {
            byte[] html = "<html><head><title>Moose news</title></head><body><p>Antlers grow back.</p></body></html>".getBytes();
            // The length is the byte count, so the body goes out with a fixed Content-Length.
            exchange.sendResponseHeaders(200, html.length);
            exchange.getResponseBody().write(html);
            exchange.close();
        });
        page.start();
        try {
            discovery.fetchArticle("http://127.0.0.1:" + page.getAddress().getPort() + "/moose", "asked");
            ReadabilityArticleSuccess article = await(ReadabilityArticleSuccess.class);
            assertEquals("Moose news", article.getArticle().getTitle());
            assertTrue(article.getArticle().getContent().contains("Antlers grow back."));
        } finally {
            // Stopped in finally with no delay, so the port is released even when an assertion
            // fails.
            page.stop(0);
        }
    }

    @Test
    public void failuresArePostedWhenTheServerRefuses() throws Exception {
        PostMaster postMaster = module.providePostMaster(bus, api);
        // The right user id with a wrong secret is refused, and the manager answers with a failure
        // event.
        postMaster.fetchScheduledPosts(new Token(token.getSydefenId(), "wrong"));
        await(ScheduledPostListFailure.class);
        try {
            // A new account on a network login without an email must be refused.
            api.loginOrRegister(NetworkAuthentication.forNetwork(Network.TWITTER).withNetworkUserId("no-email-" + System.nanoTime())
                    .withToken("t").withSecret("s").build()).get();
            fail("a new account without an email was accepted");
        } catch (ExecutionException e) {
            // The cause carries the server's typed error. If the error were absent, get() would
            // throw and fail the test.
            assertEquals("REQUIRED_EMAIL", ((BadRequestException) e.getCause()).getError().get().getType().name());
        }
    }
}
