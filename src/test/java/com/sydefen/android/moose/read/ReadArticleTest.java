package com.sydefen.android.moose.read;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.collect.ImmutableList;
import com.sun.net.httpserver.HttpServer;
import com.sydefen.android.api.discovery.SuggestedUserContentFeed;
import com.sydefen.android.api.discovery.SuggestedUserContentFeed.SuggestedUrl;
import com.sydefen.android.moose.R;
import com.sydefen.android.moose.TestServers;
import com.sydefen.android.moose.compose.ComposeActivity;
import com.sydefen.android.moose.compose.ComposeTextView;
import com.sydefen.android.moose.TestUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Reading a suggestion tapped in the compose screen's carousel: its page, parsed by the stand-in's
 * Readability part from a site this test serves, the page itself, and back to compose with it.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadArticleTest {

    HttpServer site;
    String url;
    TestUser user;
    ActivityController<ComposeActivity> compose;
    ActivityController<ReadArticleActivity> read;
    ArticleFragment page;

    @Before
    public void setUp() throws Exception {
        TestServers.start();
        site = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        site.createContext("/", exchange -> {
            byte[] html = "<html><head><title>Moose news</title></head><body><p>Antlers grow back.</p></body></html>".getBytes();
            exchange.sendResponseHeaders(200, html.length);
            exchange.getResponseBody().write(html);
            exchange.close();
        });
        site.start();
        url = "http://127.0.0.1:" + site.getAddress().getPort() + "/moose";

        user = new TestUser("t-startups").logIn();
        compose = user.openCompose();
        ViewGroup row = (ViewGroup) ((ViewGroup) compose.get().findViewById(R.id.carousel)).getChildAt(0);
        TestUser.await("the suggestion", () -> row.getChildCount() == 1);
        // The seeded suggestions' sites can't be reached here: the served page comes as one more
        // suggestion, as the coordinator posts a feed it received.
        SuggestedUrl seeded = user.api.fetchSuggestedUserContentFeed(user.token).get().getUrlList().get(0);
        TestUser.post(new SuggestedUserContentFeed(ImmutableList.of(new SuggestedUrl(url, seeded.getScore(), seeded.getRelatedTopicIds(),
                seeded.getTopicContributions(), seeded.getExplanation(), seeded.getUrlMeta(), seeded.getStates())), null));
        TestUser.await("the served page's suggestion", () -> row.getChildCount() == 2);

        row.getChildAt(1).performClick();
        read = Robolectric.buildActivity(ReadArticleActivity.class, shadowOf(compose.get()).getNextStartedActivity()).setup();
        TestUser.await("the article's page", () -> (page = page(1)) != null);
        TestUser.await("the parsed article", () -> page.content.getVisibility() == View.VISIBLE);
    }

    @After
    public void tearDown() {
        site.stop(0);
    }

    ArticleFragment page(int position) {
        for (Fragment fragment : read.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ArticleFragment && ((ArticleFragment) fragment).position == position && fragment.getView() != null) {
                return (ArticleFragment) fragment;
            }
        }
        return null;
    }

    /** Delivers what the screen started to the compose screen, as its launch mode does. */
    String composedFromStartedIntent() {
        Intent started = shadowOf(read.get()).getNextStartedActivity();
        compose.newIntent(started);
        return ((ComposeTextView) compose.get().findViewById(R.id.input)).getPostText();
    }

    @Test
    public void anArticleOpensWithItsSuggestionAndParsedText() {
        assertEquals("The Seed Round Checklist", page.title.getText().toString());
        assertEquals("via news.example.org", page.via.getText().toString());
        assertEquals("Startups", page.topic.getText().toString());
        assertEquals("3h ago", page.time.getText().toString());
        assertEquals("Hot Off the Press: published three hours ago", page.flag.getText().toString());
        assertEquals(View.GONE, page.loading.getVisibility());
        assertTrue(shadowOf(page.content).getLastLoadDataWithBaseURL().data.contains("<p>Antlers grow back.</p>"));
    }

    @Test
    public void theReadingModeToggleFlipsToThePageItself() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, read.get().actionBarBackground.getAlpha()); // clear over the article's header
        page.toggleReadingMode.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(255, read.get().actionBarBackground.getAlpha());
        assertFalse(page.contentBackFlipper.isFrontFacing());
        assertEquals(View.VISIBLE, page.webView.getVisibility());
        assertTrue(page.toggleReadingMode.isActivated());
        assertEquals(url, shadowOf(page.webViewContent).getLastLoadedUrl());
        shadowOf(page.webViewContent).getWebViewClient().onPageFinished(page.webViewContent, url);
        assertEquals(View.VISIBLE, page.webViewContent.getVisibility());
        assertEquals(View.GONE, page.webViewLoading.getVisibility());
    }

    @Test
    public void addToPostOpensComposeWithTheSuggestion() {
        page.getView().findViewById(R.id.add_to_post).performClick();
        assertEquals("- The Seed Round Checklist " + url, composedFromStartedIntent());
    }

    @Test
    public void selectedTextIsSharedWithAQuoteIntoCompose() {
        ActionMode.Callback platform = new ActionMode.Callback() {
            public boolean onCreateActionMode(ActionMode mode, Menu menu) { return true; }
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) { return false; }
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) { return false; }
            public void onDestroyActionMode(ActionMode mode) { }
        };
        // The page itself carries no suggestion: quoting there leaves the page's controls alone.
        page.webViewContent.startActionMode(platform).finish();
        assertEquals(View.VISIBLE, page.bottomControls.getVisibility());

        ActionMode mode = page.content.startActionMode(platform);
        assertEquals(View.GONE, page.bottomControls.getVisibility());
        assertEquals("Share with quote", mode.getMenu().findItem(R.id.share_quote_menu_id).getTitle().toString());
        mode.getMenu().performIdentifierAction(R.id.share_quote_menu_id, 0);
        assertEquals(View.VISIBLE, page.bottomControls.getVisibility());
        assertTrue(shadowOf(page.content).getLastLoadedUrl().contains("ArticleReader.onSelectionShare"));
        page.content.onSelectionShare("Antlers grow back."); // the page's script answers with the selection
        assertEquals("- \"Antlers grow back.\" " + url, composedFromStartedIntent());
    }

    @Test
    public void eachArticleReadIsReportedOnceAsAnImpression() throws Exception {
        String id = user.token.getSydefenId();
        TestUser.await("the impression", () -> TestServers.api.impressions(id).contains(url));
        read.pause().resume();
        Thread.sleep(200);
        assertEquals(1, Collections.frequency(TestServers.api.impressions(id), url));
    }
}
