/*
 * Posts a single-perk fetch's RefreshedPerk to the manager's bus, or on failure a
 * RefreshedPerkFailure wrapping the Throwable, the same failure event the add and claim callbacks
 * post.
 */
package com.sydefen.android.api.perks;

import com.google.common.util.concurrent.FutureCallback;
import com.sydefen.android.api.events.RefreshedPerkFailure;

class FetchPerkCallback implements FutureCallback<RefreshedPerk> {

    final PerkManager manager;

    FetchPerkCallback(PerkManager manager) {
        this.manager = manager;
    }


    @Override
    public void onFailure(Throwable e) {
        manager.bus.post(new RefreshedPerkFailure(e));
    }

    @Override
    public void onSuccess(RefreshedPerk result) {
        manager.bus.post(result);
    }

}
