/*
 * Starts each perk request through the API and returns at once; the result arrives later as an
 * event on the bus. Each method attaches a fresh callback that holds this manager and reads its
 * bus field, which is why that field is package-visible, and the callback posts either the
 * response object or a failure event.
 */
package com.sydefen.android.api.perks;

import com.google.common.util.concurrent.Futures;
import com.sydefen.android.api.SydefenAPI;
import com.sydefen.android.api.auth.Token;
import com.sydefen.android.bus.ScopedBus;

public class PerkManager {

    final ScopedBus bus;
    private final SydefenAPI api;

    PerkManager(ScopedBus bus, SydefenAPI api) {
        this.bus = bus;
        this.api = api;
    }

    public static PerkManager emittingEventsOn(ScopedBus bus, SydefenAPI api) {
        return new PerkManager(bus, api);
    }

    public void addPerkEvent(Token token, PerkEvent perkEvent) {
        Futures.addCallback(api.addEventToPerk(token, perkEvent), new AddPerkEventCallback(this));
    }

    public void claimPerk(Token token, String perkId, boolean optIn) {
        Futures.addCallback(api.claimRewardsForPerk(token, perkId, optIn), new ClaimPerkCallback(this));
    }

    public void fetchPerk(Token token, String perkId) {
        Futures.addCallback(api.fetchRefreshedPerk(token, perkId), new FetchPerkCallback(this));
    }

    public void fetchPerks(Token token) {
        Futures.addCallback(api.fetchPerks(token), new FetchPerksCallback(this));
    }

}
