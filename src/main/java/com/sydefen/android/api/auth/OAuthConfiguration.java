/*
 * Describes one network's OAuth2 authorization-code flow and builds its three requests. The first
 * is the authorize page URL the user visits, and the second is the form POST that trades the
 * returned code for an access token. The third, for networks whose token response lacks the user
 * id, is a profile request sent with that token. One instance exists per OAuth network, reached
 * through Network. Every endpoint passes through endpoint, so the provider system property can
 * send the whole flow to one local server.
 */
package com.sydefen.android.api.auth;

import android.net.Uri;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

import java.io.IOException;

import okio.BufferedSink;

/**
 * The OAuth2 endpoints and client settings of one network, as OAuth2LoginActivity uses them: the
 * authorize page, the code-for-token exchange (a form POST), and where the network's user id is
 * found, either in the token response or in a profile request made with the token.
 */
public class OAuthConfiguration {

    /**
     * A Java system property: the address (scheme, host and port) of one OAuth2 provider on this
     * machine that stands in for every network's, under /{network}/authorize, /token and /me.
     * Unset, each network's own endpoints are used.
     */
    public static final String PROVIDER_PROPERTY = "sydefen.oauth2.provider";

    /**
     * The same redirect address is sent in the authorize URL and in the token exchange, since
     * OAuth2 requires the two to match.
     */
    static final String CALLBACK = "https://oauth.sydefen.example/callback";

    static final OAuthConfiguration LINKEDIN = new OAuthConfiguration("linkedin",
            "https://www.linkedin.com/uas/oauth2/authorization",
            "https://www.linkedin.com/uas/oauth2/accessToken",
            "https://api.linkedin.com/v1/people/~?format=json", "oauth2_access_token", null, "id",
            "r_basicprofile w_share", "YOUR_LINKEDIN_CLIENT_ID", "YOUR_LINKEDIN_CLIENT_SECRET");

    static final OAuthConfiguration FOURSQUARE = new OAuthConfiguration("foursquare",
            "https://foursquare.com/oauth2/authenticate",
            "https://foursquare.com/oauth2/access_token",
            "https://api.foursquare.com/v2/users/self?v=20140806", "oauth_token", null, "user.id",
            null, "YOUR_FOURSQUARE_CLIENT_ID", "YOUR_FOURSQUARE_CLIENT_SECRET");

    /**
     * No profile URL or token parameter here: the user id is read at user.id in the token response
     * instead.
     */
    static final OAuthConfiguration INSTAGRAM = new OAuthConfiguration("instagram",
            "https://api.instagram.com/oauth/authorize",
            "https://api.instagram.com/oauth/access_token",
            null, null, "user.id", null,
            "basic", "YOUR_INSTAGRAM_CLIENT_ID", "YOUR_INSTAGRAM_CLIENT_SECRET");

    static final OAuthConfiguration GOOGLE_PLUS = new OAuthConfiguration("google",
            "https://accounts.google.com/o/oauth2/auth",
            "https://accounts.google.com/o/oauth2/token",
            "https://www.googleapis.com/plus/v1/people/me", "access_token", null, "id",
            "https://www.googleapis.com/auth/plus.login", "YOUR_GOOGLE_CLIENT_ID", "YOUR_GOOGLE_CLIENT_SECRET");

    /**
     * Used only as the path segment when the provider property is set.
     */
    private final String network;
    private final String authorizeUrl;
    private final String accessTokenUrl;
    private final String profileUrl;
    private final String profileAccessTokenParameter;
    /**
     * Non-null marks the configurations whose user id comes with the token, which
     * isProfileIdInAccessTokenResponse tests.
     */
    private final String profileIdKeyPathInAccessTokenResponse;
    /**
     * A dotted path into the profile response JSON where the user id sits, for example user.id for
     * Foursquare.
     */
    private final String profileResponseIdKeypath;
    private final String scope;
    private final String clientId;
    private final String clientSecret;

    OAuthConfiguration(String network, String authorizeUrl, String accessTokenUrl, String profileUrl,
                       String profileAccessTokenParameter, String profileIdKeyPathInAccessTokenResponse,
                       String profileResponseIdKeypath, String scope, String clientId, String clientSecret) {
        this.network = network;
        this.authorizeUrl = authorizeUrl;
        this.accessTokenUrl = accessTokenUrl;
        this.profileUrl = profileUrl;
        this.profileAccessTokenParameter = profileAccessTokenParameter;
        this.profileIdKeyPathInAccessTokenResponse = profileIdKeyPathInAccessTokenResponse;
        this.profileResponseIdKeypath = profileResponseIdKeypath;
        this.scope = scope;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }

    public String buildAuthorizeUrl() {
        Uri.Builder builder = Uri.parse(endpoint(authorizeUrl, "authorize")).buildUpon()
                .appendQueryParameter("response_type", "code")
                .appendQueryParameter("client_id", clientId)
                .appendQueryParameter("redirect_uri", CALLBACK)
                .appendQueryParameter("state", Long.toHexString(System.nanoTime()));
        // Foursquare's configuration has no scope, so its URL carries no scope parameter.
        if (scope != null) {
            builder.appendQueryParameter("scope", scope);
        }
        return builder.build().toString();
    }

    public String getOAuthCallback() {
        return CALLBACK;
    }

    public boolean isProfileIdInAccessTokenResponse() {
        return profileIdKeyPathInAccessTokenResponse != null;
    }

    public String getProfileIdKeyPathInAccessTokenResponse() {
        return profileIdKeyPathInAccessTokenResponse;
    }

    public String getProfileResponseIdKeypath() {
        return profileResponseIdKeypath;
    }

    public Request buildProfileRequestWithAccessToken(String accessToken) {
        // Valid only where profileUrl and profileAccessTokenParameter are set, which rules out
        // Instagram's configuration. The token goes both into the query, under the network's own
        // parameter name, and into a Bearer header.
        String url = Uri.parse(endpoint(profileUrl, "me")).buildUpon()
                .appendQueryParameter(profileAccessTokenParameter, accessToken).build().toString();
        return new Request.Builder().url(url).header("Authorization", "Bearer " + accessToken).build();
    }

    /**
     * The body's toString is the encoded form itself, since OAuth2LoginActivity writes that text
     * to its own connection.
     */
    public Request buildAccessTokenRequestFromCode(String code) {
        // An empty Uri serves only as a form encoder: getEncodedQuery returns the joined,
        // percent-encoded pairs, so a code of a/b c is sent as code=a%2Fb%20c.
        final String form = Uri.parse("").buildUpon()
                .appendQueryParameter("grant_type", "authorization_code")
                .appendQueryParameter("code", code)
                .appendQueryParameter("redirect_uri", CALLBACK)
                .appendQueryParameter("client_id", clientId)
                .appendQueryParameter("client_secret", clientSecret)
                .build().getEncodedQuery();
        RequestBody body = new RequestBody() {
            @Override
            public MediaType contentType() {
                return MediaType.parse("application/x-www-form-urlencoded");
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                sink.writeUtf8(form);
            }

            @Override
            public String toString() {
                return form;
            }
        };
        return new Request.Builder().url(endpoint(accessTokenUrl, "token")).post(body).build();
    }

    private String endpoint(String url, String path) {
        // Read on every call, so setting or clearing the property affects the next request built.
        // With it set to P, LinkedIn's token endpoint becomes P/linkedin/token and its profile
        // endpoint P/linkedin/me.
        String provider = System.getProperty(PROVIDER_PROPERTY);
        return provider == null ? url : provider + "/" + network + "/" + path;
    }
}
