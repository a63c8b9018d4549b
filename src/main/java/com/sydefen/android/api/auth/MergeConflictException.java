/*
 * An IOException carrying what was being paired, for which user, and the server's conflict
 * details. It can fail a future like any other I/O error and still be caught on its own.
 */
package com.sydefen.android.api.auth;

import java.io.IOException;

/**
 * Pairing failed because the network account belongs to another Sydefen user.
 */
public class MergeConflictException extends IOException {

    private final PairedNetworkToken attemptedToPair;
    private final String targetSydefenId;
    private final MergeConflict conflict;

    MergeConflictException(PairedNetworkToken attemptedToPair, String targetSydefenId,
                           MergeConflict conflict, Throwable cause) {
        // The message reads attemptedToPair's network, so attemptedToPair must not be null.
        super("merge conflict pairing " + attemptedToPair.getNetwork() + " for " + targetSydefenId + ": " + conflict, cause);
        this.attemptedToPair = attemptedToPair;
        this.targetSydefenId = targetSydefenId;
        this.conflict = conflict;
    }

    /**
     * Same as the constructor, which is package-private.
     */
    public static MergeConflictException failedToPair(PairedNetworkToken attemptedToPair, String targetSydefenId,
                                                      MergeConflict conflict, Throwable cause) {
        return new MergeConflictException(attemptedToPair, targetSydefenId, conflict, cause);
    }

    public PairedNetworkToken getAttemptedToPair() {
        return attemptedToPair;
    }

    public MergeConflict getConflict() {
        return conflict;
    }
}
