/*
 * Issues posting and scheduling requests to the API and reports each outcome on the bus instead of
 * returning it. Each public method attaches a callback to the API future that posts either the
 * result object itself or a matching failure event. The two schedule requests share
 * ScheduleRequestCallback. deleteScheduledPosts chains into fetchScheduledPosts, so listeners
 * receive a fresh list after deletions.
 */
package com.sydefen.android.api.posting;

import com.google.common.collect.Lists;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.sydefen.android.api.SydefenAPI;
import com.sydefen.android.api.auth.Token;
import com.sydefen.android.api.events.ScheduleFailure;
import com.sydefen.android.api.events.ScheduledPostFailure;
import com.sydefen.android.api.events.ScheduledPostListFailure;
import com.sydefen.android.api.events.ShortenedUrlMappingFailure;
import com.sydefen.android.api.events.WeeklyProfileFailure;
import com.sydefen.android.bus.ScopedBus;

import java.util.List;

public class PostMaster {
    /**
     * Package-visible so that ScheduleRequestCallback can post through it.
     */
    final ScopedBus bus;
    private final SydefenAPI api;

    PostMaster(final ScopedBus bus, final SydefenAPI api) {
        this.bus = bus;
        this.api = api;
    }

    public static PostMaster emittingEventsOn(final ScopedBus bus, final SydefenAPI api) {
        return new PostMaster(bus, api);
    }

    /**
     * Starts every deletion at once, one API call per post. allAsList fails as soon as any
     * deletion fails; a ScheduledPostListFailure is then posted and the list is not refetched. The
     * Boolean results are not inspected, so a false result still triggers the refetch. An empty
     * list yields an already-successful future, which simply refetches.
     */
    public void deleteScheduledPosts(final Token token, final List<ScheduledPost> posts) {
        final List<ListenableFuture<Boolean>> responses = Lists.newArrayList();
        for (ScheduledPost post : posts) {
            responses.add(api.deleteScheduledPost(token, post));
        }
        // once every deletion is done, reload the list of scheduled posts
        Futures.addCallback(Futures.allAsList(responses),
                  new FutureCallback<List<Boolean>>() {
                      @Override public void onFailure(final Throwable throwable) {
                          bus.post(new ScheduledPostListFailure(throwable));
                      }

                      @Override public void onSuccess(final List<Boolean> booleans) {
                          fetchScheduledPosts(token);
                      }
                  });
    }

    /**
     * On success the ScheduledPostList object itself is posted, so subscribers listen for that
     * type.
     */
    public void fetchScheduledPosts(final Token token) {
        Futures.addCallback(api.fetchScheduledPosts(token),
                  new FutureCallback<ScheduledPostList>() {
                      @Override
                      public void onFailure(final Throwable throwable) {
                          bus.post(new ScheduledPostListFailure(throwable));
                      }

                      @Override public void onSuccess(final ScheduledPostList posts) {
                          bus.post(posts);
                      }
                  });
    }

    /**
     * Shares ScheduleRequestCallback with setTimeZone, so subscribers receive a Schedule or
     * ScheduleFailure without knowing which request produced it.
     */
    public void fetchSuggestedPostTimes(final Token token) {
        Futures.addCallback(api.fetchScheduleOfSuggestedPostTimes(token),
                  new ScheduleRequestCallback(this));
    }

    public void fetchWeeklyProfile(final Token token) {
        Futures.addCallback(api.fetchWeeklyAudienceProfile(token),
                  new FutureCallback<WeeklyProfile>() {
                      @Override
                      public void onFailure(final Throwable throwable) {
                          bus.post(new WeeklyProfileFailure(throwable));
                      }

                      @Override
                      public void onSuccess(final WeeklyProfile weeklyProfile) {
                          bus.post(weeklyProfile);
                      }
                  });
    }

    /**
     * utc is forwarded unchanged. Failures post ScheduledPostFailure, which is distinct from the
     * list failure used by the fetch and delete methods.
     */
    public void schedulePostAtTime(final Token token, final Post post, final long utc) {
        Futures.addCallback(api.scheduleUserPostAtTime(token, post, utc),
                  new FutureCallback<ScheduledPost>() {
                      @Override
                      public void onFailure(final Throwable throwable) {
                          bus.post(new ScheduledPostFailure(throwable));
                      }

                      @Override public void onSuccess(final ScheduledPost scheduledPost) {
                          bus.post(scheduledPost);
                      }
                  });
    }

    /**
     * The API answers a time-zone change with a Schedule, which is posted just like a
     * suggested-times result.
     */
    public void setTimeZone(final Token token, final String timeZone) {
        Futures.addCallback(api.putTimeZone(token, timeZone),
                  new ScheduleRequestCallback(this));
    }

    /**
     * The callback captures the original url and pairs it with the result in ShortenedUrlMapping,
     * so listeners know which link was shortened.
     */
    public void shortenUrl(final Token token, final String url) {
        Futures.addCallback(api.shortenUrl(token, url),
                  new FutureCallback<ShortenedUrl>() {
                      @Override
                      public void onFailure(final Throwable throwable) {
                          bus.post(new ShortenedUrlMappingFailure(throwable));
                      }

                      @Override
                      public void onSuccess(final ShortenedUrl shortenedUrl) {
                          bus.post(new ShortenedUrlMapping(url, shortenedUrl));
                      }
                  });
    }

    /**
     * Keeps its PostMaster explicitly and is reused for every request whose future yields a
     * Schedule.
     */
    static class ScheduleRequestCallback implements FutureCallback<Schedule> {
        private final PostMaster master;

        ScheduleRequestCallback(final PostMaster master) {
            this.master = master;
        }

        @Override
        public void onFailure(final Throwable throwable) {
            master.bus.post(new ScheduleFailure(throwable));
        }

        @Override
        public void onSuccess(final Schedule schedule) {
            master.bus.post(schedule);
        }
    }
}
