/*
 * Wraps each Sydefen endpoint as a method that returns a future. Every public method gathers its
 * arguments into a map, usually starting from the token's parameters and adding to copies through
 * with and merge. It then hands that map, a Service constant and the result class to call. call
 * runs on the executor: it lays the shared default parameters under the arguments and has the
 * Service build the request. It then traces the request, executes it synchronously on the worker
 * thread, and either maps the status to an exception or parses the body. Nothing changes after
 * construction, so one instance serves any number of calls.
 */
package com.sydefen.android.api;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.sydefen.android.api.auth.DeviceRegistration;
import com.sydefen.android.api.auth.Network;
import com.sydefen.android.api.auth.NetworkAuthentication;
import com.sydefen.android.api.auth.PairedNetworkToken;
import com.sydefen.android.api.auth.PairedNetworkTokenList;
import com.sydefen.android.api.auth.Status;
import com.sydefen.android.api.auth.SydefenIdentifier;
import com.sydefen.android.api.auth.Token;
import com.sydefen.android.api.discovery.ReadabilityArticle;
import com.sydefen.android.api.discovery.SuggestedUserContentFeed;
import com.sydefen.android.api.discovery.Topic;
import com.sydefen.android.api.discovery.TopicList;
import com.sydefen.android.api.discovery.TopicOntology;
import com.sydefen.android.api.discovery.TopicSearch;
import com.sydefen.android.api.discovery.UserUrlStatus;
import com.sydefen.android.api.error.BadRequestException;
import com.sydefen.android.api.error.ContentNotFoundException;
import com.sydefen.android.api.parsing.ParserFactory;
import com.sydefen.android.api.perks.Perk;
import com.sydefen.android.api.perks.PerkEvent;
import com.sydefen.android.api.perks.PerkList;
import com.sydefen.android.api.perks.RefreshedPerk;
import com.sydefen.android.api.posting.ImageUrls;
import com.sydefen.android.api.posting.Post;
import com.sydefen.android.api.posting.Schedule;
import com.sydefen.android.api.posting.ScheduledPost;
import com.sydefen.android.api.posting.ScheduledPostList;
import com.sydefen.android.api.posting.ShortenedUrl;
import com.sydefen.android.api.posting.WeeklyProfile;
import com.sydefen.android.api.user.User;
import com.sydefen.android.api.user.UserProfile;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * The client of the Sydefen API. Each call builds its request with its Service constant, runs it
 * on the executor through OkHttp and completes its future with the parsed body. A 400 fails it
 * with BadRequestException, a 404 with ContentNotFoundException, any other non-2xx with an
 * IOException.
 */
public class SydefenAPI {

    private final OkHttpClient client;
    private final ListeningExecutorService executor;
    /**
     * Copied under each call's arguments, so an argument of the same name wins over the default.
     */
    private final ImmutableMap<String, String> defaultParameters;
    private final Service.Settings settings;
    /**
     * One factory for all calls; it picks the parser from the result class alone.
     */
    private final ParserFactory parserFactory = new ParserFactory();

    /**
     * @param defaultParameters sent with every request, in its query string
     */
    public SydefenAPI(OkHttpClient client, ListeningExecutorService executor,
                      ImmutableMap<String, String> defaultParameters, Service.Settings settings) {
        this.client = client;
        this.executor = executor;
        this.defaultParameters = defaultParameters;
        this.settings = settings;
    }

    // Users

    /**
     * Anonymous: the settings' Basic credentials stand in for a token.
     */
    public ListenableFuture<Token> loginOrRegister(NetworkAuthentication auth) {
        return call(Service.LOGIN_OR_REGISTER, auth.asRequestParameters(), Token.class);
    }

    public ListenableFuture<UserProfile> fetchUserProfile(Token token) {
        return call(Service.FETCH_USER_PROFILE, token.asRequestParameters(), UserProfile.class);
    }

