package com.sydefen.android.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A plain stand-in of the OAuth2 providers of the networks the app pairs through its
 * OAuth2LoginActivity (LinkedIn, Foursquare, Instagram, Google+; they are not rebuilt): one HTTPS
 * server, for oauth2.provider.test, with each network under its code. /{network}/authorize is the
 * sign-in page; given the person's login it sends them back to redirect_uri with a code and the
 * state, or with error=access_denied when they deny. /{network}/token exchanges a code, once, from
 * the client it was given to and with the same redirect_uri, for an access token. /{network}/me
 * answers the account of a bearer token. Both name the account as "user": {"id", "name"}, where
 * each network's configuration finds the id. What a person does on the sign-in page is done by
 * asking for it with login=name, or with deny=1.
 */
public class OAuth2Provider {

    /** A code given out: for which network account, to which client, back to where. */
    static class Grant {
        final String network, accountId, login, clientId, redirectUri;

        Grant(String network, String accountId, String login, String clientId, String redirectUri) {
            this.network = network;
            this.accountId = accountId;
            this.login = login;
            this.clientId = clientId;
            this.redirectUri = redirectUri;
        }
    }

    private final HttpsServer server;
    private final Map<String, Grant> grantByCode = new ConcurrentHashMap<String, Grant>();
    private final Map<String, Grant> grantByAccessToken = new ConcurrentHashMap<String, Grant>();
    private final Map<String, String> accountIds = new HashMap<String, String>();

    /**
     * @param keyStore a PKCS12 key store holding the certificate of oauth2.provider.test
     */
    public OAuth2Provider(String keyStore, String password) throws Exception {
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(SignInProviders.tls(keyStore, password)));
        server.createContext("/", new SignInProviders.Handler() {
            String answer(HttpExchange exchange, Map<String, String> params) throws IOException {
                String[] path = exchange.getRequestURI().getPath().split("/");
                if (path.length != 3) {
                    return null;
                }
                if (path[2].equals("authorize")) {
                    return authorize(exchange, path[1], params);
                }
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                if (path[2].equals("token")) {
                    return token(path[1], params);
                }
                String authorization = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization"));
                Grant grant = grantByAccessToken.get(authorization.replaceFirst("^Bearer ", ""));
                return path[2].equals("me") && grant != null && grant.network.equals(path[1]) ? "{" + user(grant) + "}" : null;
            }
        });
    }

    private String authorize(HttpExchange exchange, String network, Map<String, String> params) throws IOException {
        String clientId = params.get("client_id"), redirectUri = params.get("redirect_uri"), login = params.get("login");
        if (!"code".equals(params.get("response_type")) || clientId == null || redirectUri == null) {
            return null;
        }
        boolean denied = params.containsKey("deny");
        // Unlike a real provider, the stub takes any login name with no password and grants a code
        // for it.
        if (login == null && !denied) {
            exchange.getResponseHeaders().set("Content-Type", "text/html");
            StringBuilder page = new StringBuilder("<form>");
            for (Map.Entry<String, String> param : params.entrySet()) {
                page.append("<input type=hidden name=").append(param.getKey()).append(" value=\"").append(param.getValue()).append("\">");
            }
            return page.append("<input name=login><button>Allow</button><button name=deny value=1>Deny</button></form>").toString();
        }
        String answer = "error=access_denied";
        if (!denied) {
            answer = "code=" + UUID.randomUUID();
            grantByCode.put(answer.substring(5), new Grant(network, accountId(network, login), login, clientId, redirectUri));
        }
        String state = params.get("state");
        exchange.getResponseHeaders().set("Location",
                redirectUri + "?" + answer + (state == null ? "" : "&state=" + URLEncoder.encode(state, "UTF-8")));
        exchange.sendResponseHeaders(302, -1);
        return "";
    }

    private String token(String network, Map<String, String> params) {
        Grant grant = grantByCode.remove(String.valueOf(params.get("code")));
        // The exchange checks the client id but never a client secret, which real providers
        // require from the app at this step.
        if (grant == null || !grant.network.equals(network) || !"authorization_code".equals(params.get("grant_type"))
                || !grant.clientId.equals(params.get("client_id")) || !grant.redirectUri.equals(params.get("redirect_uri"))) {
            return null;
        }
        String accessToken = UUID.randomUUID().toString();
        grantByAccessToken.put(accessToken, grant);
        return "{\"access_token\":\"" + accessToken + "\",\"token_type\":\"bearer\"," + user(grant) + "}";
    }

    private static String user(Grant grant) {
        return "\"user\":{\"id\":\"" + grant.accountId + "\",\"name\":\"" + grant.login + "\"}";
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** Where OAuthConfiguration's sydefen.oauth2.provider points. */
    public String getUrl() {
        return "https://oauth2.provider.test:" + server.getAddress().getPort();
    }

    /** The id of the person's account on the network, one per login, the same each time. */
    public synchronized String accountId(String network, String login) {
        String key = network + "/" + login;
        if (!accountIds.containsKey(key)) {
            accountIds.put(key, String.valueOf(200000 + accountIds.size()));
        }
        return accountIds.get(key);
    }
}
