/*
 * Posts the PerkList from a fetch of all perks to the manager's bus, or on failure a
 * PerkListFailure wrapping the Throwable, so list failures stay distinct from single-perk ones.
 */
package com.sydefen.android.api.perks;

import com.google.common.util.concurrent.FutureCallback;
import com.sydefen.android.api.events.PerkListFailure;

class FetchPerksCallback implements FutureCallback<PerkList> {

    final PerkManager manager;

    FetchPerksCallback(PerkManager manager) {
        this.manager = manager;
    }

    @Override
    public void onFailure(Throwable e) {
        manager.bus.post(new PerkListFailure(e));
    }

    @Override
    public void onSuccess(PerkList result) {
        manager.bus.post(result);
    }

}