    public ListenableFuture<User> fetchAnotherUser(Token token, String sydefenId) {
        // with copies the token's map before adding sydefenId, so the token's own map is left
        // unchanged.
        return call(Service.FETCH_USER_BRIEF, with(token.asRequestParameters(), "sydefenId", sydefenId), User.class);
    }

    public ListenableFuture<SydefenIdentifier> fetchUserIdentifier(Token token) {
        return call(Service.FETCH_USER_IDENTIFIER, token.asRequestParameters(), SydefenIdentifier.class);
    }

    public ListenableFuture<Status> updateUserDevicePreference(Token token, DeviceRegistration registration) {
        // Where a name is present in both maps, the registration's value replaces the token's,
        // since merge puts the second map last.
        return call(Service.UPDATE_USER_DEVICE_PREFERENCE,
                merge(token.asRequestParameters(), registration.asRequestParameters()), Status.class);
    }

    /**
     * Moves the network account, and the other user who holds it, into the token's user.
     */
    public ListenableFuture<UserProfile> mergeAccount(Token token, PairedNetworkToken pairedNetworkToken) {
        // A mutable copy, because the paired token's map has a key renamed in it before sending.
        Map<String, Object> account = Maps.newHashMap(pairedNetworkToken.asRequestParameters());
        // The endpoint takes the network user id as networkUid. Because remove returns the old
        // value, a map without networkUserId sends networkUid mapped to null.
        account.put("networkUid", account.remove("networkUserId"));
        // As in addAndRefreshPairedNetwork, the user's token is sent under the userToken key.
        return call(Service.MERGE_ACCOUNT, merge(token.asRequestParametersWithTokenKey("userToken"), account),
                UserProfile.class);
    }

    // Paired networks

    public ListenableFuture<PairedNetworkTokenList> fetchPairedNetworks(Token token) {
        return call(Service.FETCH_PAIRED_TOKENS, token.asRequestParameters(), PairedNetworkTokenList.class);
    }

    /**
     * The network's own token is sent as "token" in the body, so the user's token goes out under
     * the userToken alias.
     */
    public ListenableFuture<PairedNetworkToken> addAndRefreshPairedNetwork(Token token, PairedNetworkToken pairedNetworkToken) {
        return call(Service.ADD_AND_REFRESH_PAIRED_TOKEN,
                merge(token.asRequestParametersWithTokenKey("userToken"), pairedNetworkToken.asRequestParameters()),
                PairedNetworkToken.class);
    }

    public ListenableFuture<Status> removePairedNetwork(Token token, Network network) {
        // The network goes out as its code, not as its enum name or number.
        return call(Service.REMOVE_PAIRED_TOKEN, with(token.asRequestParameters(), "network", network.getCode()),
                Status.class);
    }

    // Discovery

    public ListenableFuture<SuggestedUserContentFeed> fetchSuggestedUserContentFeed(Token token) {
        return call(Service.DISCOVERY_PERSONALIZED_URLS, token.asRequestParameters(), SuggestedUserContentFeed.class);
    }

    public ListenableFuture<UserUrlStatus> markUserVoteForUrl(Token token, String url, UserUrlStatus.Vote vote) {
        // The vote's parameters are merged last, so on a clash they win over url or the token's
        // keys.
        return call(Service.DISCOVERY_PERSONALIZED_URL_VOTE,
                merge(with(token.asRequestParameters(), "url", url), vote.asRequestParameters()), UserUrlStatus.class);
    }

    public ListenableFuture<Status> markUserImpressionForUrl(Token token, String url) {
        return call(Service.DISCOVERY_PERSONALIZED_URL_IMPRESSION, with(token.asRequestParameters(), "url", url),
                Status.class);
    }

    /**
     * Sent to the Readability parser's host, which answers at the JSON root.
     */
    public ListenableFuture<ReadabilityArticle> fetchReadabilityArticleFromUrl(String url) {
        // No token is sent, but call still adds the default parameters.
        return call(Service.PERFORM_URL_PARSE, ImmutableMap.<String, Object>of("url", url), ReadabilityArticle.class);
    }

