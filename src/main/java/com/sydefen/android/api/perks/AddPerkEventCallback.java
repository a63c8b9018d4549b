/*
 * Relays the outcome of an add-event request to the manager's bus: a Perk.Updated result is posted
 * as is, and any failure is posted wrapped in RefreshedPerkFailure.
 */
package com.sydefen.android.api.perks;

import com.google.common.util.concurrent.FutureCallback;
import com.sydefen.android.api.events.RefreshedPerkFailure;

class AddPerkEventCallback implements FutureCallback<Perk.Updated> {

    final PerkManager manager;

    AddPerkEventCallback(PerkManager manager) {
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
