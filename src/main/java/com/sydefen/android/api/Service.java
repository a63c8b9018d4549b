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
import com.google.common.io.BaseEncoding;
import com.squareup.okhttp.Response;
import java.io.InputStream;
import com.google.common.collect.Maps;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.common.base.Predicates;
import com.squareup.okhttp.MediaType;
import java.io.IOException;
import okio.BufferedSink;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;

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
	CREATE_TOKEN(HttpGet.METHOD_NAME, Service.AuthenticationScope.ANONYMOUS,
			"/token.json/please/#{network}/#{networkUserId}"),

	/**
	 * Add 3rd Party Token
	 */
	ADD_AND_REFRESH_PAIRED_TOKEN(HttpPut.METHOD_NAME,
			"/user.json/#{sydefenId}/third-party-tokens", ImmutableMap
					.<String, String> of("userToken", "token"),
			Service.BodyBuilder.JSON, "network", "networkUserId", "token", "secret",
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
			ImmutableMap.of("userToken", "token"),
			Service.BodyBuilder.JSON,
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
			Service.BodyBuilder.JSON
	),
	/**
	 *  Create a users account given a 3rd party token, or look it up if it already exists
	 */
	LOGIN_OR_REGISTER(HttpPost.METHOD_NAME,
			Service.AuthenticationScope.ANONYMOUS, "/users.json",
			Service.BodyBuilder.JSON, "name", "email", "networkUid", "networkToken",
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
			Service.BodyBuilder.JSON, "appType", "platform", "uuid", "appVersion",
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
			"/content.json/feedback/vote/#{vote}", Service.BodyBuilder.JSON),

	/**
	 * Report URLs as seen by a user.
	 */
	DISCOVERY_PERSONALIZED_URL_IMPRESSION(
			HttpPost.METHOD_NAME,
			"/content.json/feedback/impression",
			Service.BodyBuilder.JSON),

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
			Service.BodyBuilder.JSON,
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
			Service.BodyBuilder.JSON),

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
			Service.BodyBuilder.FILE, "fileName", "mimeType", "byteData"),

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
			Service.BodyBuilder.JSON, "timezone"),

	/**
	 * Get the Selected Topics
	 */
	TOPICS_GET_SELECTED(HttpGet.METHOD_NAME,
			"/user.json/#{sydefenId}/topics"),

	/**
	 * Set the Selected Topic
	 */
	TOPICS_POST_SELECTED(HttpPost.METHOD_NAME,
			"/user.json/#{sydefenId}/topic/#{topicId}", Service.BodyBuilder.JSON),
	/**
	 * Delete the Selected Topic
	 */
	TOPICS_DELETE_SELECTED(HttpDelete.METHOD_NAME,
			"/user.json/#{sydefenId}/topic/#{topicId}", Service.BodyBuilder.JSON),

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
			Service.BodyBuilder.JSON, "type", "actorId", "createdAt", "data"),

	/**
	 * Claim a perk for user
	 */
	PERK_CLAIM(HttpPost.METHOD_NAME,
			"/user.json/#{sydefenId}/quest/#{perkId}/claimRewards",
			Service.BodyBuilder.JSON, "optInSelections", "sendConfirmationEmail"
			),

	/**
	 * Shorten the given URL
	 */
	SHORTEN_URL(HttpPost.METHOD_NAME,
			"/short-url.json/shortenUrl",
			Service.BodyBuilder.JSON, "url", "creator"),

	/**
	 * Each constant must match one constructor below. A constant without a body builder gets EMPTY
	 * and no entity names.
	 */
	;

	/**
	 * Used by bodyless constants: EMPTY body, no entity names and no query aliases.
	 */
	Service(String method, Service.AuthenticationScope authenticationScope, String path) {
		this(method, authenticationScope, path, Service.BodyBuilder.EMPTY);
	}

	Service(String method, Service.AuthenticationScope authenticationScope,
			String path, Service.BodyBuilder bodyBuilder, String... entityNames) {
		// No query aliases. Most constants with a body come through here.
		this(method, authenticationScope, path, Collections.<String, String>emptyMap(), bodyBuilder, entityNames);
	}

	Service(String method, Service.AuthenticationScope authenticationScope,
			String path, Map<String, String> queryParamsByAlias,
			Service.BodyBuilder bodyBuilder, String... entityNames) {

		this.method = method;
		this.authenticationScope = authenticationScope;
		this.path = path;
		this.bodyBuilder = bodyBuilder;
		entityParameterNames = ImmutableSet.copyOf(entityNames);
		// Placeholder names may not contain '#' or '}', because the pattern treats those
		// characters as delimiters.
		pathParameterNames = ImmutableSet.copyOf(Splitter.onPattern(
				"([^#}]*#\\{)|\\}").omitEmptyStrings().split(path));
		this.queryParamsByAlias = ImmutableMap.copyOf(queryParamsByAlias);
		// The alias targets in use, such as "token", also appear among that constant's entity
		// names.
		Preconditions
		.checkArgument(entityParameterNames.containsAll(this.queryParamsByAlias.values()),
				"A query path alias is only required when it would otherwise conflict with an entity parameter name. (%s must all be in %s)",
				this.queryParamsByAlias.values(), entityParameterNames);
	}

	/** constructor variant defaulting AuthenticationScope to AUTHENTICATED */
	Service(String method, String path) {
		this(method, Service.AuthenticationScope.AUTHENTICATED, path);
	}

	/** constructor variant defaulting AuthenticationScope to AUTHENTICATED */
	Service(String method, String path, Service.BodyBuilder bodyBuilder,
			String... entityNames) {
		this(method, Service.AuthenticationScope.AUTHENTICATED, path, bodyBuilder,
				entityNames);
	}

	/** constructor variant defaulting AuthenticationScope to AUTHENTICATED */
	Service(String method, String path,
			Map<String, String> queryParamsByAlias, Service.BodyBuilder bodyBuilder,
			String... entityNames) {
		this(method, Service.AuthenticationScope.AUTHENTICATED, path,
				queryParamsByAlias, bodyBuilder, entityNames);
	}

	/** Names of incoming parameters that must be consumed into the entity body */
	final Set<String> entityParameterNames;

	private final String method;
	private final Service.AuthenticationScope authenticationScope;
	private final String path;
	private final Service.BodyBuilder bodyBuilder;

	private final Set<String> pathParameterNames;
	/** Query string names keyed by the incoming parameter name they replace */
	private final Map<String, String> queryParamsByAlias;

	/**
	 * SneakyThrows lets checked exceptions from URI building and body serialization escape
	 * undeclared. Path argument values and sydefenId must be Strings, and query argument values must
	 * be non-null.
	 */
	@SneakyThrows
	public Request constructRequest(Service.Settings settings, Map<String, Object> argumentsByName) {
		String constructedPath = path;

		// Every occurrence of "#{name}" in the template is replaced, not just the first.
		for (String name : pathParameterNames) {
			// A non-String value for a path argument throws ClassCastException here.
			String value = (String) argumentsByName.get(name);
			constructedPath = constructedPath.replaceAll("#\\{" + name + "\\}", Strings.nullToEmpty(value));
		}
		
		Set<String> paramsToPlaceInQueryString = Sets.difference(
				Sets.difference(argumentsByName.keySet(), pathParameterNames),
				entityParameterNames);

		List<NameValuePair> queryStringParams = Lists.newArrayList();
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
		if (getAuthenticationScope() == Service.AuthenticationScope.ANONYMOUS) {
			builder.addHeader("Authorization",
					"Basic " + settings.getAnonymousUsernameAndPasswordBase64Encoded());
		}

		return builder.build();
	}

	public Service.AuthenticationScope getAuthenticationScope() {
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


	/**
	 * Configuration read by Service.constructRequest, created through forDevice(...).build(). All
	 * fields are final.
	 */
	public static class Settings {

		/**
		 * No-op tracer, used whenever the builder is given none.
		 */
		static final Service.Settings.RequestResponseTracer DISCARDING_TRACER = new Service.Settings.RequestResponseTracer() {
		
			@Override
			public void beforeRequest(Request request) {
			}
		
			@Override
			public void afterRequest(Response response) {
			}
		
			@Override
			public void afterRequest(InputStream responseStream) {
			}

		};

		Settings(String scheme, String host, Map<Service, String> hostByService, String userAgent, String uniqueDeviceId, String anonymousUsernameAndPassword, Service.Settings.RequestResponseTracer requestResponseTracer) {

			this.scheme = scheme;
			this.defaultHost = host;
			this.hostByService = hostByService;
			this.userAgent = userAgent;
			this.uniqueDeviceId = uniqueDeviceId;
			this.anonymousUsernameAndPassword = anonymousUsernameAndPassword;
			// Encoded once here using the platform default charset, so each anonymous request reuses
			// this value in its Basic header.
			this.anonymousUsernameAndPasswordBase64Encoded = BaseEncoding.base64().encode(anonymousUsernameAndPassword.getBytes());
			this.requestResponseTracer = requestResponseTracer;
		}

		final private String scheme;
		final private String defaultHost;
		final private Map<Service, String> hostByService;
		final private String userAgent;
		final private String anonymousUsernameAndPassword;
		final private String anonymousUsernameAndPasswordBase64Encoded;
		final private Service.Settings.RequestResponseTracer requestResponseTracer;
		final private String uniqueDeviceId;
	
		public static Service.Settings.Builder forDevice(final String uniqueDeviceId) {
			return new Service.Settings.Builder(uniqueDeviceId);
		}

		public String getAnonymousUsernameAndPassword() {
			return anonymousUsernameAndPassword;
		}

		public String getAnonymousUsernameAndPasswordBase64Encoded() {
			return anonymousUsernameAndPasswordBase64Encoded;
		}

		/**
		 * A per-service host set with withHostForService wins. Otherwise the default host is used.
		 */
		public String getHostForService(Service service) {
			if (hostByService.containsKey(service)) {
				return hostByService.get(service);
			}

			return defaultHost;
		}

		public Service.Settings.RequestResponseTracer getRequestResponseTracer() {
			return requestResponseTracer;
		}

		public String getScheme() {
			return scheme;
		}

		public String getUserAgent() {
			return userAgent;
		}

		public String getUniqueDeviceId() {
			return uniqueDeviceId;
		}

		/**
		 * Mutable builder for Settings. Only the device id is required, and every other field has a
		 * default.
		 */
		public static class Builder {
		
				private String scheme = "https";
				private String host = "mobile.api.example";
				private String userAgent = "ExampleSDK";
				private String anonymousUsernameAndPassword = "YOUR_USERNAME:YOUR_PASSWORD";
				private String uniqueDeviceId;
				private Service.Settings.RequestResponseTracer requestResponseTracer = Service.Settings.DISCARDING_TRACER;

				private Map<Service, String> hostByService = Maps.newHashMap();
		
				/**
				 * This id is later sent in the X-Sydefen-Request-ID header of every request.
				 */
				public Builder(String uniqueDeviceId) {
					this.uniqueDeviceId = uniqueDeviceId;
				}
		
				/**
				 * Settings encodes the credentials during construction, so a null
				 * anonymousUsernameAndPassword throws NullPointerException here.
				 */
				public Service.Settings build() {
					return new Service.Settings(
							scheme,
							host,
							ImmutableMap.copyOf(hostByService),
							userAgent,
							uniqueDeviceId,
							anonymousUsernameAndPassword,
							requestResponseTracer);
				}
		
				/**
				 * @param anonymousUsernameAndPassword
				 *            [optional] value in the form "username:password"
				 */
				public Service.Settings.Builder withAnonymousUsernameAndPassword(	String anonymousUsernameAndPassword) {

					this.anonymousUsernameAndPassword = anonymousUsernameAndPassword;

					return this;
				}
		
				/**
				 * @param host
				 *            [optional] Default is "mobile.api.example"
				 */
				public Service.Settings.Builder withHost(String host) {
					this.host = host;

					return this;
				}

				/**
				 * Overrides the host for one service only, and a later call for the same service replaces
				 * the earlier one. All other services use the withHost value.
				 */
				public Service.Settings.Builder withHostForService(Service service, String host) {
					this.hostByService.put(service, host);

					return this;
				}

				/**
				 * @param requestResponseTracer
				 *            [optional] Default discards everything
				 */
				public Service.Settings.Builder withRequestResponseTracer(		Service.Settings.RequestResponseTracer requestResponseTracer) {

					this.requestResponseTracer = requestResponseTracer;

					return this;

				}

				/**
				 * @param scheme
				 *            [optional] Default is "https"
				 */
				public Service.Settings.Builder withScheme(String scheme) {

					this.scheme = scheme;

					return this;

				}

				/**
				 * @param userAgent
				 *            [optional] Default is "ExampleSDK"
				 */
				public Service.Settings.Builder withUserAgent(String userAgent) {
					this.userAgent = userAgent;

					return this;
				}

			}

		/**
		 * Hooks around a request and its response. The default, DISCARDING_TRACER, ignores everything.
		 */
		public interface RequestResponseTracer {

				public void beforeRequest(Request request);

				public void afterRequest(Response response);

				public void afterRequest(InputStream responseStream);

		}
	}

	/**
	 * Decides whether constructRequest attaches the anonymous Basic Authorization header.
	 */
	public enum AuthenticationScope {
		ANONYMOUS,
		AUTHENTICATED,
	}

	/**
	 * Builds the request body for a Service. Each Service constant is given one builder at
	 * construction.
	 */
	enum BodyBuilder {
		JSON {
			// One mapper for the JSON constant, shared by every request. Its output is indented.
			private final ObjectMapper mapper = new ObjectMapper() {{
				configure(SerializationFeature.INDENT_OUTPUT, true);
			}};

			// Serialization failures are rethrown unchecked through SneakyThrows.
			@Override
			@SneakyThrows
			public RequestBody buildBody(Service service, Map<String, Object> argumentsByName) {
				String value = mapper.writeValueAsString(Maps.filterKeys(argumentsByName, Predicates.in(service.entityParameterNames)));
	        
		        return RequestBody.create(MediaType.parse("application/json"), value);
			}
		},
		FILE {
			@Override
			public RequestBody buildBody(Service service, Map<String, Object> argumentsByName) {
				// Needs mimeType (String), byteData (byte[]) and fileName (String) arguments. Values
				// of other types throw ClassCastException.
				final String mimeType = (String) argumentsByName.get("mimeType");
				final byte[] byteData = (byte[]) argumentsByName.get("byteData");
				final String fileName = (String) argumentsByName.get("fileName");
			
		        // fileName is used both as the multipart field name and as the file name.
		        final org.apache.http.HttpEntity entity = MultipartEntityBuilder.create()
		        .setMode(HttpMultipartMode.STRICT)
		        .addBinaryBody(fileName, byteData, ContentType.create(mimeType), fileName)
		        .build();
			
		        return new RequestBody() {
				
					@Override
					public void writeTo(BufferedSink sink) throws IOException {
						entity.writeTo(sink.outputStream());
					}
				
					@Override
					public MediaType contentType() {
				        return MediaType.parse(entity.getContentType().getValue());
					}
				
					@Override
					public long contentLength() {
				        // The length is taken from the built entity, so it is known before anything is
				        // written.
				        return entity.getContentLength();
					}
				
					@Override
					public String toString() {
						return "Request.Body[FILE]\n" + entity;
					}
				};

			}
		},
		EMPTY {
			@Override
			public RequestBody buildBody(Service service, Map<String, Object> argumentsByName) {
				// A null body means the request is sent without one.
				return null;
			}
		},
		;

		public abstract RequestBody buildBody(Service service, Map<String, Object> argumentsByName);
	}
}
