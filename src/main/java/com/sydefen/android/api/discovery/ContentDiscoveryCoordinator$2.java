package com.sydefen.android.api.discovery;

import com.google.common.util.concurrent.FutureCallback;
import com.sydefen.android.api.events.UserUrlStatusFailure;

/**
 * On success it posts the returned UserUrlStatus as is. A failure is wrapped in
 * UserUrlStatusFailure.
 */
class ContentDiscoveryCoordinator$2 implements FutureCallback<UserUrlStatus> {
    final ContentDiscoveryCoordinator coordinator;
    
    ContentDiscoveryCoordinator$2(ContentDiscoveryCoordinator coordinator)
    {
        this.coordinator = coordinator;
    }

    @Override
    public void onFailure(Throwable throwable)
    {
        coordinator.bus.post(new UserUrlStatusFailure(throwable));
    }

    @Override
    public void onSuccess(UserUrlStatus status)
    {
        coordinator.bus.post(status);
    }
}
