/*
 * Bridges asynchronous SydefenAPI calls onto a ScopedBus. Each public method starts one request,
 * attaches a callback to the returned future, and posts one event when it completes: either the
 * decoded result or a failure event that wraps the Throwable. No method returns a result or waits
 * for one, so callers must subscribe on the bus to see outcomes. The coordinator keeps no state
 * beyond the bus and API it was built with, so calls may overlap and their events can arrive in
 * any order.
 */
package com.sydefen.android.api.discovery;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.sydefen.android.api.SydefenAPI;
import com.sydefen.android.api.auth.Token;
import com.sydefen.android.api.events.ReadabilityArticleFailure;
import com.sydefen.android.api.events.ReadabilityArticleSuccess;
import com.sydefen.android.api.events.SuggestedUserContentFeedFailure;
import com.sydefen.android.api.events.UserUrlStatusFailure;
import com.sydefen.android.bus.ScopedBus;

public class ContentDiscoveryCoordinator {

    final ScopedBus bus;
    private final SydefenAPI api;

    ContentDiscoveryCoordinator(ScopedBus bus, SydefenAPI api) {
        this.bus = bus;
        this.api = api;
    }

    public static ContentDiscoveryCoordinator emittingEventsOn(ScopedBus bus, SydefenAPI api) {
        return new ContentDiscoveryCoordinator(bus, api);
    }

    /**
     * On success the SuggestedUserContentFeed object itself is posted, not a wrapper, so
     * subscribers listen for that type directly; on failure a SuggestedUserContentFeedFailure
     * carrying the cause is posted.
     */
    public void refreshSuggestions(Token userToken) {
        Futures.addCallback(api.fetchSuggestedUserContentFeed(userToken), new FutureCallback<SuggestedUserContentFeed>() {
            @Override
            public void onFailure(Throwable throwable)
            {
                bus.post(new SuggestedUserContentFeedFailure(throwable));
            }

            @Override
            public void onSuccess(SuggestedUserContentFeed feed)
            {
                bus.post(feed);
            }
        });
    }

    /**
     * Posts the UserUrlStatus returned for this vote, or a UserUrlStatusFailure with the cause.
     */
    public void markUserVoteForUrl(Token userToken, String url, UserUrlStatus.Vote vote) {
        Futures.addCallback(api.markUserVoteForUrl(userToken, url, vote), new FutureCallback<UserUrlStatus>() {
            @Override
            public void onFailure(Throwable throwable)
            {
                bus.post(new UserUrlStatusFailure(throwable));
            }

            @Override
            public void onSuccess(UserUrlStatus status)
            {
                bus.post(status);
            }
        });
    }

    /**
     * articleScraperInfo is final so the anonymous callback can capture it; the coordinator passes
     * it through untouched and never inspects it.
     */
    public void fetchArticle(String urlToScrape, final Object articleScraperInfo) {
        Futures.addCallback(api.fetchReadabilityArticleFromUrl(urlToScrape), new FutureCallback<ReadabilityArticle>() {
            // Both outcomes carry articleScraperInfo, so a subscriber can match a result to its request.
            @Override
            public void onFailure(Throwable throwable)
            {
                bus.post(new ReadabilityArticleFailure(throwable, articleScraperInfo));
            }

            @Override
            public void onSuccess(ReadabilityArticle article)
            {
                bus.post(new ReadabilityArticleSuccess(article, articleScraperInfo));
            }
        });
    }

}
