/*
 * Relays a claim request's outcome onto the manager's bus for subscribers, posting the
 * Perk.Updated result directly or wrapping the failure's Throwable in a RefreshedPerkFailure
 * event.
 */
package com.sydefen.android.api.perks;

import com.google.common.util.concurrent.FutureCallback;
import com.sydefen.android.api.events.RefreshedPerkFailure;

class ClaimPerkCallback implements FutureCallback<Perk.Updated> {

    final PerkManager manager;

    ClaimPerkCallback(PerkManager manager) {
        this.manager = manager;
    }


    @Override
    public void onFailure(Throwable e) {
        manager.bus.post(new RefreshedPerkFailure(e));
    }

    @Override
    public void onSuccess(Perk.Updated result) {
        manager.bus.post(result);
    }

}
