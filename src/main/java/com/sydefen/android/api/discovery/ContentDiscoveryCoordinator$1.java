package com.sydefen.android.api.discovery;

import com.google.common.util.concurrent.FutureCallback;
import com.sydefen.android.api.events.SuggestedUserContentFeedFailure;

/**
 * On success it posts the feed itself, so subscribers listen for SuggestedUserContentFeed. A
 * failure is wrapped in an event.
 */
class ContentDiscoveryCoordinator$1 implements FutureCallback<SuggestedUserContentFeed> {
    final ContentDiscoveryCoordinator coordinator;
    
    ContentDiscoveryCoordinator$1(ContentDiscoveryCoordinator coordinator)
    {
        this.coordinator = coordinator;
    }

    @Override
    public void onFailure(Throwable throwable)
    {
        coordinator.bus.post(new SuggestedUserContentFeedFailure(throwable));
    }

    @Override
    public void onSuccess(SuggestedUserContentFeed feed)
    {
        coordinator.bus.post(feed);
    }
}
