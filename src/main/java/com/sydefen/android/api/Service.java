package com.sydefen.android.api;

import android.util.Log;

import com.google.common.base.Preconditions;
import com.google.common.base.Splitter;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.SneakyThrows;

import org.apache.http.NameValuePair;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.utils.URIUtils;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

/**
 * Each constant fixes the HTTP method, the authentication scope, a path template with "#{name}"
 * placeholders filled from the call arguments, the body builder and the names of arguments that
 * belong in the body. Constants that give no scope get AUTHENTICATED.
 */
public enum Service implements ServiceRequestConstructor {

	/**
	 * Exchange user credentials with a 3rd party social network for an
	 * authentication token
	 */
	CREATE_TOKEN(HttpGet.METHOD_NAME, Service$AuthenticationScope.ANONYMOUS,
			"/token.json/please/#{network}/#{networkUserId}"),

	/**
	 * Add 3rd Party Token
	 */
	ADD_AND_REFRESH_PAIRED_TOKEN(HttpPut.METHOD_NAME,
			"/user.json/#{sydefenId}/third-party-tokens", ImmutableMap
					.<String, String> b("userToken", "token"),
			Service$BodyBuilder.JSON, "network", "networkUserId", "token", "secret",
			"source", "expiration", "permissions"),

	/**
	 * Get paired tokens
	 * 
	 * Paired tokens are 3rd party social network tokens.
	 */
	FETCH_PAIRED_TOKENS(HttpGet.METHOD_NAME,
			"/user.json/#{sydefenId}/tokens"),

	/**
	 * Merge multiple machine account and multiple social network accounts by
	 * associating them with the same Sydefen user.
	 */
	MERGE_ACCOUNT(HttpPut.METHOD_NAME,
			"/user.json/#{sydefenId}/merge",
			ImmutableMap.b("userToken", "token"),
			Service$BodyBuilder.JSON,
			"name",
			"email",
			"networkUid",
			"token",
			"secret",
			"expiration",
			"nick",
			"network"
	),

	/**
	 * Remove 3rd Party Token
	 */
	REMOVE_PAIRED_TOKEN(HttpDelete.METHOD_NAME,
			"/user.json/#{sydefenId}/tokens/#{network}",
			Service$BodyBuilder.JSON
	),
	/**
	 *  Create a users account given a 3rd party token, or look it up if it already exists
	 */
	LOGIN_OR_REGISTER(HttpPost.METHOD_NAME,
			Service$AuthenticationScope.ANONYMOUS, "/users.json",
			Service$BodyBuilder.JSON, "name", "email", "networkUid", "networkToken",
			"secret", "expiration", "nick", "network"),

	/**
	 * Get User Profile
	 */
	FETCH_USER_PROFILE(HttpGet.METHOD_NAME,
			"/user.json/#{sydefenId}/profile"),

	/**
	 * Get User Brief
	 */
	FETCH_USER_BRIEF(HttpGet.METHOD_NAME,
			"/user.json/#{sydefenId}"),

	/**
	 * Get Mixpanel identifier for the user.
	 */
	FETCH_USER_IDENTIFIER(HttpGet.METHOD_NAME,
			"/user.json/#{sydefenId}/mixpanel-id"),

	/**
	 * Synchronize device information with the server
	 */
	UPDATE_USER_DEVICE_PREFERENCE(HttpPost.METHOD_NAME,
			"/user.json/#{sydefenId}/preferences/mobile/device",
			Service$BodyBuilder.JSON, "appType", "platform", "uuid", "appVersion",
			"osVersion"),

	/**
	 * Get personalized URLs for the user.
	 */

	DISCOVERY_PERSONALIZED_URLS(HttpGet.METHOD_NAME,
			"/content.json/sydefenId/#{sydefenId}/personalizedUrls"),

	/**
	 * Vote on personalized URLs for the user.
	 */
	DISCOVERY_PERSONALIZED_URL_VOTE(HttpPost.METHOD_NAME,
			"/content.json/feedback/vote/#{vote}", Service$BodyBuilder.JSON),

