package com.sydefen.android.api.discovery;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.sydefen.android.api.SydefenAPI;
import com.sydefen.android.api.auth.Token;
import com.sydefen.android.api.events.TopicFailure;
import com.sydefen.android.api.events.TopicListFailure;
import com.sydefen.android.api.events.TopicOntologyFailure;
import com.sydefen.android.api.events.TopicSearchFailure;
import com.sydefen.android.bus.ScopedBus;

import java.io.IOException;
import java.util.List;

/**
 * A manager to which call using the retrieval methods {@link #fetchOntology(Token)} and
 * {@link #fetchTopics(Token)}, using the modification methods {@link #addTopic(Token, String)}
 * and {@link #removeTopic(Token, String)}, or using {@link #search(Token, String)}.
 *
 * Methods in this class may asynchronously post events to a {@link ScopedBus}. The caller can
 * respond to these events by registering for any of the obvious cases. This class emits at least
 * one event in all cases: either a success event with data for that operation, or a failure event with
 * a {@link Throwable}.
 */
public class TopicManager {

    final ScopedBus bus;
    private final SydefenAPI api;

    /**
     * Package-private; callers outside the package get instances from emittingEventsOn.
     */
    TopicManager(ScopedBus bus, SydefenAPI api) {

        this.bus = bus;
        this.api = api;
    }

    public static TopicManager emittingEventsOn(ScopedBus bus, SydefenAPI sydefenAPI) {

        return new TopicManager(bus, sydefenAPI);
    }

    /**
     * Asynchronously add a topic for the given token, then post either {@link TopicAdded} or
     * {@link TopicFailure}. If addition was successful, {@link #fetchTopics(Token)} is called and this
     * should be handled as if the caller had also made a call to <code>fetchTopics()</code>
     */
    public void addTopic(final Token token, final String topicId) {

        final ListenableFuture<Topic> future = api.addTopic(token, topicId);

        Futures.addCallback(future, new FutureCallback<Topic>() {

            @Override public void onFailure(Throwable t) {

                bus.post(new TopicFailure(t));
            }

            // The returned Topic is not used; the event carries the topicId the caller asked for.
            @Override public void onSuccess(Topic result) {

                // Posted before the refresh is started, so subscribers receive TopicAdded ahead of
                // the TopicList or TopicListFailure it triggers.
                bus.post(new TopicAdded(topicId));

                fetchTopics(token);
            }
        });
    }

    /**
     * Asynchronously fetch the topic ontology for the given token, then post either a
     * {@link TopicOntology} or {@link TopicOntologyFailure}.
     */
    public void fetchOntology(final Token token) {

        final ListenableFuture<TopicOntology> future = api.fetchTopicOntology(token);

        Futures.addCallback(future, new FutureCallback<TopicOntology>() {

            @Override public void onFailure(Throwable t) {

                bus.post(new TopicOntologyFailure(t));
            }

            @Override public void onSuccess(TopicOntology result) {

                bus.post(result);
            }
        });
    }

    /**
     * Asynchronously fetch the current user's list of topics, then post either a {@link TopicList}
     * or {@link TopicListFailure}.
     */
    public void fetchTopics(final Token token) {

        final ListenableFuture<TopicList> future = api.fetchTopics(token);

        Futures.addCallback(future, new FutureCallback<TopicList>() {

            @Override public void onFailure(Throwable t) {

                bus.post(new TopicListFailure(t));
            }

            @Override public void onSuccess(TopicList result) {

                bus.post(result);
            }
        });
    }

    /**
     * Asynchronously remove the given topic ID for the given token, then post
     * {@link TopicRemoved}, {@link TopicFailure} or {@link TopicListFailure}; if removal was successful,
     * ask the API for the current topic list, and follow the behavior of {@link #fetchTopics(Token)}
     */
    public void removeTopic(final Token token, final String topicId) {

        final ListenableFuture<Boolean> future = api.removeTopic(token, topicId);

        Futures.addCallback(future, new FutureCallback<Boolean>() {

            // A failed request posts TopicListFailure here, not TopicFailure; TopicFailure is
            // posted only when the server answers false.
            @Override public void onFailure(Throwable t) {

                bus.post(new TopicListFailure(t));
            }

            @Override public void onSuccess(Boolean result) {

                // A request that completes but returns false is treated as a failed removal, and
                // no refresh is started.
                if (result) {
                    bus.post(new TopicRemoved(topicId));

                    // Refresh only after a confirmed removal, after TopicRemoved has been posted.
                    fetchTopics(token);
                } else {

                    bus.post(new TopicFailure(new IOException("removal failed")));
                }
            }
        });
    }

    /**
     * Asynchronously remove the given topic IDs for the given token, then post either
     * {@link TopicsRemoved} or {@link TopicListFailure}; if removal was successful, ask the API for the
     * current topic list, and follow the behavior of {@link #fetchTopics(Token)}
     */
    public void removeTopics(final Token token, final List<Topic> topicsToDelete) {

        final Iterable<String> topicIds = Iterables.transform(topicsToDelete, Topic.toId);

        final List<ListenableFuture<Boolean>> futures = Lists.newArrayList();

        // Every removal request is issued in this loop before any result is awaited, so they may
        // complete in any order.
        for (String topicId: topicIds) {

            futures.add(api.removeTopic(token, topicId));
        }

        final ListenableFuture<List<Boolean>> future = Futures.allAsList(futures);

        Futures.addCallback(future, new FutureCallback<List<Boolean>>() {

            @Override public void onFailure(Throwable t) {

                bus.post(new TopicListFailure(t));
            }

            // Each removal's result has its own Boolean, so one list covers the whole batch.
            @Override public void onSuccess(List<Boolean> results) {

                // The count is the number of results that returned true; for example, three
                // topics with one false result report 2.
                bus.post(new TopicsRemoved(Iterables.frequency(results, Boolean.TRUE)));

                // As with single removal, the refresh follows the removal event.
                fetchTopics(token);
            }
        });
    }

    /**
     * Asynchronously search topics for the given query, then post either {@link TopicSearch} or
     * {@link TopicSearchFailure}.
     */
    public void search(Token token, String thingTheUserIsLookingFor) {

        final ListenableFuture<TopicSearch> future = api.searchTopics(token, thingTheUserIsLookingFor);

        Futures.addCallback(future, new FutureCallback<TopicSearch>() {

            @Override public void onFailure(Throwable t) {

                bus.post(new TopicSearchFailure(t));
            }

            @Override public void onSuccess(TopicSearch result) {

                bus.post(result);
            }
        });
    }

    public static class TopicAdded {

        private final String addedTopicId;

        public TopicAdded(String addedTopicId) {

            this.addedTopicId = addedTopicId;
        }

        @Override public String toString() {

            return "TopicAdded{addedTopicId=" + addedTopicId + "}";
        }
    }

    public static class TopicRemoved {

        private final String removedTopicId;

        public TopicRemoved(String removedTopicId) {

            this.removedTopicId = removedTopicId;
        }

        @Override public String toString() {

            return "TopicRemoved{removedTopicId=" + removedTopicId + "}";
        }
    }

    public static class TopicsRemoved {

        private final int countRemoved;

        public TopicsRemoved(int countRemoved) {

            this.countRemoved = countRemoved;
        }

        @Override public String toString() {

            return "TopicsRemoved{countRemoved=" + countRemoved + "}";
        }
    }
}
