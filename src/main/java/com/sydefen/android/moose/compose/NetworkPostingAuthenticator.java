/*
 * Keeps a snapshot of the user's paired Facebook and Twitter tokens, split into valid and invalid,
 * and obtains new credentials when a needed authorization is missing. A PairedNetworkTokenList
 * arriving on the bus rebuilds both snapshots and announces TokensChanged. The ensure methods
 * check the valid snapshot through the NETWORKS predicate table. If no token matches,
 * attemptToAcquire sends the user to the Facebook or Twitter authenticator and saves the result
 * through PairedNetworkManager, all as chained futures. refreshWith only starts a fetch; the
 * snapshots change only when onPairedNetworkTokenList runs.
 */
package com.sydefen.android.moose.compose;

import android.util.Log;

import com.facebook.Session;
import com.facebook.model.GraphUser;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.sydefen.android.api.auth.Network;
import com.sydefen.android.api.auth.PairedNetworkManager;
import com.sydefen.android.api.auth.PairedNetworkToken;
import com.sydefen.android.api.auth.PairedNetworkTokenList;
import com.sydefen.android.api.auth.Token;
import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.AbstractLoggedInMooseActivity;
import com.sydefen.android.moose.auth.AuthorizationType;
import com.sydefen.android.moose.auth.FacebookAuthenticator;
import com.sydefen.android.moose.auth.TwitterAuthenticator;
import com.squareup.otto.Subscribe;

import org.joda.time.DateTime;

import twitter4j.auth.AccessToken;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import static com.sydefen.android.api.auth.PairedNetworkToken.canPostImageToFacebook;
import static com.sydefen.android.api.auth.PairedNetworkToken.canPostToFacebook;
import static com.sydefen.android.api.auth.PairedNetworkToken.canPostToTwitter;
import static com.sydefen.android.api.auth.PairedNetworkToken.canReadFacebook;
import static com.sydefen.android.api.auth.PairedNetworkToken.canReadTwitter;
import static com.sydefen.android.api.auth.PairedNetworkToken.forNetwork;
import static com.sydefen.android.api.auth.PairedNetworkToken.isValid;

public class NetworkPostingAuthenticator {
    private final ScopedBus bus;
    final PairedNetworkManager pairedNetworkManager;
    private final FacebookAuthenticator fbAuthenticator;
    private final TwitterAuthenticator twAuthenticator;

    /**
     * Lookup table used by hasValidTokenFor and hasInvalidTokenFor: network, then authorization
     * type, gives the predicate a token must pass. Twitter has entries for READ and POST only, and
     * Facebook for READ, POST and POST_IMAGE_MUST.
     */
    private static final Map<Network, Map<AuthorizationType, Predicate<PairedNetworkToken>>> NETWORKS = ImmutableMap.of(
            Network.TWITTER,
            ImmutableMap.of(
                    AuthorizationType.READ, canReadTwitter,
                    AuthorizationType.POST, canPostToTwitter),
            Network.FACEBOOK,
            ImmutableMap.of(
                    AuthorizationType.READ, canReadFacebook,
                    AuthorizationType.POST, canPostToFacebook,
                    AuthorizationType.POST_IMAGE_MUST, canPostImageToFacebook));

    // We do our network shares via these sources:
    static final Map<AuthorizationType, String> TWITTER_SOURCES
            = ImmutableMap.of(AuthorizationType.READ, "kdc",
                    AuthorizationType.POST, "kdc_post");

    /**
     * Both lists start empty, so until the first token list arrives every hasValidTokenFor check
     * is false and the ensure methods request READ plus the posting type. The lists are only ever
     * replaced as a whole with immutable copies, never changed in place.
     */
    private List<PairedNetworkToken> validTokens = Collections.emptyList();
    private List<PairedNetworkToken> invalidTokens = Collections.emptyList();

    /**
     * This is posted on the bus whenever the list of tokens changes (in response to bus events)
     */
    public static class TokensChanged {
    }

    public NetworkPostingAuthenticator(final ScopedBus bus,
                                       final PairedNetworkManager pairedNetworkManager,
                                       final FacebookAuthenticator fbAuthenticator,
                                       final TwitterAuthenticator twAuthenticator) {
        this.bus = bus;
        this.pairedNetworkManager = pairedNetworkManager;
        this.fbAuthenticator = fbAuthenticator;
        this.twAuthenticator = twAuthenticator;
    }

