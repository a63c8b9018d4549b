/*
 * Content provider that answers search-suggestion queries with topics. query accepts only the
 * suggest paths and lowercases the trailing query segment. If a login is active, it searches
 * topics with that login's token and waits up to five seconds. Each result becomes a row of row
 * number, display name and topic id in an in-memory cursor. With no login, or a failed or
 * timed-out search, the cursor is empty. Inserts, updates and deletes throw. onCreate injects the
 * api and login fields.
 */
package com.sydefen.android.moose.topics;

import android.app.SearchManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.BaseColumns;

import com.google.common.base.Optional;
import com.google.common.util.concurrent.ListenableFuture;
import com.sydefen.android.api.SydefenAPI;
import com.sydefen.android.api.auth.Token;
import com.sydefen.android.api.discovery.Topic;
import com.sydefen.android.api.discovery.TopicSearch;
import com.sydefen.android.api.events.SydefenLoginEvent;
import com.sydefen.android.moose.auth.LoginKeeper;
import com.sydefen.android.moose.inject.Injector;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.inject.Inject;

public class TopicSearchProvider extends ContentProvider {
    public static final String AUTHORITY = "com.sydefen.android.moose.topics.TopicSearchProvider";
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/search");
    private static final int SEARCH_SUGGEST = 1;
    /**
     * Both the bare suggest path and the one with a trailing query segment map to SEARCH_SUGGEST,
     * and any other URI makes query throw.
     */
    private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH) {{
        addURI(AUTHORITY, "search_suggest_query", SEARCH_SUGGEST);
        addURI(AUTHORITY, "search_suggest_query/*", SEARCH_SUGGEST);
    }};
    /**
     * Column order follows the search framework's suggestion format: row id, the shown text, and
     * intent data, which here carries the topic id.
     */
    private static final String[] SEARCH_SUGGEST_COLUMNS = {
            BaseColumns._ID,
            SearchManager.SUGGEST_COLUMN_TEXT_1,
            SearchManager.SUGGEST_COLUMN_INTENT_DATA
    };

    @Inject SydefenAPI api;
    @Inject LoginKeeper loginKeeper;

    private Cursor cursorForQuery(String query) {
        // 10 is only the initial row capacity, and more rows can be added.
        MatrixCursor cursor = new MatrixCursor(SEARCH_SUGGEST_COLUMNS, 10);
        // Without an active login, no search is made and the empty cursor is returned.
        Optional<SydefenLoginEvent> maybeLogin = loginKeeper.getActiveLogin();
        if (maybeLogin.isPresent()) {
            SydefenLoginEvent login = maybeLogin.get();
            Token token = login.getToken();
            searchAndSaveResultsInto(cursor, query, token);
        }

        return cursor;
    }

    private void searchAndSaveResultsInto(MatrixCursor cursor, String query, Token token) {

        ListenableFuture<TopicSearch> result = api.searchTopics(token, query);

        try {
            // The calling thread blocks for at most 5000 ms while waiting for the search result.
            TopicSearch searchResult = result.get(5000, TimeUnit.MILLISECONDS);
            // Row ids count from 1 in result order, so three topics get ids 1, 2 and 3.
            Integer idx = 1;
            for (Topic t : searchResult.getTopics()) {
                cursor.addRow(new String[]{idx.toString(), t.getDisplayName(), t.getId()});
                idx++;
            }
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
        }
    }

    /**
     * Writes are refused the same way in insert, update and delete, so the provider only serves
     * queries.
     */
    @Override public int delete(Uri uri, String s, String[] strings) {
        throw new UnsupportedOperationException("No external updates");
    }

    @Override public String getType(Uri uri) {
        return null;
    }

    @Override public Uri insert(Uri uri, ContentValues contentValues) {
        throw new UnsupportedOperationException("No external updates");
    }

    @Override public boolean onCreate() {
        ((Injector) getContext().getApplicationContext()).inject(this);
        return true;
    }

    @Override public Cursor query(Uri uri, String[] projection, String selection,
            String[] selectionArgs, String sortOrder) {

        switch (uriMatcher.match(uri)) {
            case SEARCH_SUGGEST:
                // The last path segment is lowercased before it is sent as the search text. The bare
                // suggest path has no such segment, and searches for "".
                String name = uri.getPathSegments().size() > 1 ? uri.getLastPathSegment().toLowerCase() : "";
                return cursorForQuery(name);
            default:
                throw new IllegalArgumentException("bad uri: " + uri);
        }

    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String s, String[] strings) {
        throw new UnsupportedOperationException("No external updates");
    }
}