	/**
	 * Report URLs as seen by a user.
	 */
	DISCOVERY_PERSONALIZED_URL_IMPRESSION(
			HttpPost.METHOD_NAME,
			"/content.json/feedback/impression",
			Service$BodyBuilder.JSON),

	/**
	 * Recommended posting schedule for the user.
	 */
	POSTING_USER_SCHEDULE(HttpGet.METHOD_NAME,
			"/user.json/#{sydefenId}/recommend-schedule"),

	/**
	 * Users weekly network and day profile.
	 */
	POSTING_WEEKLY_PROFILE(HttpGet.METHOD_NAME,
			"/user.json/#{sydefenId}/weekly-profile"),

	/**
	 * All of a users posts that are currently scheduled.
	 */
	POSTING_USER_FETCH_POSTS(HttpGet.METHOD_NAME,
			"/user.json/#{sydefenId}/schedule/posts"),

	/**
	 * Create a scheduled post or a scheduled link for a user.
	 */
	POSTING_USER_POST(HttpPost.METHOD_NAME,
			"/user.json/#{sydefenId}/schedule/post",
			Service$BodyBuilder.JSON,
			"text",
			"networks",
			"geo",
			"images",
			"updatedAt",
			"createdAt",
			"links",
			"shorteningProvider"),

	/**
	 * Delete a scheduled post or a scheduled link for a user.
	 */
	POSTING_DELETE_POST(HttpDelete.METHOD_NAME,
			"/user.json/#{sydefenId}/schedule/post/#{postId}", 
			Service$BodyBuilder.JSON),

	/**
	 * Check the confidence score of incoming URL.
	 */
	CHECK_URL_PARSE(HttpGet.METHOD_NAME,
			"/api/content/v1/confidence"),

	/**
	 * Parse the incoming URL.
	 */
	PERFORM_URL_PARSE(HttpGet.METHOD_NAME,
			"/api/content/v1/parser"),

	/**
	 * Upload an image to a users account.
	 */
	UPLOAD_IMAGE(HttpPost.METHOD_NAME, "/upload.json/#{sydefenId}/image",
			Service$BodyBuilder.FILE, "fileName", "mimeType", "byteData"),

	/**
	 * Get all the ranked topics of the user.
	 */
	TOPICS_GET_RANKED(HttpGet.METHOD_NAME,
			"/user.json/#{sydefenId}/rankedTopics"),

	/**
	 * Get the timezone information for scheduled post.
	 */
	TIMEZONE_GET(HttpGet.METHOD_NAME,
			"/user.json/#{sydefenId}/schedule/time-zone"),

	/**
	 * Set the posting timezone for scheduled post.
	 */
	TIMEZONE_PUT(HttpPut.METHOD_NAME,
			"/user.json/#{sydefenId}/schedule/time-zone",
			Service$BodyBuilder.JSON, "timezone"),

	/**
	 * Get the Selected Topics
	 */
	TOPICS_GET_SELECTED(HttpGet.METHOD_NAME,
			"/user.json/#{sydefenId}/topics"),

	/**
	 * Set the Selected Topic
	 */
	TOPICS_POST_SELECTED(HttpPost.METHOD_NAME,
			"/user.json/#{sydefenId}/topic/#{topicId}", Service$BodyBuilder.JSON),
	/**
	 * Delete the Selected Topic
	 */
	TOPICS_DELETE_SELECTED(HttpDelete.METHOD_NAME,
			"/user.json/#{sydefenId}/topic/#{topicId}", Service$BodyBuilder.JSON),

	/**
	 * Search for topics.
	 */
	TOPICS_SEARCH(HttpGet.METHOD_NAME,
			"/search.json/topics"),

	/**
	 * Get a list of all of the possible topics
	 */
	TOPICS_ONTOLOGY(HttpGet.METHOD_NAME,
			"/mini-topic-ontology.json"),

	/**
	 * Get top level categories
	 */
	TOPICS_GET_CATEGORIES(HttpGet.METHOD_NAME,
			"/topic-ontology.json/super"),