    // Topics

    public ListenableFuture<TopicList> fetchTopics(Token token) {
        return call(Service.TOPICS_GET_SELECTED, token.asRequestParameters(), TopicList.class);
    }

    public ListenableFuture<Topic> addTopic(Token token, String topicId) {
        return call(Service.TOPICS_POST_SELECTED, with(token.asRequestParameters(), "topicId", topicId), Topic.class);
    }

    public ListenableFuture<Boolean> removeTopic(Token token, String topicId) {
        return call(Service.TOPICS_DELETE_SELECTED, with(token.asRequestParameters(), "topicId", topicId), Boolean.class);
    }

    public ListenableFuture<TopicSearch> searchTopics(Token token, String query) {
        return call(Service.TOPICS_SEARCH, with(token.asRequestParameters(), "query", query), TopicSearch.class);
    }

    public ListenableFuture<TopicOntology> fetchTopicOntology(Token token) {
        return call(Service.TOPICS_ONTOLOGY, token.asRequestParameters(), TopicOntology.class);
    }

    // Perks

    public ListenableFuture<PerkList> fetchPerks(Token token) {
        return call(Service.PERKS_GET_ALL, token.asRequestParameters(), PerkList.class);
    }

    public ListenableFuture<RefreshedPerk> fetchRefreshedPerk(Token token, String perkId) {
        return call(Service.PERK_CHECK, with(token.asRequestParameters(), "perkId", perkId), RefreshedPerk.class);
    }

    /**
     * The event's actor is the token's user.
     */
    public ListenableFuture<Perk.Updated> addEventToPerk(Token token, PerkEvent perkEvent) {
        // actorId comes from the token itself, before the event's own parameters are merged in, so
        // an actorId among those would replace it.
        return call(Service.PERK_ADD_EVENT,
                merge(with(token.asRequestParameters(), "actorId", token.getSydefenId()), perkEvent.asRequestParameters()),
                Perk.Updated.class);
    }

    public ListenableFuture<Perk.Updated> claimRewardsForPerk(Token token, String perkId, boolean optIn) {
        // with returns a fresh HashMap, so the extra values can be put into it directly.
        Map<String, Object> parameters = with(token.asRequestParameters(), "perkId", perkId);
        parameters.put("optInSelections", optIn);
        // A confirmation email is requested on every claim, and the caller has no way to turn it
        // off.
        parameters.put("sendConfirmationEmail", true);
        return call(Service.PERK_CLAIM, parameters, Perk.Updated.class);
    }

    // Posting

    public ListenableFuture<ScheduledPostList> fetchScheduledPosts(Token token) {
        return call(Service.POSTING_USER_FETCH_POSTS, token.asRequestParameters(), ScheduledPostList.class);
    }

    /**
     * @param utc when to post, in epoch milliseconds; sent in the query string as "timestamp"
     */
    public ListenableFuture<ScheduledPost> scheduleUserPostAtTime(Token token, Post post, long utc) {
        // The post's parameters are merged after timestamp, so a timestamp key among them would
        // take its place.
        return call(Service.POSTING_USER_POST,
                merge(with(token.asRequestParameters(), "timestamp", utc), post.asRequestParameters()),
                ScheduledPost.class);
    }

    public ListenableFuture<Boolean> deleteScheduledPost(Token token, ScheduledPost post) {
        // Only the post's id is sent; the rest of the ScheduledPost is not used.
        return call(Service.POSTING_DELETE_POST, with(token.asRequestParameters(), "postId", post.getId()), Boolean.class);
    }

    public ListenableFuture<Schedule> fetchScheduleOfSuggestedPostTimes(Token token) {
        return call(Service.POSTING_USER_SCHEDULE, token.asRequestParameters(), Schedule.class);
    }