    /**
     * Obtain facebook permissions from the user (to be able to perform the given operation) and if successful,
     * save the resulting token with the session's permissions as a paired network.
     */
    private ListenableFuture<Boolean> acquireAndSaveFacebookToken(final AbstractLoggedInMooseActivity activity, AuthorizationType[] authorization) {
        // The continuation below runs only if this acquisition succeeds; a failure passes straight
        // through transformAsync to the returned future, and nothing is saved.
        final ListenableFuture<GraphUser> fbFuture = fbAuthenticator.acquireFacebookPermissionsAndMe(activity, authorization);

        // Now convert the GraphUser from facebook (Which contains uid and permissions) to our formatted
        // pairedToken object
        return Futures.transformAsync(fbFuture,
                new AsyncFunction<GraphUser, Boolean>() {
                    @Override
                    public ListenableFuture<Boolean> apply(GraphUser user) { // <-- continuation
                        // The app's own login token comes from the activity and tells the manager
                        // which account to attach the paired network to. The access token,
                        // permissions and expiry come from the active Facebook session, because
                        // the GraphUser supplies only the uid here.
                        final Token token = activity.getToken();
                        final Session session = Session.getActiveSession();

                        // When the session has no expiration date, the token is given one 60 days
                        // from now in epoch milliseconds. For example, a token saved at time t
                        // expires at t plus 5,184,000,000 ms.
                        final PairedNetworkToken pairedToken = forNetwork(Network.FACEBOOK)
                                .withNetworkUid(user.getId())
                                .withToken(session.getAccessToken())
                                .withSecret("") // facebook doesn't have a secret
                                .withSource("kdc")
                                .withInvalid(false)
                                .withPermissions(session.getPermissions())
                                .withUpdatedAt(DateTime.now().getMillis())
                                .withExpiration(session.getExpirationDate() == null
                                        ? DateTime.now().plusDays(60).getMillis()
                                        : session.getExpirationDate().getTime())
                                .build();

                        // The Boolean the caller finally sees is whatever the manager's save
                        // future yields.
                        return pairedNetworkManager.addPairedNetwork(token, pairedToken);
                    }
                });
    }

    /**
     * Obtain twitter oauth credentials from the user for the given purpose, and save them as our current token.
     * Since twitter doesn't integrate permissions, the source string is different for each purpose.
     */
    final ListenableFuture<Boolean> acquireAndSaveTwitterToken(final AbstractLoggedInMooseActivity activity, final AuthorizationType authorization) {
        // As with Facebook, a failed or cancelled Twitter authorization skips the save and
        // surfaces as a failed future.
        final ListenableFuture<AccessToken> twFuture = twAuthenticator.acquireTwitterPermissions(activity, authorization);

        return Futures.transformAsync(twFuture,
                new AsyncFunction<AccessToken, Boolean>() {
                    @Override
                    public ListenableFuture<Boolean> apply(AccessToken token) {
                        final Token kToken = activity.getToken();

                        // The numeric Twitter user id is turned into a string by concatenation.
                        // The source is chosen per purpose from TWITTER_SOURCES, so READ is stored
                        // with "kdc" and POST with "kdc_post", as separate paired tokens.
                        final PairedNetworkToken pairedToken = forNetwork(Network.TWITTER)
                                .withNetworkUid(token.getUserId() + "")
                                .withToken(token.getToken())
                                .withSecret(token.getTokenSecret())
                                .withSource(TWITTER_SOURCES.get(authorization))
                                .withInvalid(false)
                                .withUpdatedAt(DateTime.now().getMillis())
                                .build();

                        return pairedNetworkManager.addPairedNetwork(kToken, pairedToken);
                    }
                });
    }

