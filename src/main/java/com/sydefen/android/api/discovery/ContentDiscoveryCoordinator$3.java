package com.sydefen.android.api.discovery;

import com.google.common.util.concurrent.FutureCallback;
import com.sydefen.android.api.events.ReadabilityArticleFailure;
import com.sydefen.android.api.events.ReadabilityArticleSuccess;

/**
 * Unlike the other callbacks, this one wraps success too. Both outcomes carry articleScraperInfo,
 * so a subscriber can match a result to its request.
 */
class ContentDiscoveryCoordinator$3 implements FutureCallback<ReadabilityArticle> {
    final ContentDiscoveryCoordinator coordinator;
    final Object articleScraperInfo;

    ContentDiscoveryCoordinator$3(ContentDiscoveryCoordinator coordinator, Object articleScraperInfo)
    {
        this.coordinator = coordinator;
        this.articleScraperInfo = articleScraperInfo;
    }

    @Override
    public void onFailure(Throwable throwable)
    {
        coordinator.bus.post(new ReadabilityArticleFailure(throwable, articleScraperInfo));
    }

    @Override
    public void onSuccess(ReadabilityArticle article)
    {
        coordinator.bus.post(new ReadabilityArticleSuccess(article, articleScraperInfo));
    }
}
