/*
 * Carries the Throwable of a failed ontology request to subscribers. toString includes the
 * throwable's own text, or "null" if the constructor received null.
 */
package com.sydefen.android.api.events;

/**
 * Posted on the bus when a request for a TopicOntology fails.
 */
public class TopicOntologyFailure {
    private final Throwable throwable;

    public TopicOntologyFailure(final Throwable throwable) {
        this.throwable = throwable;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    @Override
    public String toString() {
        return "TopicOntologyFailure{" +
                "throwable=" + throwable +
                "}";
    }
}
