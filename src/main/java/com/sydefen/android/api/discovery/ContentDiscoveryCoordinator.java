package com.sydefen.android.api.discovery;

import com.google.common.util.concurrent.Futures;
import com.sydefen.android.api.SydefenAPI;
import com.sydefen.android.api.auth.Token;
import com.sydefen.android.bus.ScopedBus;

/**
 * Starts API calls and reports each outcome as an event on the bus. None of these methods returns
 * a result.
 */
public class ContentDiscoveryCoordinator {

    /**
     * Package-private rather than private, so the callback classes in this package can post on it.
     */
    final ScopedBus bus;
    private final SydefenAPI api;

    /**
     * Code outside this package creates instances through emittingEventsOn.
     */
    ContentDiscoveryCoordinator(ScopedBus bus, SydefenAPI api) {
        this.bus = bus;
        this.api = api;
    }

    public static ContentDiscoveryCoordinator emittingEventsOn(ScopedBus bus, SydefenAPI api) {
        return new ContentDiscoveryCoordinator(bus, api);
    }

    public void refreshSuggestions(Token userToken) {
        Futures.a(api.fetchSuggestedUserContentFeed(userToken), new ContentDiscoveryCoordinator$1(this));
    }

    public void markUserVoteForUrl(Token userToken, String url, UserUrlStatus$Vote vote) {
        Futures.a(api.markUserVoteForUrl(userToken, url, vote), new ContentDiscoveryCoordinator$2(this));
    }

    public void fetchArticle(String urlToScrape, final Object articleScraperInfo) {
        // articleScraperInfo goes to the callback unchanged, so both result events carry it back.
        Futures.a(api.fetchReadabilityArticleFromUrl(urlToScrape), new ContentDiscoveryCoordinator$3(this, articleScraperInfo));
    }

}