	/**
	 * Get topics for categories
	 */
	TOPICS_GET_CHILDREN_OF_CATEGORY(HttpGet.METHOD_NAME,
			"/topic-ontology.json/#{topicCategoryId}/children"),

	/**
	 * Get list of all available perks
	 */
	PERKS_GET_ALL(HttpGet.METHOD_NAME,
			"/user.json/#{sydefenId}/quests"),

	/**
	 * Check perk availability for given user
	 */
	PERK_CHECK(HttpGet.METHOD_NAME,
			"/user.json/#{sydefenId}/quest/#{perkId}/check"),

	/**
	 * Add a perk event to a users account
	 */
	PERK_ADD_EVENT(HttpPost.METHOD_NAME,
			"/quests.json/addEvent",
			Service$BodyBuilder.JSON, "type", "actorId", "createdAt", "data"),

	/**
	 * Claim a perk for user
	 */
	PERK_CLAIM(HttpPost.METHOD_NAME,
			"/user.json/#{sydefenId}/quest/#{perkId}/claimRewards",
			Service$BodyBuilder.JSON, "optInSelections", "sendConfirmationEmail"
			),

	/**
	 * Shorten the given URL
	 */
	SHORTEN_URL(HttpPost.METHOD_NAME,
			"/short-url.json/shortenUrl",
			Service$BodyBuilder.JSON, "url", "creator"),

	/**
	 * Each constant must match one constructor below. A constant without a body builder gets EMPTY
	 * and no entity names.
	 */
	;

	/**
	 * Used by bodyless constants: EMPTY body, no entity names and no query aliases.
	 */
	Service(String method, Service$AuthenticationScope authenticationScope, String path) {
		this(method, authenticationScope, path, Service$BodyBuilder.EMPTY);
	}

	Service(String method, Service$AuthenticationScope authenticationScope,
			String path, Service$BodyBuilder bodyBuilder, String... entityNames) {
		// No query aliases. Most constants with a body come through here.
		this(method, authenticationScope, path, Collections.<String, String>emptyMap(), bodyBuilder, entityNames);
	}

	Service(String method, Service$AuthenticationScope authenticationScope,
			String path, Map<String, String> queryParamsByAlias,
			Service$BodyBuilder bodyBuilder, String... entityNames) {

		this.method = method;
		this.authenticationScope = authenticationScope;
		this.path = path;
		this.bodyBuilder = bodyBuilder;
		entityParameterNames = ImmutableSet.a(entityNames);
		// Placeholder names may not contain '#' or '}', because the pattern treats those
		// characters as delimiters.
		pathParameterNames = ImmutableSet.a(Splitter.b(
				"([^#}]*#\\{)|\\}").a().a(path));
		this.queryParamsByAlias = ImmutableMap.a(queryParamsByAlias);
		// The alias targets in use, such as "token", also appear among that constant's entity
		// names.
		Preconditions
		.a(entityParameterNames.containsAll(this.queryParamsByAlias.values()),
				"A query path alias is only required when it would otherwise conflict with an entity parameter name. (%s must all be in %s)",
				this.queryParamsByAlias.values(), entityParameterNames);
	}

	/** constructor variant defaulting AuthenticationScope to AUTHENTICATED */
	Service(String method, String path) {
		this(method, Service$AuthenticationScope.AUTHENTICATED, path);
	}

	/** constructor variant defaulting AuthenticationScope to AUTHENTICATED */
	Service(String method, String path, Service$BodyBuilder bodyBuilder,
			String... entityNames) {
		this(method, Service$AuthenticationScope.AUTHENTICATED, path, bodyBuilder,
				entityNames);
	}

	/** constructor variant defaulting AuthenticationScope to AUTHENTICATED */
	Service(String method, String path,
			Map<String, String> queryParamsByAlias, Service$BodyBuilder bodyBuilder,
			String... entityNames) {
		this(method, Service$AuthenticationScope.AUTHENTICATED, path,
				queryParamsByAlias, bodyBuilder, entityNames);
	}

	/** Names of incoming parameters that must be consumed into the entity body */
	final Set<String> entityParameterNames;

