/*
 * Turns the asynchronous pairing calls of SydefenAPI into bus events or a caller-facing future.
 * Adding with refresh posts the refreshed token, while removing posts nothing of its own; both
 * then call fetchPairedNetworkTokens, which posts the updated token list or a list failure.
 * addPairedNetwork instead resolves a future to true on success and converts merge-conflict
 * validation errors into a MergeConflictException.
 */
package com.sydefen.android.api.auth;

import com.google.common.base.Function;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.sydefen.android.api.SydefenAPI;
import com.sydefen.android.api.error.BadRequestException;
import com.sydefen.android.api.error.ValidationErrors;
import com.sydefen.android.api.error.ValidationErrorsWithData;
import com.sydefen.android.api.events.PairedNetworkFailure;
import com.sydefen.android.api.events.PairedNetworkTokenListFailure;
import com.sydefen.android.bus.ScopedBus;

/**
 * Wraps SydefenAPI pairing calls. Outcomes are reported either as events on the ScopedBus or through
 * a returned future, never both.
 */
@SuppressWarnings("NullableProblems")
public class PairedNetworkManager {
    final ScopedBus bus;
    private final SydefenAPI api;

    public PairedNetworkManager(ScopedBus bus, SydefenAPI api) {
        this.bus = bus;
        this.api = api;
    }

    public void addAndRefreshPairedNonPostingNetwork(final Token token, final PairedNetworkToken pairedNetworkToken) {
        // In onSuccess the parameter shadows the outer token, so the bus receives the token
        // returned by the server, not the one passed in.
        ListenableFuture<PairedNetworkToken> refreshFuture = api.addAndRefreshPairedNetwork(token, pairedNetworkToken);
        Futures.addCallback(refreshFuture, new FutureCallback<PairedNetworkToken>() {
            @Override
            public void onFailure(Throwable t) {
                // The failure is reported against the network of the token that was submitted.
                bus.post(new PairedNetworkFailure(pairedNetworkToken.getNetwork(), t));
            }

            @Override
            public void onSuccess(PairedNetworkToken pairedNetworkToken) {
                bus.post(pairedNetworkToken);
                fetchPairedNetworkTokens(token);
            }
        });
    }

    public ListenableFuture<Boolean> addPairedNetwork(final Token token, final PairedNetworkToken pairedNetworkToken) {
        final SettableFuture<Boolean> surface = SettableFuture.create();
        // Every successful token maps to true, so this future never completes with false; failures
        // pass through to the callback below.
        ListenableFuture<Boolean> f = Futures.transform(api.addAndRefreshPairedNetwork(token, pairedNetworkToken), pairedNetworkToBoolean);
        Futures.addCallback(f, new FutureCallback<Boolean>() {
            @Override
            public void onFailure(Throwable t) {
                // Only a BadRequestException with attached data of type MERGE_CONFLICT is
                // replaced, by a MergeConflictException built from the conflict, the target id and
                // the original throwable. Every other failure reaches the caller unchanged.
                if (t instanceof BadRequestException) {
                    BadRequestException bre = (BadRequestException) t;
                    if (bre.getErrorWithData().isPresent()) {
                        ValidationErrorsWithData errors = bre.getErrorWithData().get();
                        if (errors.getType() == ValidationErrors.Type.MERGE_CONFLICT) {
                            ValidationErrorsWithData.Data data = errors.getData();
                            MergeConflict mergeConflict = data.getMergeConflict();
                            String targetSydefenId = data.getTargetSydefenId();
                            t = MergeConflictException.failedToPair(pairedNetworkToken, targetSydefenId, mergeConflict, t);
                        }
                    }
                }
                surface.setException(t);
            }

            @Override
            public void onSuccess(Boolean ok) {
                surface.set(ok);
            }
        });
        return surface;
    }

    public void removePairedNetwork(final Token token, final Network network) {
        ListenableFuture<Status> future = api.removePairedNetwork(token, network);
        Futures.addCallback(future, new FutureCallback<Status>() {
            @Override
            public void onFailure(Throwable t) {
                bus.post(new PairedNetworkFailure(network, t));
            }

            @Override
            public void onSuccess(Status s) {
                // A successful removal has no event of its own; listeners learn of it from the
                // refreshed list.
                fetchPairedNetworkTokens(token);
            }
        });
    }

    public void fetchPairedNetworkTokens(Token token) {
        Futures.addCallback(api.fetchPairedNetworks(token), new FutureCallback<PairedNetworkTokenList>() {
            @Override
            public void onFailure(Throwable t) {
                bus.post(new PairedNetworkTokenListFailure(t));
            }

            @Override
            public void onSuccess(PairedNetworkTokenList list) {
                bus.post(list);
            }
        });
    }

    /**
     * Ignores its input and always returns true.
     */
    private static final Function<PairedNetworkToken, Boolean> pairedNetworkToBoolean
            = new Function<PairedNetworkToken, Boolean>() {
        @Override
        public Boolean apply(PairedNetworkToken input) {
            return true;
        }
    };
}
