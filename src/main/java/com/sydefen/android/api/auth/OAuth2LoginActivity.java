/*
 * Runs an OAuth2 authorization-code login inside a WebView and returns the resulting
 * PairedNetworkToken to the caller as the activity result. onCreate reads a Network extra, loads
 * its authorize URL, and OAuth2WebClient watches navigations for the configured callback prefix.
 * The code taken from the callback goes to PairedNetworkAssemblyTask, which exchanges it for an
 * access token and then resolves a profile id, either from the token response or through a
 * separate profile request. The activity finishes with RESULT_OK only when both the token and the
 * profile id are non-empty; every other path ends in fail() and RESULT_CANCELED.
 */
package com.sydefen.android.api.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.net.Uri;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.NullNode;
import com.google.common.base.Splitter;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.sydefen.android.api.RequestUtils;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public class OAuth2LoginActivity extends Activity {

    public static final int REQUEST_CODE = 221;

    /**
     * These views are created in setupLayout, so they stay null when onCreate bails out early
     * through fail().
     */
    WebView web;
    ProgressBar loading;
    FrameLayout frame;

    /**
     * config is set only after the null check in onCreate, and both the web client and the
     * background task read it.
     */
    Network network;
    OAuthConfiguration config;

    /**
     * Built in onCreate and used by the background task for the blocking profile request.
     */
    OkHttpClient http;

    /**
     * Anonymous subclass whose instance initializer turns off failure on unknown properties; it
     * parses both token and profile response bodies into trees.
     */
    final ObjectMapper mapper = new ObjectMapper() {
        {
            configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        }
    };

    /**
     * Network must be Serializable, since onCreate reads it back with getSerializableExtra under
     * the same "network" key.
     */
    public static Intent createIntent(Context context, Network network) {
        return new Intent(context, OAuth2LoginActivity.class).putExtra("network", network);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The client uses the platform default SSL socket factory and speaks only HTTP/1.1.
        http = new OkHttpClient();
        http.setSslSocketFactory((SSLSocketFactory) SSLSocketFactory.getDefault());
        http.setProtocols(ImmutableList.of(com.squareup.okhttp.Protocol.HTTP_1_1));

        network = (Network) getIntent().getSerializableExtra("network");

        // A missing network or configuration ends the activity at once with RESULT_CANCELED,
        // before any view exists.
        if (network == null || network.getOAuthConfiguration() == null) {
            fail();
            return;
        }

        // The layout must be built before showLoading, because that is where the loading and web
        // fields are assigned.
        frame = setupLayout();
        setContentView(frame);
        config = network.getOAuthConfiguration();

        showLoading();

        String authorizeUrl = config.buildAuthorizeUrl();
        Log.e("OAuth2Login", "authorizeUrl = " + authorizeUrl);
        web.loadUrl(authorizeUrl);
    }

    private FrameLayout setupLayout() {
        FrameLayout frame = new FrameLayout(this);
        frame.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));

        loading = new ProgressBar(this);
        loading.setIndeterminate(true);
        loading.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        web = new WebView(this, null, android.R.attr.webViewStyle);
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        // The custom client intercepts the callback redirect and reveals the page once its first
        // load has finished.
        web.setWebViewClient(new OAuth2WebClient());

        frame.addView(loading);
        frame.addView(web);

        return frame;
    }

    /**
     * The progress bar and the WebView share the frame, so these two methods switch between them
     * by visibility.
     */
    private void showLoading() {
        loading.setVisibility(View.VISIBLE);
        web.setVisibility(View.GONE);
    }

    @SuppressWarnings("ConstantConditions")
    final void showWeb() {
        loading.setVisibility(View.GONE);
        web.setVisibility(View.VISIBLE);
    }

    /**
     * The caller receives the token under the "pairedNetworkToken" extra.
     */
    final void succeedWith(PairedNetworkToken pairedNetworkToken) {
        setResult(RESULT_OK, new Intent().putExtra("pairedNetworkToken", pairedNetworkToken));
        finish();
    }

    final void fail() {
        setResult(RESULT_CANCELED);
        finish();
    }

    class OAuth2WebClient extends WebViewClient {

        /**
         * Only the first finished page swaps the progress bar for the WebView, so later
         * navigations inside the login flow leave the visibility alone.
         */
        boolean hasLoaded = false;

        @Override
        public void onPageFinished(WebView view, String url) {
            if (!hasLoaded) {
                hasLoaded = true;
                showWeb();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.e("OAuth2Login", "redirected");
            if (url.startsWith(config.getOAuthCallback())) {
                String code = Uri.parse(url).getQueryParameter("code");
                if (Strings.isNullOrEmpty(code)) {
                    fail();
                } else {
                    exchangeCodeForPairedNetworkToken(code);
                }
                return true;
            }
            return false;
        }
    }

    /**
     * The spinner replaces the web page while the network calls run off the main thread.
     */
    final void exchangeCodeForPairedNetworkToken(String code) {
        showLoading();

        new PairedNetworkAssemblyTask().execute(code);
    }

    /**
     * Performs the blocking token exchange and profile lookup in the background, then reports the
     * result on the main thread through onPostExecute.
     */
    @SuppressWarnings("ConstantConditions")
    class PairedNetworkAssemblyTask extends AsyncTask<String, Void, PairedNetworkToken> {

        /**
         * Returns null on IOException, on a null token response, or when the access token or
         * profile id fails the Strings.isNullOrEmpty check. null becomes fail() in onPostExecute.
         */
        @Override
        protected PairedNetworkToken doInBackground(String... code) {
            try {
                Log.e("OAuth2Login", "retrieving access token from code");
                JsonNode tokenResponse = retrieveAccessTokenFromCode(code[0]);

                // isNull is true for the NullNode that the status check in
                // retrieveAccessTokenFromCodeOk returns.
                if (!tokenResponse.isNull()) {
                    // findPath searches nested objects as well; if the field is missing, asText
                    // yields an empty string, and the check below then rejects the result.
                    String accessToken = tokenResponse.findPath("access_token").asText();
                    String profileId = null;
                    // The configuration decides whether the profile id is read from the token
                    // response itself or needs a second request carrying the access token.
                    if (config.isProfileIdInAccessTokenResponse()) {
                        profileId = acquireProfileNetworkUidFromAccessTokenResponse(
                                tokenResponse);
                    } else {
                        profileId = acquireProfileNetworkUidFromAccessToken(accessToken);
                    }

                    if (!Strings.isNullOrEmpty(accessToken) && !Strings.isNullOrEmpty(profileId)) {
                        // The token is built with a fixed source string and an expiration of 0L.
                        return PairedNetworkToken.forNetwork(network)
                                .withSource("kdc")
                                .withExpiration(0L)
                                .withToken(accessToken)
                                .withNetworkUid(profileId)
                                .build();
                    }
                }
            } catch (IOException e) {
                Log.e("OAuth2Login", "error", e);
            }
            return null;
        }

        /**
         * The exchange goes through the HttpsURLConnection variant, not the OkHttp one.
         */
        private JsonNode retrieveAccessTokenFromCode(String code) throws IOException {
            return retrieveAccessTokenFromCodeRaw(code);
        }

        private String acquireProfileNetworkUidFromAccessTokenResponse(JsonNode response) {
            String keyPath = config.getProfileIdKeyPathInAccessTokenResponse();
            return getValueAtPath(response, keyPath);
        }

        /**
         * A status other than 200 returns an empty string, which the isNullOrEmpty check in
         * doInBackground treats as failure.
         */
        private String acquireProfileNetworkUidFromAccessToken(String token) throws IOException {
            Request request = config.buildProfileRequestWithAccessToken(token);
            Log.e("OAuth2Login", ">>> profile request");
            com.squareup.okhttp.Response response = http.newCall(request).execute();
            Log.e("OAuth2Login", "<<< profile response: " + response.code());
            if (response.code() != 200) {
                Log.e("OAuth2Login", "profile response failure: " + response.code());
                return "";
            }
            InputStream body = response.body().byteStream();
            JsonNode json = mapper.readTree(body);
            return getValueAtPath(json, config.getProfileResponseIdKeypath());
        }

        private JsonNode retrieveAccessTokenFromCodeOk(String code) throws IOException {
            Request request = config.buildAccessTokenRequestFromCode(code);
            Log.e("OAuth2Login", ">>> access request");
            com.squareup.okhttp.Response response = http.newCall(request).execute();
            Log.e("OAuth2Login", "<<< access response: " + response.code());
            if (response.code() != 200) {
                Log.e("OAuth2Login", "access response failure: " + response.code());
                return NullNode.getInstance();
            }
            InputStream body = response.body().byteStream();
            return mapper.readTree(body);
        }

        /**
         * The URL and body come from the OkHttp request that the configuration builds, and they
         * are then sent by hand as a POST over HttpsURLConnection.
         */
        private JsonNode retrieveAccessTokenFromCodeRaw(String code) throws IOException {
            Request request = config.buildAccessTokenRequestFromCode(code);
            Log.e("OAuth2Login", "raw>>> retrieving access token");
            HttpsURLConnection urlConnection = (HttpsURLConnection) request.url().openConnection();

            // Both the connect and read timeouts are 10 seconds, and a timeout surfaces as an
            // IOException.
            urlConnection.setReadTimeout(10000);
            urlConnection.setConnectTimeout(10000);
            urlConnection.setRequestMethod("POST");
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);

            OutputStream os = urlConnection.getOutputStream();
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
            writer.write(request.body().toString());
            writer.flush();
            writer.close();
            os.close();

            Log.e("OAuth2Login", "raw>>> access request");
            urlConnection.connect();
            Log.e("OAuth2Login", "raw>>> ... finished connect");
            // For an error status, getInputStream throws an IOException, which doInBackground logs
            // and turns into null and so fail().
            InputStream is = urlConnection.getInputStream();
            return mapper.readTree(is);
        }

        /**
         * The dot-separated path is followed one segment at a time with findPath, each search
         * starting from the previous match. For example, "user.id" finds the first "user" field
         * and then the first "id" beneath it. A missing segment leaves a missing node, and the
         * result is an empty string.
         */
        private String getValueAtPath(JsonNode root, String keypath) {
            JsonNode value = root;
            for (String part : Splitter.on(".").split(keypath)) {
                value = value.findPath(part);
            }
            return value.asText();
        }

        @Override
        protected void onPostExecute(PairedNetworkToken pairedNetworkToken) {
            // Runs on the main thread, so finishing the activity here is allowed.
            if (pairedNetworkToken == null) {
                fail();
            } else {
                succeedWith(pairedNetworkToken);
            }
        }
    }

}
