package com.sydefen.android.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A stand-in of the Sydefen API server and of the Readability parser host, for this project's runs
 * and tests, since the real ones cannot be had. It serves every request that SydefenAPI builds
 * through Service, all on one address, in the JSON shapes the api models parse: {"response": ...}
 * for the API, the bare object for Readability. Its state is real and in memory ({@link State}),
 * starting from stubs/server/resources/sydefen-seed.json; nothing is canned.
 *
 * <p>In a test: {@code new SydefenServer(0).start()}. From the command line, after
 * {@code mvn -q test-compile}: {@code java -cp target/test-classes:target/classes:<dependencies>
 * com.sydefen.android.stub.SydefenServer [port [user:password]]}; then run the app with
 * {@code -Dsydefen.server=http://127.0.0.1:<port>}.
 */
public class SydefenServer {

    /** The anonymous Basic credentials the app sends unless told otherwise. */
    public static final String DEFAULT_CREDENTIALS = "YOUR_USERNAME:YOUR_PASSWORD";

    /**
     * Who may call a route: the app with the anonymous credentials; the user the request names
     * (path or query sydefenId, else X-Sydefen-UserId) with its token in the query; any user with
     * its token; anyone.
     */
    enum Access { ANONYMOUS, USER, ANY_USER, OPEN }

    interface Handler {
        /** A JsonNode for the API's JSON, or an {@link Answer}. */
        Object handle(Request request) throws IOException;
    }

    /** A whole answer: status, content type, body and extra headers. */
    static final class Answer {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new HashMap<String, String>();

        Answer(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Answer json(int status, JsonNode json) {
            try {
                return new Answer(status, "application/json; charset=UTF-8", State.JSON.writeValueAsBytes(json));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final List<String> names = new ArrayList<String>();
        final Access access;
        final boolean atRoot; // Readability answers, errors too, at the JSON root
        final Handler handler;

        Route(String method, String template, Access access, boolean atRoot, Handler handler) {
            this.method = method;
            this.access = access;
            this.atRoot = atRoot;
            this.handler = handler;
            Matcher name = Pattern.compile("\\{(\\w+)\\}").matcher(template.replace(".", "\\."));
            StringBuffer regex = new StringBuffer();
            while (name.find()) {
                names.add(name.group(1));
                name.appendReplacement(regex, "([^/]+)");
            }
            this.path = Pattern.compile(name.appendTail(regex).toString());
        }
    }

    /** One request: path parameters, query (first value of each name), body; its user once authorized. */
    static final class Request {
        final HttpExchange exchange;
        final Map<String, String> path = new HashMap<String, String>(), query = new HashMap<String, String>();
        final byte[] body;
        State.User user;

        Request(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                String[] nameValue = pair.split("=", 2);
                String name = URLDecoder.decode(nameValue[0], "UTF-8");
                String value = URLDecoder.decode(nameValue.length > 1 ? nameValue[1] : "", "UTF-8");
                if (!name.isEmpty() && !query.containsKey(name)) query.put(name, value);
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = exchange.getRequestBody().read(buffer)) > 0; ) bytes.write(buffer, 0, n);
            body = bytes.toByteArray();
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The JSON body; none reads as an empty object. */
        JsonNode json() {
            try {
                JsonNode json = body.length == 0 ? null : State.JSON.readTree(body);
                return json == null || json.isMissingNode() ? State.obj() : json;
            } catch (IOException e) {
                throw State.badRequest("invalid.json");
            }
        }

        /** This server as the client reached it, for the URLs it hands out. */
        String base() {
            return "http://" + (header("Host") != null ? header("Host") : "127.0.0.1:" + exchange.getLocalAddress().getPort());
        }
    }

    private final HttpServer http;
    private final ExecutorService executor;
    private final String credentials;
    private final State state = new State(State.loadSeed());
    private final List<Route> routes = new ArrayList<Route>();
    private volatile boolean verbose;

    public SydefenServer(int port) {
        this(port, DEFAULT_CREDENTIALS);
    }

    /**
     * @param port 0 for a free one
     * @param credentials the "user:password" that LOGIN_OR_REGISTER's Basic header must carry
     */
    public SydefenServer(int port, String credentials) {
        this.credentials = credentials;
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "sydefen-stub");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        Access user = Access.USER;
        // Users
        on("POST", "/users.json", Access.ANONYMOUS, r -> state.login(r.json()));
        on("GET", "/user.json/{sydefenId}", Access.ANY_USER, r -> state.brief(r.path.get("sydefenId"), r.base()));
        on("GET", "/user.json/{sydefenId}/profile", user, r -> state.profile(r.user, r.base()));
        on("GET", "/user.json/{sydefenId}/mixpanel-id", user, r -> state.identifier(r.user));
        on("POST", "/user.json/{sydefenId}/preferences/mobile/device", user, r -> state.device(r.user, r.json()));
        // Paired networks
        on("PUT", "/user.json/{sydefenId}/third-party-tokens", user, r -> state.pair(r.user, r.json()));
        on("GET", "/user.json/{sydefenId}/tokens", user, r -> state.tokens(r.user));
        on("DELETE", "/user.json/{sydefenId}/tokens/{network}", user, r -> state.unpair(r.user, r.path.get("network")));
        on("PUT", "/user.json/{sydefenId}/merge", user, r -> state.merge(r.user, r.json(), r.query, r.base()));
        // Topics
        on("GET", "/user.json/{sydefenId}/topics", user, r -> state.selectedTopics(r.user));
        on("POST", "/user.json/{sydefenId}/topic/{topicId}", user, r -> state.addTopic(r.user, r.path.get("topicId")));
        on("DELETE", "/user.json/{sydefenId}/topic/{topicId}", user, r -> state.removeTopic(r.user, r.path.get("topicId")));
        on("GET", "/search.json/topics", user, r -> state.searchTopics(r.query.get("query")));
        on("GET", "/mini-topic-ontology.json", user, r -> state.ontology(r.base()));
        // Suggested URLs
        on("GET", "/content.json/sydefenId/{sydefenId}/personalizedUrls", user, r -> state.feed(r.user, r.base()));
        on("GET", "/articles/{page}", Access.OPEN, this::article);
        on("POST", "/content.json/feedback/vote/{vote}", user, r -> state.vote(r.user, r.path.get("vote"), r.query.get("url")));
        on("POST", "/content.json/feedback/impression", user, r -> state.impression(r.user, r.query.get("url")));
        // Posting
        on("POST", "/user.json/{sydefenId}/schedule/post", user, r -> state.schedulePost(r.user, r.json(), r.query.get("timestamp")));
        on("GET", "/user.json/{sydefenId}/schedule/posts", user, r -> state.posts(r.user));
        on("DELETE", "/user.json/{sydefenId}/schedule/post/{postId}", user, r -> state.deletePost(r.user, r.path.get("postId")));
        on("GET", "/user.json/{sydefenId}/recommend-schedule", user, r -> state.schedule(r.user));
        on("GET", "/user.json/{sydefenId}/weekly-profile", user, r -> state.weeklyProfile(r.user));
        on("GET", "/user.json/{sydefenId}/schedule/time-zone", user, r -> state.schedule(r.user));
        on("PUT", "/user.json/{sydefenId}/schedule/time-zone", user, r -> state.setTimezone(r.user, State.text(r.json(), "timezone")));
        on("POST", "/short-url.json/shortenUrl", user, r -> state.shorten(r.json(), r.base()));
        on("GET", "/s/{code}", Access.OPEN, this::redirect);
        on("POST", "/upload.json/{sydefenId}/image", user, this::upload);
        on("GET", "/images/{id}", Access.OPEN, this::image);
        on("GET", "/pictures/{name}", Access.OPEN, this::picture);
        // Perks
        on("GET", "/user.json/{sydefenId}/quests", user, r -> state.perks(r.user, r.base()));
        on("GET", "/user.json/{sydefenId}/quest/{perkId}/check", user, r -> state.checkPerk(r.user, r.path.get("perkId"), r.base()));
        on("POST", "/quests.json/addEvent", user, r -> state.perkEvent(r.user, r.json(), r.base()));
        on("POST", "/user.json/{sydefenId}/quest/{perkId}/claimRewards", user, r -> state.claimPerk(r.user, r.path.get("perkId"), r.json(), r.base()));
        // Readability
        routes.add(new Route("GET", "/api/content/v1/parser", Access.OPEN, true, r -> Readability.parse(r.query.get("url"))));
        routes.add(new Route("GET", "/api/content/v1/confidence", Access.OPEN, true, r -> Readability.confidence(r.query.get("url"))));
    }

    private void on(String method, String template, Access access, Handler handler) {
        routes.add(new Route(method, template, access, false, handler));
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    /** The URLs the user's impressions were recorded for, in order, repeats kept. */
    public List<String> impressions(String sydefenId) {
        return state.impressions(sydefenId);
    }

    /** Prints each request and its status on standard error. */
    public SydefenServer verbose(boolean verbose) {
        this.verbose = verbose;
        return this;
    }

    public static void main(String[] args) {
        SydefenServer server = new SydefenServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? args[1] : DEFAULT_CREDENTIALS).verbose(true);
        server.start();
        System.out.println("Sydefen API stand-in at " + server.getUrl() + " (run the app with -Dsydefen.server=" + server.getUrl() + ")");
    }

    private void serve(HttpExchange exchange) throws IOException {
        Answer answer;
        try {
            answer = dispatch(new Request(exchange));
        } catch (Exception e) {
            e.printStackTrace();
            answer = Answer.json(500, wrap(State.obj().put("error", String.valueOf(e))));
        }
        if (verbose) System.err.println(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " -> " + answer.status);
        for (Map.Entry<String, String> header : answer.headers.entrySet()) exchange.getResponseHeaders().set(header.getKey(), header.getValue());
        exchange.getResponseHeaders().set("Content-Type", answer.type);
        exchange.sendResponseHeaders(answer.status, answer.body.length == 0 ? -1 : answer.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer.body);
        }
    }

    private Answer dispatch(Request request) throws IOException {
        String method = request.exchange.getRequestMethod(), path = request.exchange.getRequestURI().getPath();
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher matcher = route.path.matcher(path);
            pathKnown |= matcher.matches();
            if (!matcher.matches() || !route.method.equals(method)) continue;
            for (int i = 0; i < route.names.size(); i++) request.path.put(route.names.get(i), matcher.group(i + 1));
            try {
                authorize(route.access, request);
                Object answer = route.handler.handle(request);
                return answer instanceof Answer ? (Answer) answer : Answer.json(200, route.atRoot ? (JsonNode) answer : wrap((JsonNode) answer));
            } catch (State.Fail fail) {
                return Answer.json(fail.status, route.atRoot ? fail.body : wrap(fail.body));
            }
        }
        return Answer.json(pathKnown ? 405 : 404, wrap(State.obj().put("error", (pathKnown ? "no " + method + " on " : "no route ") + path)));
    }

    private static ObjectNode wrap(JsonNode response) {
        ObjectNode wrapped = State.obj();
        wrapped.set("response", response);
        return wrapped;
    }

    private void authorize(Access access, Request request) {
        if (access == Access.ANONYMOUS) {
            String expected = "Basic " + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8));
            if (!expected.equals(request.header("Authorization"))) throw State.fail(401, "wrong anonymous credentials");
        } else if (access == Access.USER) {
            String id = request.path.containsKey("sydefenId") ? request.path.get("sydefenId")
                    : request.query.containsKey("sydefenId") ? request.query.get("sydefenId") : request.header("X-Sydefen-UserId");
            request.user = state.authenticate(id, request.query.get("token"));
        } else if (access == Access.ANY_USER) {
            request.user = state.anyUser(request.query.get("token"));
        }
    }

    private Object redirect(Request request) {
        String url = state.expand(request.path.get("code"));
        if (url == null) throw State.fail(404, "no short URL " + request.path.get("code"));
        Answer answer = new Answer(302, "text/plain; charset=UTF-8", url.getBytes(StandardCharsets.UTF_8));
        answer.headers.put("Location", url);
        return answer;
    }

    private Object image(Request request) {
        byte[] bytes = state.image(request.path.get("id"));
        if (bytes == null) throw State.fail(404, "no image " + request.path.get("id"));
        return new Answer(200, state.imageType(request.path.get("id")), bytes);
    }

    /** A seeded URL's page, stubs/server/resources/articles/{page}.html. */
    private Object article(Request request) throws IOException {
        byte[] html = State.resource("articles/" + request.path.get("page") + ".html");
        if (html == null) throw State.fail(404, "no page " + request.path.get("page"));
        return new Answer(200, "text/html; charset=UTF-8", html);
    }

    /** A seeded placeholder picture, stubs/server/resources/pictures/{name}. */
    private Object picture(Request request) throws IOException {
        byte[] png = State.resource("pictures/" + request.path.get("name"));
        if (png == null) throw State.fail(404, "no picture " + request.path.get("name"));
        return new Answer(200, "image/png", png);
    }

    /** UPLOAD_IMAGE: the multipart body's first part, with its file name and content type. */
    private Object upload(Request request) {
        String type = String.valueOf(request.header("Content-Type"));
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (!type.startsWith("multipart/") || !boundary.find()) throw State.badRequest("required.multipart");
        // ISO-8859-1 maps each byte to one char, so indexes in the text are indexes in the bytes.
        String body = new String(request.body, StandardCharsets.ISO_8859_1), delimiter = "--" + boundary.group(1);
        int start = body.indexOf(delimiter), headersEnd = start < 0 ? -1 : body.indexOf("\r\n\r\n", start);
        int end = headersEnd < 0 ? -1 : body.indexOf("\r\n" + delimiter, headersEnd + 4);
        if (end < 0) throw State.badRequest("required.file");
        String headers = body.substring(start, headersEnd);
        Matcher fileName = Pattern.compile("(?i)filename=\"([^\"]*)\"").matcher(headers);
        Matcher contentType = Pattern.compile("(?i)\\r\\nContent-Type:\\s*([^\\r\\n]+)").matcher(headers);
        return state.storeImage(fileName.find() ? fileName.group(1) : null, contentType.find() ? contentType.group(1).trim() : null,
                body.substring(headersEnd + 4, end).getBytes(StandardCharsets.ISO_8859_1), request.base());
    }
}
