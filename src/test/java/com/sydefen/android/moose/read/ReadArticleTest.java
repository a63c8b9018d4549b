/*
 * Drives the article reader under Robolectric. setUp logs a test user in, opens compose, waits for
 * the single suggestion in its carousel, taps it and builds the reader from the intent compose
 * started. The reader's first ArticleFragment is found through the fragment manager, and setUp
 * waits until its parsed content is visible. From there the tests check the page's texts, the
 * fallback to the page itself, the reading-mode toggle, quoting, adding to a post and impression
 * reporting. Text meant for compose is delivered to the same compose controller with newIntent.
 */
package com.sydefen.android.moose.read;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.sydefen.android.api.discovery.SuggestedUserContentFeed;
import com.sydefen.android.api.parsing.ParserFactory;
import com.sydefen.android.moose.R;
import com.sydefen.android.moose.TestServers;
import com.sydefen.android.moose.compose.ComposeActivity;
import com.sydefen.android.moose.compose.ComposeTextView;
import com.sydefen.android.moose.compose.SuggestedUrlStore;
import com.sydefen.android.moose.TestUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Reading a suggestion tapped in the compose screen's carousel: its page, served by the stand-in
 * and parsed by its Readability part, the page itself, and back to compose with it.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadArticleTest {

    String url;
    TestUser user;
    ActivityController<ComposeActivity> compose;
    ActivityController<ReadArticleActivity> read;
    /**
     * The await lambdas assign this field while they poll, so after each wait it holds the
     * fragment that the condition found.
     */
    ArticleFragment page;

    @Before
    public void setUp() throws Exception {
        TestServers.start();
        user = new TestUser("t-startups").logIn();
        compose = user.openCompose();
        // The carousel's first child is a row; once that row has its one child, the suggestion has
        // loaded.
        ViewGroup row = (ViewGroup) ((ViewGroup) compose.get().findViewById(R.id.carousel)).getChildAt(0);
        TestUser.await("the suggestion", () -> row.getChildCount() == 1);
        // This is the URL the suggestion is expected to point at on the test server, and several
        // assertions compare against it.
        url = TestServers.api.getUrl() + "/articles/seed-round-checklist";

        row.getChildAt(0).performClick();
        // The reader is built from the intent that the tap made compose start, so it opens on what
        // compose put into that intent.
        read = Robolectric.buildActivity(ReadArticleActivity.class, shadowOf(compose.get()).getNextStartedActivity()).setup();
        TestUser.await("the article's page", () -> (page = page(0)) != null);
        TestUser.await("the parsed article", () -> page.content.getVisibility() == View.VISIBLE);
    }

    /**
     * Returns the ArticleFragment at the given position only once it has a view, so callers can
     * read its widgets. It returns null until the fragment manager holds one like that.
     */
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
        // newIntent hands the started intent to the existing compose activity instead of building
        // a new one, and the post text is then read back from its input.
        compose.newIntent(started);
        return ((ComposeTextView) compose.get().findViewById(R.id.input)).getPostText();
    }

    @Test
    public void anArticleOpensWithItsSuggestionAndParsedText() {
        assertEquals("The Seed Round Checklist", page.title.getText().toString());
        assertEquals("via 127.0.0.1", page.via.getText().toString());
        assertEquals("Startups", page.topic.getText().toString());
        assertEquals("3h ago", page.time.getText().toString());
        assertEquals("Hot Off the Press: published three hours ago", page.flag.getText().toString());
        assertEquals(View.GONE, page.loading.getVisibility());
        // The parsed article is loaded into content as data with a base URL, and the check looks
        // for one of its paragraphs in that data.
        assertTrue(shadowOf(page.content).getLastLoadDataWithBaseURL().data.contains("<p>Clean up the cap table early; surprises there end more rounds than weak numbers do.</p>"));
        // The page's own scripts don't run next to the share bridge.
        assertTrue(shadowOf(page.content).getLastLoadDataWithBaseURL().data.contains("content=\"script-src 'none'\""));
    }

    @Test
    public void anArticleThatCantBeParsedOpensOnThePageItself() throws Exception {
        String gone = TestServers.api.getUrl() + "/articles/gone";
        // The article is handed to the store as a one-item feed whose url and actionUrl both point
        // at the gone page.
        String feed = "{\"response\":{\"url_list\":[{\"url\":\"" + gone + "\",\"topic_contributions\":[],\"url_meta\":{\"actionUrl\":\"" + gone + "\"}}]}}";
        SuggestedUrlStore store = (SuggestedUrlStore) field(compose.get(), "store");
        store.appendMoreFeed(new ParserFactory().parserFor(SuggestedUserContentFeed.class).apply(new ByteArrayInputStream(feed.getBytes("UTF-8"))));
        // The appended entry comes last, so the reader is opened at store.size() - 1.
        int position = store.size() - 1;
        read = Robolectric.buildActivity(ReadArticleActivity.class, ReadArticleActivity.createIntent(compose.get(), position)).setup();

        TestUser.await("the page", () -> (page = page(position)) != null);
        TestUser.await("the loading view gone", () -> page.loading.getVisibility() == View.GONE);
        // Because the page could not be parsed, the flipper faces its back side and the web view
        // loads the article's URL itself.
        assertFalse(page.contentBackFlipper.isFrontFacing());
        assertEquals(gone, shadowOf(page.webViewContent).getLastLoadedUrl());
    }

    /**
     * Reads a private field by reflection. getDeclaredField sees only fields declared on the
     * object's own class, not inherited ones.
     */
    static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void theReadingModeToggleFlipsToThePageItself() {
        // Idling the main looper for a second lets timed work, such as animations, run before the
        // alpha is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, read.get().actionBarBackground.getAlpha()); // clear over the article's header
        page.toggleReadingMode.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After the toggle, the action bar background is fully opaque, at 255 out of 255.
        assertEquals(255, read.get().actionBarBackground.getAlpha());
        assertFalse(page.contentBackFlipper.isFrontFacing());
        assertEquals(View.VISIBLE, page.webView.getVisibility());
        assertTrue(page.toggleReadingMode.isActivated());
        assertEquals(url, shadowOf(page.webViewContent).getLastLoadedUrl());
        // Robolectric's WebView loads nothing, so onPageFinished is called directly. The page is
        // then shown and its loading view hidden.
        shadowOf(page.webViewContent).getWebViewClient().onPageFinished(page.webViewContent, url);
        assertEquals(View.VISIBLE, page.webViewContent.getVisibility());
        assertEquals(View.GONE, page.webViewLoading.getVisibility());
    }

    @Test
    public void addToPostOpensComposeWithTheSuggestion() {
        page.getView().findViewById(R.id.add_to_post).performClick();
        // The expected post is a dash, then the article's title, then its URL.
        assertEquals("- The Seed Round Checklist " + url, composedFromStartedIntent());
    }

    @Test
    public void selectedTextIsSharedWithAQuoteIntoCompose() {
        // This callback only accepts the creation of the action mode; the share item found later
        // is added by content, not by this callback.
        ActionMode.Callback platform = new ActionMode.Callback() {
            public boolean onCreateActionMode(ActionMode mode, Menu menu) { return true; }
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) { return false; }
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) { return false; }
            public void onDestroyActionMode(ActionMode mode) { }
        };
        // The page itself carries no suggestion: quoting there leaves the page's controls alone.
        page.webViewContent.startActionMode(platform).finish();
        assertEquals(View.VISIBLE, page.bottomControls.getVisibility());

        // On the parsed content, the action mode hides the bottom controls until an item is
        // chosen.
        ActionMode mode = page.content.startActionMode(platform);
        assertEquals(View.GONE, page.bottomControls.getVisibility());
        assertEquals("Share with quote", mode.getMenu().findItem(R.id.share_quote_menu_id).getTitle().toString());
        // Choosing Share with quote shows the controls again and asks the page's script for the
        // selection by loading a URL into content.
        mode.getMenu().performIdentifierAction(R.id.share_quote_menu_id, 0);
        assertEquals(View.VISIBLE, page.bottomControls.getVisibility());
        assertTrue(shadowOf(page.content).getLastLoadedUrl().contains("ArticleReader.onSelectionShare"));
        page.content.onSelectionShare("Clean up the cap table early."); // the page's script answers with the selection
        // The quote sits in double quotes between the dash and the URL.
        assertEquals("- \"Clean up the cap table early.\" " + url, composedFromStartedIntent());
    }

    @Test
    public void eachArticleReadIsReportedOnceAsAnImpression() throws Exception {
        // The test waits for the first impression of the URL to reach the server before checking
        // for repeats.
        String id = user.token.getSydefenId();
        TestUser.await("the impression", () -> TestServers.api.impressions(id).contains(url));
        // Pausing and resuming the reader and then waiting 200 ms must not report a second
        // impression; Collections.frequency counts the URL's entries.
        read.pause().resume();
        Thread.sleep(200);
        assertEquals(1, Collections.frequency(TestServers.api.impressions(id), url));
    }
}
