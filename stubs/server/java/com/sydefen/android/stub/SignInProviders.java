/*
 * Runs two local servers that share maps from request token, verifier and access token to
 * accounts: plain HTTP for Twitter's OAuth steps and TLS for Facebook's Graph API. A run calls
 * start, points the clients at getTwitterUrl and getFacebookPort, and calls stop at the end.
 */
package com.sydefen.android.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * A plain stand-in of Facebook's and Twitter's sign-in services, for this project's runs and tests;
 * they are not rebuilt. Twitter: OAuth 1.0a request token, the sign-in page, access token (over
 * HTTP, reached through twitter4j's configuration URLs; signatures are not checked). Facebook: the
 * Graph API's /me over HTTPS (the SDK only speaks https://graph.&lt;domain&gt;), for the access
 * tokens its sign-in page gives out. What a person does on a sign-in page is done through Twitter's
 * page (its authorization URL, with screen_name) and {@link #signInToFacebook}.
 */
public class SignInProviders {

    /** A network account as the provider knows it. */
    static class Account {
        final String id;
        final String name;
        final String email;

        Account(String id, String name, String email) {
            this.id = id;
            this.name = name;
            this.email = email;
        }
    }

    private final HttpServer twitter;
    private final HttpsServer facebook;
    private final Map<String, String> callbackByRequestToken = new ConcurrentHashMap<String, String>();
    private final Map<String, Account> accountByVerifier = new ConcurrentHashMap<String, Account>();
    private final Map<String, Account> accountByAccessToken = new ConcurrentHashMap<String, Account>();

    /**
     * @param keyStore a PKCS12 key store holding the certificate of graph.&lt;domain&gt;
     */
    public SignInProviders(String keyStore, String password) throws Exception {
        twitter = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        twitter.createContext("/oauth/request_token", new Handler() {
            String answer(HttpExchange exchange, Map<String, String> params) {
                String token = UUID.randomUUID().toString();
                callbackByRequestToken.put(token, params.get("oauth_callback"));
                return "oauth_token=" + token + "&oauth_token_secret=" + UUID.randomUUID() + "&oauth_callback_confirmed=true";
            }
        });
        twitter.createContext("/oauth/authorize", new Handler() {
            String answer(HttpExchange exchange, Map<String, String> params) throws IOException {
                String callback = callbackByRequestToken.get(params.get("oauth_token"));
                if (callback == null) {
                    return null;
                }
                // No password is asked for. Submitting any screen name signs in as that name's
                // account, which Twitter's own page does not allow.
                if (params.get("screen_name") == null) {
                    exchange.getResponseHeaders().set("Content-Type", "text/html");
                    return "<form><input type=hidden name=oauth_token value=" + params.get("oauth_token")
                            + "><input name=screen_name><button>Authorize app</button></form>";
                }
                String verifier = UUID.randomUUID().toString();
                accountByVerifier.put(verifier, account(params.get("screen_name"), null));
                exchange.getResponseHeaders().set("Location",
                        callback + "?oauth_token=" + params.get("oauth_token") + "&oauth_verifier=" + verifier);
                exchange.sendResponseHeaders(302, -1);
                return "";
            }
        });
        twitter.createContext("/oauth/access_token", new Handler() {
            String answer(HttpExchange exchange, Map<String, String> params) {
                Account account = accountByVerifier.remove(String.valueOf(params.get("oauth_verifier")));
                if (account == null) {
                    return null;
                }
                return "oauth_token=" + account.id + "-" + UUID.randomUUID() + "&oauth_token_secret=" + UUID.randomUUID()
                        + "&user_id=" + account.id + "&screen_name=" + account.name;
            }
        });

        facebook = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        facebook.setHttpsConfigurator(new HttpsConfigurator(tls(keyStore, password)));
        facebook.createContext("/", new Handler() {
            String answer(HttpExchange exchange, Map<String, String> params) {
                String path = exchange.getRequestURI().getPath();
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                // The fields parameter is ignored, so the email comes back whenever one was given
                // to signInToFacebook. The Graph API returns the email only when the fields ask
                // for it and the permission was granted.
                if (path.endsWith("/me")) {
                    Account account = accountByAccessToken.get(String.valueOf(params.get("access_token")));
                    return account == null ? null : "{\"id\":\"" + account.id + "\",\"name\":\"" + account.name + "\""
                            + (account.email == null ? "" : ",\"email\":\"" + account.email + "\"") + "}";
                }
                // Everything else the SDK sends (app events, settings) is acknowledged.
                return "{}";
            }
        });
    }

    public void start() {
        twitter.start();
        facebook.start();
    }

    public void stop() {
        twitter.stop(0);
        facebook.stop(0);
    }

    /** Where twitter4j's oauth.requestTokenURL, oauth.authorizationURL and oauth.accessTokenURL go. */
    public String getTwitterUrl() {
        return "http://127.0.0.1:" + twitter.getAddress().getPort();
    }

    public int getFacebookPort() {
        return facebook.getAddress().getPort();
    }

    /**
     * The person signing in on Facebook's page: answers the access token it gives the app.
     */
    public String signInToFacebook(String name, String email) {
        String token = UUID.randomUUID().toString();
        accountByAccessToken.put(token, account(name, email));
        return token;
    }

    private final Map<String, Account> accountsByName = new HashMap<String, Account>();

    /** One account per name, with the same id each time. */
    private synchronized Account account(String name, String email) {
        Account account = accountsByName.get(name);
        if (account == null) {
            account = new Account(String.valueOf(100000 + accountsByName.size()), name, email);
            accountsByName.put(name, account);
        }
        return account;
    }

    /** TLS with the certificate in the PKCS12 key store. */
    static SSLContext tls(String keyStore, String password) throws Exception {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        FileInputStream in = new FileInputStream(keyStore);
        keys.load(in, password.toCharArray());
        in.close();
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers.getKeyManagers(), null, null);
        return ssl;
    }

    /** The id of the Twitter account of the screen name, the one its sign-in page gives. */
    public String twitterUserId(String screenName) {
        return account(screenName, null).id;
    }

    /** Answers a request from its query and form parameters; null answers 401. */
    abstract static class Handler implements HttpHandler {
        abstract String answer(HttpExchange exchange, Map<String, String> params) throws IOException;

        @Override
        public void handle(HttpExchange exchange) throws IOException {
            Map<String, String> params = new HashMap<String, String>();
            parse(exchange.getRequestURI().getRawQuery(), "&", params);
            parse(new String(readAll(exchange), StandardCharsets.UTF_8), "&", params);
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            if (authorization != null && authorization.startsWith("OAuth ")) {
                parse(authorization.substring(6).replace("\"", ""), ",", params);
            }
            String answer = answer(exchange, params);
            if (exchange.getResponseCode() != -1) {
                exchange.close();
                return;
            }
            // Every refusal, Facebook's included, gets this 401 body. The Graph API instead
            // answers errors with an error object that holds a message, a type and a code.
            byte[] body = (answer == null ? "{\"error\":\"unauthorized\"}" : answer).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(answer == null ? 401 : 200, body.length);
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
        }

        private static byte[] readAll(HttpExchange exchange) throws IOException {
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = exchange.getRequestBody().read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toByteArray();
        }

        private static void parse(String text, String separator, Map<String, String> into) throws IOException {
            if (text == null || text.isEmpty()) {
                return;
            }
            for (String pair : text.split(separator)) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    into.put(URLDecoder.decode(pair.substring(0, equals).trim(), "UTF-8"),
                            URLDecoder.decode(pair.substring(equals + 1).trim(), "UTF-8"));
                }
            }
        }
    }
}