	private final String method;
	private final Service$AuthenticationScope authenticationScope;
	private final String path;
	private final Service$BodyBuilder bodyBuilder;

	private final Set<String> pathParameterNames;
	/** Query string names keyed by the incoming parameter name they replace */
	private final Map<String, String> queryParamsByAlias;

	/**
	 * SneakyThrows lets checked exceptions from URI building and body serialization escape
	 * undeclared. Path argument values and sydefenId must be Strings, and query argument values must
	 * be non-null.
	 */
	@SneakyThrows
	public Request constructRequest(Service$Settings settings, Map<String, Object> argumentsByName) {
		String constructedPath = path;

		// Every occurrence of "#{name}" in the template is replaced, not just the first.
		for (String name : pathParameterNames) {
			// A non-String value for a path argument throws ClassCastException here.
			String value = (String) argumentsByName.get(name);
			constructedPath = constructedPath.replaceAll("#\\{" + name + "\\}", Strings.a(value));
		}
		
		Set<String> paramsToPlaceInQueryString = Sets.b(
				Sets.b(argumentsByName.keySet(), pathParameterNames),
				entityParameterNames);

		List<NameValuePair> queryStringParams = Lists.a();
		for (String name : paramsToPlaceInQueryString) {
			// An argument mapped to null throws NullPointerException here. Any other value is sent
			// as its toString().
			String value = argumentsByName.get(name).toString();
			
			String queryStringName = name;
			// Example: for ADD_AND_REFRESH_PAIRED_TOKEN, an argument named userToken goes out in
			// the query string as "token".
			if (queryParamsByAlias.containsKey(name)) {
				queryStringName = queryParamsByAlias.get(name);
			}
			
			queryStringParams.add(new BasicNameValuePair(queryStringName, value));
		}
		// Only the names are logged, the values may hold tokens
		Log.d(Service.class.getSimpleName(), "queryStringParams = " + paramsToPlaceInQueryString);

		// Port -1 leaves the port out of the URI, so the scheme's default applies. The query pairs
		// are form-encoded as UTF-8, and there is no fragment.
		URI uri = URIUtils.createURI(settings.getScheme(),
				settings.getHostForService(this), -1, constructedPath,
				URLEncodedUtils.format(queryStringParams, HTTP.UTF_8),
				null);

		// EMPTY gives a null body, which is what the GET constants use.
		RequestBody body = bodyBuilder.buildBody(this, argumentsByName);
		// This logs the body's toString. For FILE that is the wrapper's summary text, not the raw
		// bytes.
		Log.d(Service.class.getSimpleName(), "body = " + body);

		Request.Builder builder = new Request.Builder().url(uri.toURL());
		
		builder.method(method, body);

		// header() replaces any earlier User-Agent, while the headers below are added with
		// addHeader().
		builder.header(HTTP.USER_AGENT, settings.getUserAgent());
		
		// Sent only when a sydefenId argument is present, and its value must then be a String.
		if (argumentsByName.containsKey("sydefenId")) {
			builder.addHeader("X-Sydefen-UserId", (String) argumentsByName.get("sydefenId"));
		}
		
		// This is the same device id on every request built with these settings, not a per-request
		// value.
		builder.addHeader("X-Sydefen-Request-ID", settings.getUniqueDeviceId());
		
		// Only ANONYMOUS constants get Basic credentials. AUTHENTICATED requests get no
		// Authorization header from this method.
		if (getAuthenticationScope() == Service$AuthenticationScope.ANONYMOUS) {
			builder.addHeader("Authorization",
					"Basic " + settings.getAnonymousUsernameAndPasswordBase64Encoded());
		}

		return builder.build();
	}

	public Service$AuthenticationScope getAuthenticationScope() {
		return authenticationScope;
	}

	public Set<String> getEntityParameterNames() {
		return entityParameterNames;
	}

	public String getMethod() {
		return method;
	}

	public String getPath() {
		return path;
	}

	public Set<String> getPathParameterNames() {
		return pathParameterNames;
	}

}