    public ListenableFuture<WeeklyProfile> fetchWeeklyAudienceProfile(Token token) {
        return call(Service.POSTING_WEEKLY_PROFILE, token.asRequestParameters(), WeeklyProfile.class);
    }

    public ListenableFuture<Schedule> putTimeZone(Token token, String timeZone) {
        return call(Service.TIMEZONE_PUT, with(token.asRequestParameters(), "timezone", timeZone), Schedule.class);
    }

    public ListenableFuture<ShortenedUrl> shortenUrl(Token token, String url) {
        Map<String, Object> parameters = with(token.asRequestParameters(), "url", url);
        // The creator is the token's own user, taken from the token rather than from a caller
        // argument.
        parameters.put("creator", token.getSydefenId());
        return call(Service.SHORTEN_URL, parameters, ShortenedUrl.class);
    }

    public ListenableFuture<ImageUrls> uploadUserImage(Token token, String fileName, String mimeType, byte[] data) {
        Map<String, Object> parameters = with(token.asRequestParameters(), "fileName", fileName);
        parameters.put("mimeType", mimeType);
        // The raw bytes go into the map as they are, and the Service decides how they are encoded
        // in the request.
        parameters.put("byteData", data);
        return call(Service.UPLOAD_IMAGE, parameters, ImageUrls.class);
    }

    /**
     * Returns a new mutable map with one entry added or replaced; the input map, which may be
     * immutable, is only read.
     */
    private static Map<String, Object> with(Map<String, Object> parameters, String name, Object value) {
        Map<String, Object> map = Maps.newHashMap(parameters);
        map.put(name, value);
        return map;
    }

    /**
     * Returns a new mutable map holding both maps; for a key in both, the value from more wins
     * because putAll runs second.
     */
    private static Map<String, Object> merge(Map<String, Object> parameters, Map<? extends String, ?> more) {
        Map<String, Object> map = Maps.newHashMap(parameters);
        map.putAll(more);
        return map;
    }

    /**
     * The submitted task does all the network work, so nothing blocks on the calling thread. Any
     * exception the task throws fails the returned future instead of reaching the caller.
     */
    private <T> ListenableFuture<T> call(final Service service, final Map<String, Object> arguments,
                                         final Class<T> resultType) {
        return executor.submit(new Callable<T>() {
            @Override
            public T call() throws IOException {
                // Defaults go in first and the call's arguments over them: defaults {a=1} with
                // arguments {a=2, b=3} give {a=2, b=3}.
                Map<String, Object> argumentsByName = Maps.<String, Object>newHashMap(defaultParameters);
                argumentsByName.putAll(arguments);
                // The Service builds the whole request from the settings and the merged map.
                Request request = service.constructRequest(settings, argumentsByName);
                // The tracer sees the request before it is sent and the response before its status
                // is checked, so failed calls are traced too.
                settings.getRequestResponseTracer().beforeRequest(request);
                // execute blocks this worker thread until the response arrives.
                Response response = client.newCall(request).execute();
                settings.getRequestResponseTracer().afterRequest(response);

                // The checks run in this order so that 400 and 404 get their own exceptions before
                // the general non-2xx case would catch them.
                if (response.code() == 400) {
                    throw BadRequestException.fromResponse(response);
                }
                if (response.code() == 404) {
                    // The body is read here for the message, and nothing reads this response
                    // afterwards.
                    throw new ContentNotFoundException("not found: " + RequestUtils.responseToStringDestructively(response));
                }
                // isSuccessful is true for codes 200 to 299, so a 500 or a 401, for example, ends
                // here.
                if (!response.isSuccessful()) {
                    throw new IOException("request failed: " + RequestUtils.responseToStringDestructively(response));
                }
                // The body stream goes straight to the parser for resultType, and the parsed value
                // completes the future.
                return parserFactory.parserFor(resultType).apply(response.body().byteStream());
            }
        });
    }
}