    /**
     * Acquires and saves credentials for every given authorization type on one network and returns
     * a future of the last save's result.
     */
    public ListenableFuture<Boolean> attemptToAcquire(final Network network, final AbstractLoggedInMooseActivity activity, final AuthorizationType... authorization) {

        // Facebook takes the whole array in a single permission request, so it needs only one
        // save.
        if (network == Network.FACEBOOK || (authorization.equals(AuthorizationType.POST_IMAGE_MUST))) {
            // Facebook acquires all requested permissions in one go
            return acquireAndSaveFacebookToken(activity, authorization);
        }

        // Else it's twitter. We can "daisy chain" couple of api calls after each other:
        ListenableFuture<Boolean> future = null;
        // Twitter needs one authorization per type, run in sequence. For READ then POST, the READ
        // acquisition runs first, and the POST acquisition starts only after the READ save
        // completes. Earlier Boolean results are ignored, and an earlier failure stops the later
        // steps. With no types given, the loop never runs and null is returned.
        for (final AuthorizationType type : authorization) {
            if (future == null) { // first time
                future = acquireAndSaveTwitterToken(activity, type);
            } else { // subsequent
                future = Futures.transformAsync(future, // <- previous
                        new AsyncFunction<Boolean, Boolean>() {
                            @Override
                            public ListenableFuture<Boolean> apply(Boolean result) {
                                return acquireAndSaveTwitterToken(activity, type);
                            }
                        });
            }
        }

        return future;
    }

    public boolean hasInvalidTokenFor(Network network, AuthorizationType type) {
        // True if any token marked invalid passes the predicate for this network and type, which
        // can tell a lapsed pairing apart from one that never existed.
        return Iterables.any(invalidTokens, NETWORKS.get(network).get(type));
    }

    public boolean hasValidTokenFor(Network network, AuthorizationType type) {
        return Iterables.any(validTokens, NETWORKS.get(network).get(type));
    }

    /**
     * Same shape as ensureWeCanPostTo, but checked against POST_IMAGE_MUST. A missing READ token
     * leads to requesting READ and image permission together, skipping the image-permission check.
     */
    public ListenableFuture<Boolean> ensureWeCanPostImageTo(AbstractLoggedInMooseActivity activity, Network network) {
        // if we don't have read token, we definitely can't do picture token
        if (!hasValidTokenFor(network, AuthorizationType.READ)) {
            return attemptToAcquire(network, activity, AuthorizationType.READ, AuthorizationType.POST_IMAGE_MUST);
        }

        // Already have requisite image posting permission
        if (hasValidTokenFor(network, AuthorizationType.POST_IMAGE_MUST)) {
            return Futures.immediateFuture(true);
        }

        // else try to acquire it:
        return attemptToAcquire(network, activity, AuthorizationType.POST_IMAGE_MUST);
    }

    /**
     * Resolves to true at once when a valid token already allows posting; otherwise it sends the
     * user through acquisition. With no valid READ token both types are requested, and with READ
     * present only POST is requested.
     */
    public ListenableFuture<Boolean> ensureWeCanPostTo(AbstractLoggedInMooseActivity activity, Network network) {
        if (!hasValidTokenFor(network, AuthorizationType.READ)) { // Ok, we don't have a read token for that network.. acquire both
            return attemptToAcquire(network, activity, AuthorizationType.READ, AuthorizationType.POST);
        }

        // Already have requisite post privs
        if (hasValidTokenFor(network, AuthorizationType.POST)) {
            return Futures.immediateFuture(true);
        }

        // else try to acquire it
        return attemptToAcquire(network, activity, AuthorizationType.POST);
    }

    /**
     * Otto calls this for each PairedNetworkTokenList posted on a bus this object is registered
     * with.
     */
    @Subscribe
    public void onPairedNetworkTokenList(PairedNetworkTokenList tokens) {
        final List<PairedNetworkToken> all = tokens.getTokens();

        // Every token lands in exactly one of the two lists, split by isValid. The lists are
        // copied so later changes to the event's list do not reach them.
        this.validTokens = ImmutableList.copyOf(Iterables.filter(all, isValid));
        this.invalidTokens = ImmutableList.copyOf(Iterables.filter(all, Predicates.not(isValid)));

        Log.e("ShareForm", "validTokens = " + validTokens);
        Log.e("ShareForm", "invalidTokens = " + invalidTokens);

        // Posted only after both lists are replaced, so listeners that query hasValidTokenFor see
        // the new state.
        bus.post(new TokensChanged());
    }

    public void refreshWith(Token token) {
        // Only starts the fetch; the snapshots stay as they are until onPairedNetworkTokenList
        // receives a new list.
        pairedNetworkManager.fetchPairedNetworkTokens(token);
    }

}
