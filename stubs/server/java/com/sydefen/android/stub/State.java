/*
 * Each operation is synchronized on this object and works on plain maps. Handlers resolve the
 * caller first through authenticate or anyUser and pass the User on. Nothing is saved, and the
 * seed is read only when a State is built.
 */
package com.sydefen.android.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.*;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.file.Files;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.*;

/**
 * Everything the Sydefen API stand-in knows, in memory: the seed data (topics, suggested URLs,
 * recommended times, audience, perks), read once, and what requests store (users, their network
 * accounts and tokens, topics, votes, impressions, devices, posts, perk progress, short URLs,
 * images). Each operation answers the JSON that goes under "response", or throws {@link Fail}.
 * One lock, this object, guards it all.
 */
final class State {

    static final ObjectMapper JSON = new ObjectMapper();
    static final int MAX_TOPICS = 20;
    /** Network codes in the order of their numbers (Network.getNumber()), and their names. */
    static final List<String> NETWORKS = Arrays.asList("facebook", "twitter", "linkedin", "foursquare", "instagram", "google");
    static final List<String> NETWORK_NAMES = Arrays.asList("Facebook", "Twitter", "LinkedIn", "Foursquare", "Instagram", "Google+");
    /** Day names in the app's Day order. */
    static final List<String> DAYS = Arrays.asList("SUNDAY", "MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY");

    /** An answer other than 200: its status and its JSON. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final transient JsonNode body;

        Fail(int status, JsonNode body) {
            super(status + " " + body);
            this.status = status;
            this.body = body;
        }
    }

    /** 400 as BadRequestException reads it: {"validationErrors": {"type": type}}. */
    static Fail badRequest(String type) {
        ObjectNode body = obj();
        body.putObject("validationErrors").put("type", type);
        return new Fail(400, body);
    }

    static Fail fail(int status, String message) {
        return new Fail(status, obj().put("error", message));
    }

    /** One network account of a user and its tokens, by source ("login" for the one it signed in with, "kdc", "kdc_post"...). */
    static final class Account {
        final String network, uid;
        final Map<String, ObjectNode> tokens = new LinkedHashMap<String, ObjectNode>();

        Account(String network, String uid) {
            this.network = network;
            this.uid = uid;
        }
    }

    static final class User {
        final String id, token = UUID.randomUUID().toString();
        String nick, first, last, email, timezone;
        boolean timezoneSpecified, identifierAsked;
        /** By network code, the one it registered with first. */
        final Map<String, Account> accounts = new LinkedHashMap<String, Account>();
        /** yyyyMMdd to score. */
        final TreeMap<String, Double> history = new TreeMap<String, Double>();
        final Set<String> topics = new LinkedHashSet<String>();
        final Map<String, ObjectNode> votes = new HashMap<String, ObjectNode>(), posts = new LinkedHashMap<String, ObjectNode>();
        final List<ObjectNode> impressions = new ArrayList<ObjectNode>();
        final Map<String, JsonNode> devices = new LinkedHashMap<String, JsonNode>();
        final Map<String, Progress> perks = new HashMap<String, Progress>();

        User(String id) {
            this.id = id;
        }
    }

    /** One user's way through one perk; steps are keyed "partId/stepId". */
    static final class Progress {
        final long createdAt = now();
        Long startedAt, checkedAt, claimedAt;
        boolean waitlisted;
        JsonNode claim;
        final Map<String, Long> done = new HashMap<String, Long>();
        final Map<String, JsonNode> data = new HashMap<String, JsonNode>();
    }

    private final JsonNode seed;
    private final long startedAt = now();
    private final Map<String, JsonNode> topics = new LinkedHashMap<String, JsonNode>(), perks = new LinkedHashMap<String, JsonNode>();
    private final Map<String, String> categoryOfTopic = new HashMap<String, String>();
    private final Map<String, User> users = new LinkedHashMap<String, User>(), usersByToken = new HashMap<String, User>();
    private final Map<String, String> urlByCode = new HashMap<String, String>(), codeByUrl = new HashMap<String, String>();
    private final Map<String, String> imageTypes = new HashMap<String, String>();
    private final Map<String, byte[]> images = new HashMap<String, byte[]>();
    private int nextUser, nextPost = 1;

    State(JsonNode seed) {
        this.seed = seed;
        nextUser = seed.path("users").path("firstId").asInt(1001);
        for (JsonNode category : seed.path("categories")) {
            for (JsonNode topic : category.path("children")) {
                topics.put(topic.path("id").asText(), topic);
                categoryOfTopic.put(topic.path("id").asText(), category.path("name").asText());
            }
        }
        for (JsonNode perk : seed.path("perks")) perks.put(perk.path("id").asText(), perk);
    }

    /** The seed from the class path (the test resources), else from stubs/server/resources under the working directory. */
    static JsonNode loadSeed() {
        try {
            return JSON.readTree(resource("sydefen-seed.json"));
        } catch (IOException e) {
            throw new IllegalStateException("cannot read sydefen-seed.json", e);
        }
    }

    /** A file of stubs/server/resources, from the class path or else under the working directory; null if there is none. */
    static byte[] resource(String name) throws IOException {
        try (InputStream in = State.class.getResourceAsStream("/" + name)) {
            File file = new File("stubs/server/resources", name);
            return in != null ? in.readAllBytes() : file.isFile() ? Files.readAllBytes(file.toPath()) : null;
        }
    }

    // Users

    synchronized User authenticate(String sydefenId, String token) {
        User user = sydefenId == null ? null : users.get(sydefenId);
        if (user == null || !user.token.equals(token)) throw fail(401, "unauthorized");
        return user;
    }

    synchronized User anyUser(String token) {
        User user = token == null ? null : usersByToken.get(token);
        if (user == null) throw fail(401, "unauthorized");
        return user;
    }

    /** LOGIN_OR_REGISTER: the owner of the network account, registered on first sight if it gives a free email. */
    synchronized JsonNode login(JsonNode body) {
        String network = network(text(body, "network")), uid = required(body, "networkUid");
        String email = text(body, "email") == null ? null : text(body, "email").toLowerCase();
        User user = owner(network, uid);
        if (user == null) {
            if (email == null) throw badRequest("required.email");
            for (User other : users.values()) if (email.equals(other.email)) throw badRequest("duplicate.email");
            user = register(network, uid, email, body);
        }
        putToken(user, network, uid, "login", text(body, "networkToken"), text(body, "secret"), body.path("expiration").asLong(0), null);
        return obj().put("sydefenId", user.id).put("token", user.token);
    }

    private User register(String network, String uid, String email, JsonNode body) {
        JsonNode defaults = seed.path("users"), name = body.path("name");
        User user = new User(String.valueOf(nextUser++));
        user.email = email;
        if (name.isObject()) {
            user.first = text(name, "first");
            user.last = text(name, "last");
        } else if (text(body, "name") != null) {
            String[] parts = text(body, "name").split("\\s+", 2);
            user.first = parts[0];
            user.last = parts.length > 1 ? parts[1] : null;
        }
        user.nick = text(body, "nick") != null ? text(body, "nick") : email.replaceAll("@.*", "");
        user.timezone = defaults.path("timezone").asText("UTC");
        // The score history: a start and small daily steps, the same for the same network account.
        Random random = new Random((network + ":" + uid).hashCode());
        double score = defaults.path("startScore").asDouble() + random.nextDouble() * defaults.path("startSpread").asDouble();
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        for (int day = defaults.path("historyDays").asInt(90) - 1; day >= 0; day--) {
            user.history.put(today.minusDays(day).format(DateTimeFormatter.BASIC_ISO_DATE), round(score));
            score = Math.max(1, Math.min(100, score + (random.nextDouble() * 2 - 1) * defaults.path("dailyStep").asDouble()));
        }
        users.put(user.id, user);
        usersByToken.put(user.token, user);
        return user;
    }

    synchronized JsonNode profile(User user, String base) {
        ObjectNode profile = obj();
        profile.set("user", userJson(user, base));
        ObjectNode history = profile.putObject("scoreHistory");
        for (Map.Entry<String, Double> day : user.history.entrySet()) history.putObject(day.getKey()).put("score", day.getValue());
        return profile;
    }

    synchronized JsonNode brief(String sydefenId, String base) {
        if (!users.containsKey(sydefenId)) throw fail(404, "no user " + sydefenId);
        return userJson(users.get(sydefenId), base);
    }

    /** The analytics id; "existing" is false only the first time it is asked for. */
    synchronized JsonNode identifier(User user) {
        ObjectNode identifier = obj().put("id", "sydefen-" + user.id).put("existing", user.identifierAsked);
        user.identifierAsked = true;
        return identifier;
    }

    synchronized JsonNode device(User user, JsonNode body) {
        user.devices.put(body.path("uuid").asText(""), body);
        return ok();
    }

    /** The avatar is the seed's placeholder for the user's first network, on @p base. */
    private ObjectNode userJson(User user, String base) {
        ObjectNode json = obj().put("sydefenId", user.id).put("nick", user.nick);
        json.putObject("name").put("first", user.first).put("last", user.last);
        Account main = user.accounts.isEmpty() ? null : user.accounts.values().iterator().next();
        String avatar = base + seed.path("users").path("avatar").asText().replace("{network}", main == null ? "sydefen" : main.network)
                .replace("{networkUid}", main == null ? user.id : main.uid);
        ObjectNode image = json.putObject("image");
        if (main != null) image.set("network", networkRef(main.network));
        for (String size : new String[]{"Tiny", "Small", "Medium", "Large"}) image.put("url" + size, avatar.replace("{size}", size.toLowerCase()));
        image.put("networkImage", avatar.replace("{size}", "original"));
        ArrayNode networks = json.putArray("networks");
        for (Account account : user.accounts.values()) networks.add(networkRef(account.network));
        Map.Entry<String, Double> today = user.history.lastEntry(), yesterday = user.history.lowerEntry(today.getKey());
        json.putObject("score").put("value", today.getValue());
        json.putObject("scoreDeltas").put("dayChange", yesterday == null ? 0 : round(today.getValue() - yesterday.getValue()));
        return json.put("brand", false);
    }

    // Paired networks

    synchronized JsonNode pair(User user, JsonNode body) {
        String network = network(text(body, "network")), uid = required(body, "networkUserId");
        User owner = owner(network, uid);
        if (owner != null && owner != user) throw conflict(user, owner, network);
        return putToken(user, network, uid, body.path("source").asText(""), text(body, "token"), text(body, "secret"),
                body.path("expiration").asLong(0), body.get("permissions"));
    }

    /** The pairing conflict when the network's account belongs to @p owner, saying whether the users are {@link #mergeable}. */
    private static Fail conflict(User user, User owner, String network) {
        ObjectNode errors = obj();
        errors.putObject("validationErrors").put("type", "error.token.conflict.other").putObject("data").put("targetSydefenId", user.id)
                .putObject("mergeConflict").put("otherSydefenId", owner.id).put("network", network)
                .put("mergeable", mergeable(user, owner, network));
        return new Fail(400, errors);
    }

    /**
     * A merge keeps the user's account on each network but the merged one, so it is not available
     * when it would drop one of @p other's: on another network, where the user has a different one.
     */
    private static boolean mergeable(User user, User other, String network) {
        for (Account account : other.accounts.values()) {
            Account own = user.accounts.get(account.network);
            if (!account.network.equals(network) && own != null && !own.uid.equals(account.uid)) return false;
        }
        return true;
    }

    synchronized JsonNode tokens(User user) {
        ObjectNode list = obj();
        ArrayNode items = list.putArray("items");
        for (Account account : user.accounts.values()) items.addAll(account.tokens.values());
        return list;
    }

    synchronized JsonNode unpair(User user, String network) {
        if (user.accounts.remove(network(network)) == null) throw fail(404, "no " + network + " account is paired");
        return ok();
    }

    /**
     * MERGE_ACCOUNT: the other owner of the network account hands its accounts (where the user has
     * one on the same network the user's stays, but for the merged network), tokens and topics to
     * the user and is deleted; a merge that is not {@link #mergeable} is refused with the conflict.
     * Source and permissions are read from the query too, where the client sends them.
     */
    synchronized JsonNode merge(User user, JsonNode body, Map<String, String> query, String base) {
        String network = network(text(body, "network")), uid = required(body, "networkUid");
        User other = owner(network, uid);
        if (other != null && other != user) {
            if (!mergeable(user, other, network)) throw conflict(user, other, network);
            for (Account account : other.accounts.values()) {
                if (account.network.equals(network) || !user.accounts.containsKey(account.network)) user.accounts.put(account.network, account);
            }
            for (String topic : other.topics) if (user.topics.size() < MAX_TOPICS) user.topics.add(topic);
            users.remove(other.id);
            usersByToken.remove(other.token);
        }
        JsonNode permissions = body.get("permissions");
        if (permissions == null && query.containsKey("permissions")) {
            permissions = JSON.createArrayNode();
            for (String permission : query.get("permissions").replaceAll("[\\[\\]\\s]", "").split(",")) {
                if (!permission.isEmpty()) ((ArrayNode) permissions).add(permission);
            }
        }
        String source = body.has("source") ? body.path("source").asText() : query.containsKey("source") ? query.get("source") : "";
        putToken(user, network, uid, source, text(body, "token"), text(body, "secret"), body.path("expiration").asLong(0), permissions);
        return profile(user, base);
    }

    private User owner(String network, String uid) {
        for (User user : users.values()) if (user.accounts.containsKey(network) && user.accounts.get(network).uid.equals(uid)) return user;
        return null;
    }

    /** Adds or refreshes one token; an account of another uid on the same network is replaced. */
    private ObjectNode putToken(User user, String network, String uid, String source, String token, String secret,
                                long expiration, JsonNode permissions) {
        Account account = user.accounts.get(network);
        if (account == null || !account.uid.equals(uid)) user.accounts.put(network, account = new Account(network, uid));
        ObjectNode json = obj().put("network", network).put("networkUid", uid).put("token", token == null ? "" : token)
                .put("secret", secret == null ? "" : secret).put("source", source).put("invalid", false);
        ArrayNode list = json.putArray("permissions");
        for (JsonNode permission : permissions == null ? JSON.createArrayNode() : permissions) list.add(permission.asText());
        account.tokens.put(source, json.put("updatedAt", now()).put("expiration", expiration));
        return json;
    }

    // Topics

    synchronized JsonNode selectedTopics(User user) {
        ArrayNode list = JSON.createArrayNode();
        for (String id : user.topics) list.add(topics.get(id));
        return list;
    }

    synchronized JsonNode addTopic(User user, String id) {
        JsonNode topic = topic(id);
        if (!user.topics.contains(id) && user.topics.size() >= MAX_TOPICS) throw badRequest("max.topics");
        user.topics.add(id);
        return topic;
    }

    synchronized JsonNode removeTopic(User user, String id) {
        user.topics.remove(topic(id).path("id").asText());
        return BooleanNode.TRUE;
    }

    synchronized JsonNode searchTopics(String query) {
        String needle = query == null ? "" : query.trim().toLowerCase();
        ArrayNode found = JSON.createArrayNode();
        for (JsonNode topic : topics.values()) if (topic.path("displayName").asText().toLowerCase().contains(needle)) found.add(topic);
        ObjectNode search = obj().put("total", found.size());
        search.set("topics", found);
        return search;
    }

    JsonNode ontology(String base) {
        return onBase(seed.path("categories"), base);
    }

    private JsonNode topic(String id) {
        if (!topics.containsKey(id)) throw fail(404, "no topic " + id);
        return topics.get(id);
    }

    // Suggested URLs: those on the user's topics (all when it has none) but those it voted down

    /** The seeded URLs and images name what this server serves, so each is given on @p base, its address. */
    synchronized JsonNode feed(User user, String base) {
        ObjectNode feed = obj();
        ArrayNode list = feed.putArray("url_list");
        for (JsonNode seeded : seed.path("urls")) {
            String url = base + seeded.path("url").asText();
            String vote = user.votes.containsKey(url) ? user.votes.get(url).path("state").asText() : "";
            List<String> ids = new ArrayList<String>(); // the user's topics first
            for (JsonNode id : seeded.path("topics")) if (user.topics.contains(id.asText())) ids.add(id.asText());
            if (!user.topics.isEmpty() && ids.isEmpty() || vote.equals("vote_down")) continue;
            for (JsonNode id : seeded.path("topics")) if (!ids.contains(id.asText())) ids.add(id.asText());
            ObjectNode item = list.addObject().put("url", url).put("score", seeded.path("score").asDouble());
            ArrayNode related = item.putArray("related_topic_ids"), contributions = item.putArray("topic_contributions");
            Set<String> categories = new LinkedHashSet<String>();
            for (String id : ids) {
                related.add(id);
                contributions.addObject().put("contribution", round(1.0 / ids.size())).set("topic", topics.get(id));
                categories.add(categoryOfTopic.get(id));
            }
            ArrayNode flags = item.putObject("explanation").putArray("explanationItems");
            if (seeded.has("flag")) {
                flags.addObject().put("flag", seeded.path("flag").asText()).put("alertMessage", seeded.path("alertMessage").asText());
            }
            ObjectNode meta = item.putObject("url_meta").put("title", seeded.path("title").asText())
                    .put("description", seeded.path("description").asText()).put("actionUrl", url)
                    .put("imageUrl", seeded.has("image") ? base + seeded.path("image").asText() : "")
                    .put("imageWidth", seeded.path("imageWidth").asInt()).put("imageHeight", seeded.path("imageHeight").asInt())
                    .put("author", seeded.path("author").asText(""))
                    .put("publicationTimestamp", startedAt - seeded.path("hoursAgo").asLong() * 3600000L)
                    .put("processingTimestamp", startedAt).put("language", "en").put("origin", seeded.path("origin").asText(""));
            ArrayNode categoryList = meta.putArray("categories");
            for (String category : categories) categoryList.add(category);
            boolean twitter = posted(user, url, "twitter"), facebook = posted(user, url, "facebook");
            item.putObject("states").put("voteUp", vote.equals("vote_up")).put("voteDown", false).put("postTwitter", twitter)
                    .put("postFacebook", facebook).put("noState", !vote.equals("vote_up") && !twitter && !facebook);
        }
        feed.putObject("feed_spec").put("id", "personalized-" + user.id).put("specName", user.topics.isEmpty() ? "all" : "topics");
        return feed;
    }

    /** Whether one of the user's posts links the URL and goes to the network. */
    private static boolean posted(User user, String url, String network) {
        for (ObjectNode post : user.posts.values()) {
            boolean linked = false;
            for (JsonNode link : post.path("post").path("links")) linked |= link.asText().equals(url);
            for (JsonNode target : post.path("post").path("networks")) if (linked && target.path("identifier").asText().equals(network)) return true;
        }
        return false;
    }

    synchronized JsonNode vote(User user, String vote, String url) {
        if (!"up".equals(vote) && !"down".equals(vote)) throw badRequest("invalid.vote");
        if (url == null || url.isEmpty()) throw badRequest("required.url");
        ObjectNode status = obj().put("url", url).put("sydefenId", user.id).put("state", "vote_" + vote).put("timestamp", now());
        user.votes.put(url, status);
        return status;
    }

    synchronized JsonNode impression(User user, String url) {
        if (url == null || url.isEmpty()) throw badRequest("required.url");
        user.impressions.add(obj().put("url", url).put("timestamp", now()));
        return ok();
    }

    /** The URLs reported as seen by the user, in order, repeats kept. */
    synchronized List<String> impressions(String sydefenId) {
        List<String> urls = new ArrayList<String>();
        for (ObjectNode impression : users.get(sydefenId).impressions) urls.add(impression.path("url").asText());
        return urls;
    }

    // Posting

    synchronized JsonNode schedulePost(User user, JsonNode body, String timestamp) {
        if (timestamp == null || !timestamp.matches("-?\\d+")) throw badRequest("required.timestamp");
        long when = Long.parseLong(timestamp);
        ObjectNode post = obj().put("text", body.path("text").asText("")), errors = obj();
        ArrayNode links = post.putArray("links");
        for (JsonNode link : body.path("links")) links.add(link.asText());
        post.put("images", text(body, "images"));
        if (post.path("text").asText().trim().isEmpty() && links.size() == 0 && post.path("images").isNull()) throw badRequest("required.text");
        ArrayNode networks = post.putArray("networks");
        for (JsonNode target : body.path("networks")) {
            String network = network(target.path("identifier").asText());
            networks.add(networkRef(network));
            if (!user.accounts.containsKey(network)) {
                errors.putObject(network).put("error", "unauthorized")
                        .put("reason", "No " + NETWORK_NAMES.get(NETWORKS.indexOf(network)) + " account is paired");
            }
        }
        JsonNode geo = body.path("geo");
        if (geo.isObject()) post.putObject("geo").put("lat", geo.path("lat").asDouble()).put("long", geo.path("long").asDouble());
        post.put("createdAt", body.path("createdAt").asLong(now())).put("updatedAt", body.path("updatedAt").asLong(now()))
                .put("shorteningProvider", text(body, "shorteningProvider"));
        ObjectNode scheduled = obj().put("id", "p" + nextPost++);
        scheduled.set("post", post);
        if (geo.isObject()) scheduled.putObject("geo").put("lat", geo.path("lat").asText()).put("lng", geo.path("long").asText());
        // A time the user's schedule recommends is a slot; any other is custom.
        ZonedDateTime local = Instant.ofEpochMilli(when).atZone(ZoneId.of(user.timezone));
        LocalTime minute = local.toLocalTime().withSecond(0).withNano(0);
        boolean slot = recommended(user).get(local.getDayOfWeek().name()).contains(minute.toNanoOfDay() / 1000000L);
        scheduled.putObject("scheduling").put("custom", !slot).putObject("eventKey").put("timestamp", when)
                .put("id", slot ? local.getDayOfWeek().name() + "@" + minute : "custom@" + when);
        scheduled.set("error", errors);
        user.posts.put(scheduled.path("id").asText(), scheduled);
        return scheduled;
    }

    synchronized JsonNode posts(User user) {
        List<ObjectNode> posts = new ArrayList<ObjectNode>(user.posts.values());
        Collections.sort(posts, (a, b) -> Long.compare(a.path("scheduling").path("eventKey").path("timestamp").asLong(),
                b.path("scheduling").path("eventKey").path("timestamp").asLong()));
        return JSON.createArrayNode().addAll(posts);
    }

    synchronized JsonNode deletePost(User user, String id) {
        if (user.posts.remove(id) == null) throw fail(404, "no post " + id);
        return BooleanNode.TRUE;
    }

    synchronized JsonNode schedule(User user) {
        ObjectNode schedule = obj();
        ArrayNode days = schedule.putArray("daysOfWeek");
        ObjectNode times = schedule.putObject("schedule");
        for (Map.Entry<String, TreeSet<Long>> day : recommended(user).entrySet()) {
            if (!day.getValue().isEmpty()) days.add(day.getKey());
            ArrayNode list = times.putArray(day.getKey());
            for (Long millis : day.getValue()) list.add(millis);
        }
        return schedule.put("timezone", user.timezone).put("userSpecified", user.timezoneSpecified);
    }

    synchronized JsonNode setTimezone(User user, String timezone) {
        if (timezone == null || !ZoneId.getAvailableZoneIds().contains(timezone) && !timezone.equals("UTC")) throw badRequest("invalid.timezone");
        user.timezone = timezone;
        user.timezoneSpecified = true;
        return schedule(user);
    }

    /** The seed's recommended UTC times as millis of the day in the user's zone, by the day there. */
    private Map<String, TreeSet<Long>> recommended(User user) {
        Map<String, TreeSet<Long>> byDay = new LinkedHashMap<String, TreeSet<Long>>();
        for (String day : DAYS) byDay.put(day, new TreeSet<Long>());
        for (String day : DAYS) {
            for (JsonNode time : seed.path("recommendedTimesUtc").path(day)) {
                ZonedDateTime local = inZone(day, LocalTime.parse(time.asText()), user);
                byDay.get(local.getDayOfWeek().name()).add(local.toLocalTime().toNanoOfDay() / 1000000L);
            }
        }
        return byDay;
    }

    /** The seed's hourly UTC audience, moved into the user's zone, by the day there. */
    synchronized JsonNode weeklyProfile(User user) {
        ObjectNode profile = obj();
        for (String day : DAYS) profile.putArray(day);
        for (String day : DAYS) {
            JsonNode counts = seed.path("audienceUtc").path(day);
            for (int hour = 0; hour < counts.size(); hour++) {
                ZonedDateTime local = inZone(day, LocalTime.of(hour, 0), user);
                ((ArrayNode) profile.get(local.getDayOfWeek().name())).addObject().put("dayForBucket", local.getDayOfWeek().name())
                        .put("localTime", local.toLocalTime().toNanoOfDay() / 1000000L).put("count", counts.get(hour).asDouble());
            }
        }
        return profile;
    }

    /** A UTC day and time of this week, seen in the user's zone. */
    private static ZonedDateTime inZone(String utcDay, LocalTime time, User user) {
        LocalDate monday = LocalDate.now(ZoneOffset.UTC).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        return ZonedDateTime.of(monday.plusDays(DayOfWeek.valueOf(utcDay).getValue() - 1), time, ZoneOffset.UTC)
                .withZoneSameInstant(ZoneId.of(user.timezone));
    }

    // Short URLs (one code per URL) and images

    synchronized JsonNode shorten(JsonNode body, String base) {
        String url = required(body, "url");
        URI uri;
        try {
            uri = new URI(url);
        } catch (Exception e) {
            throw badRequest("invalid.url");
        }
        if (uri.getHost() == null || !String.valueOf(uri.getScheme()).matches("https?")) throw badRequest("invalid.url");
        if (!codeByUrl.containsKey(url)) {
            String code = Long.toString(46656 + urlByCode.size(), 36);
            codeByUrl.put(url, code);
            urlByCode.put(code, url);
        }
        return TextNode.valueOf(base + "/s/" + codeByUrl.get(url));
    }

    synchronized String expand(String code) {
        return urlByCode.get(code);
    }

    synchronized JsonNode storeImage(String fileName, String type, byte[] bytes, String base) {
        String extension = fileName != null && fileName.matches(".*\\.\\w{1,5}") ? fileName.substring(fileName.lastIndexOf('.')) : "";
        String id = (images.size() + 1) + extension;
        images.put(id, bytes);
        imageTypes.put(id, type == null ? "application/octet-stream" : type);
        return JSON.createArrayNode().add(base + "/images/" + id);
    }

    synchronized byte[] image(String id) {
        return images.get(id);
    }

    synchronized String imageType(String id) {
        return imageTypes.get(id);
    }

    // Perks: the first part of a perk is its claim, the second its review.

    synchronized JsonNode perks(User user, String base) {
        ObjectNode list = obj();
        ArrayNode quests = list.putArray("quests");
        for (String id : perks.keySet()) quests.add(perkJson(id, user, base));
        return list;
    }

    /** PERK_CHECK: the perk as the user stands, and how many opt-ins are left. */
    synchronized JsonNode checkPerk(User user, String id, String base) {
        progress(user, perk(id)).checkedAt = now();
        ObjectNode refreshed = obj();
        refreshed.set("quest", perkJson(id, user, base));
        refreshed.putArray("perks").addObject().putObject("perk").put("optInsRemaining", optInsRemaining(id))
                .putObject("client").put("name", perk(id).path("client").asText());
        return refreshed;
    }

    /** PERK_ADD_EVENT: completes the step for its actor. */
    synchronized JsonNode perkEvent(User user, JsonNode body, String base) {
        if (!user.id.equals(text(body, "actorId"))) throw fail(403, "the actor is not the token's user");
        JsonNode data = body.path("data"), perk = perk(data.path("questId").asText()), step = null;
        String partId = data.path("partId").asText(), key = partId + "/" + data.path("stepId").asText();
        int partIndex = perk.path("parts").path(0).path("id").asText().equals(partId) ? 0 : 1;
        for (JsonNode candidate : perk.path("parts").path(partIndex).path("steps")) {
            if (key.equals(perk.path("parts").path(partIndex).path("id").asText() + "/" + candidate.path("id").asText())) step = candidate;
        }
        if (step == null) throw fail(404, "no step " + key + " in " + perk.path("id").asText());
        Progress progress = progress(user, perk);
        if (partIndex == 0 && progress.claimedAt != null) throw badRequest("error.quest.claimed");
        if (partIndex == 1 && !reviewReady(perk, progress)) throw badRequest("error.quest.review.locked");
        String type = step.path("type").asText(), text = data.path("text").asText("").trim();
        if (!type.equals(body.path("type").asText())) throw badRequest("invalid.type");
        List<String> choices = new ArrayList<String>();
        for (JsonNode choice : step.path("beforeCompletion").path("choices")) choices.add(choice.asText());
        if (type.equals("userRadioButton") && !choices.contains(text)) throw badRequest("invalid.choice");
        if (type.equals("address") && text.isEmpty()) throw badRequest("required.address");
        progress.done.put(key, now());
        progress.data.put(key, data);
        progress.startedAt = progress.startedAt == null ? now() : progress.startedAt;
        return updated(perk, user, base);
    }

    /** PERK_CLAIM: once the claim part's steps are done; when no opt-in is left the user is waitlisted. */
    synchronized JsonNode claimPerk(User user, String id, JsonNode body, String base) {
        JsonNode perk = perk(id);
        Progress progress = progress(user, perk);
        if (progress.claimedAt == null) {
            if (stepTime(perk.path("parts").path(0), progress, true) == null) throw badRequest("error.quest.steps.incomplete");
            progress.waitlisted = optInsRemaining(id) < 1;
            progress.claimedAt = now();
            progress.claim = body;
            progress.startedAt = progress.startedAt == null ? progress.claimedAt : progress.startedAt;
        }
        return updated(perk, user, base);
    }

    private ObjectNode updated(JsonNode perk, User user, String base) {
        ObjectNode updated = obj();
        updated.set("quest", perkJson(perk.path("id").asText(), user, base));
        return updated;
    }

    private JsonNode perk(String id) {
        if (!perks.containsKey(id)) throw fail(404, "no perk " + id);
        return perks.get(id);
    }

    private static Progress progress(User user, JsonNode perk) {
        String id = perk.path("id").asText();
        if (!user.perks.containsKey(id)) user.perks.put(id, new Progress());
        return user.perks.get(id);
    }

    private int optInsRemaining(String id) {
        int remaining = perk(id).path("optIns").asInt();
        for (User user : users.values()) {
            Progress progress = user.perks.get(id);
            if (progress != null && progress.claimedAt != null && !progress.waitlisted) remaining--;
        }
        return remaining;
    }

    /** The review opens feedbackAfterHours after a claim that got an opt-in. */
    private static boolean reviewReady(JsonNode perk, Progress progress) {
        return progress.claimedAt != null && !progress.waitlisted
                && now() >= progress.claimedAt + perk.path("feedbackAfterHours").asLong() * 3600000L;
    }

    /** When the first (or the last) of the part's steps was done; the last only if all are. */
    private static Long stepTime(JsonNode part, Progress progress, boolean last) {
        Long result = null;
        for (JsonNode step : part.path("steps")) {
            Long done = progress.done.get(part.path("id").asText() + "/" + step.path("id").asText());
            if (done == null && last) return null;
            if (done != null && (result == null || (last ? done > result : done < result))) result = done;
        }
        return result;
    }

    private ObjectNode perkJson(String id, User user, String base) {
        JsonNode perk = perk(id), claimPart = perk.path("parts").path(0), reviewPart = perk.path("parts").path(1);
        Progress progress = progress(user, perk);
        boolean claimed = progress.claimedAt != null, claimStarted = stepTime(claimPart, progress, false) != null;
        boolean ready = reviewReady(perk, progress), reviewStarted = stepTime(reviewPart, progress, false) != null;
        Long reviewDone = stepTime(reviewPart, progress, true);
        ObjectNode json = obj().put("id", id);
        json.set("meta", onBase(perk.path("meta"), base));
        json.putObject("userStatus").put("createdAt", progress.createdAt).put("startedAt", progress.startedAt)
                .put("checkedAt", progress.checkedAt).put("completedAt", claimed ? reviewDone : null);
        ArrayNode parts = json.putArray("parts");
        partJson(parts, claimPart, progress, claimStarted && !claimed || claimed && progress.waitlisted, !claimStarted && !claimed)
                .putObject("userStatus").put("startedAt", stepTime(claimPart, progress, false))
                .put("completedStepsAt", stepTime(claimPart, progress, true))
                .put("claimedRewardAt", progress.claimedAt).put("completedAt", claimed && !progress.waitlisted ? progress.claimedAt : null);
        partJson(parts, reviewPart, progress, ready && reviewStarted && reviewDone == null, ready && reviewDone == null)
                .putObject("userStatus").put("startedAt", stepTime(reviewPart, progress, false)).put("completedStepsAt", reviewDone)
                .put("completedAt", reviewDone);
        return json;
    }

    private static ObjectNode partJson(ArrayNode parts, JsonNode seeded, Progress progress, boolean active, boolean canStart) {
        ObjectNode part = parts.addObject().put("id", seeded.path("id").asText()).put("isActive", active).put("canStart", canStart);
        ArrayNode steps = part.putArray("steps");
        for (JsonNode seededStep : seeded.path("steps")) {
            Long done = progress.done.get(seeded.path("id").asText() + "/" + seededStep.path("id").asText());
            ObjectNode step = ((ObjectNode) seededStep).deepCopy();
            step.putObject("userStatus").put("startedAt", done).put("completedAt", done);
            steps.add(step);
        }
        return part;
    }

    // JSON helpers

    static ObjectNode obj() {
        return JsonNodeFactory.instance.objectNode();
    }

    /** A Status: the app's Status reads the code it is given as its whole value. */
    static JsonNode ok() {
        return JsonNodeFactory.instance.textNode("ok");
    }

    /** A copy of the seeded @p node in which each path (a text that starts with "/") is on @p base. */
    private static JsonNode onBase(JsonNode node, String base) {
        if (node.isObject()) {
            ObjectNode copy = obj();
            node.fields().forEachRemaining(field -> copy.set(field.getKey(), onBase(field.getValue(), base)));
            return copy;
        }
        if (node.isArray()) {
            ArrayNode copy = JSON.createArrayNode();
            for (JsonNode item : node) copy.add(onBase(item, base));
            return copy;
        }
        return node.isTextual() && node.asText().startsWith("/") ? TextNode.valueOf(base + node.asText()) : node;
    }

    private static ObjectNode networkRef(String network) {
        return obj().put("identifier", network).put("number", NETWORKS.indexOf(network) + 1);
    }

    /** A network code the app knows, lower-cased; any other answers 400. */
    private static String network(String code) {
        String network = code == null ? "" : code.toLowerCase();
        if (!NETWORKS.contains(network)) throw badRequest("invalid.network");
        return network;
    }

    /** A field's text, trimmed, or null when it is missing, null or blank. */
    static String text(JsonNode node, String field) {
        JsonNode value = node.get(field);
        return value == null || value.isNull() || value.asText().trim().isEmpty() ? null : value.asText().trim();
    }

    private static String required(JsonNode node, String field) {
        if (text(node, field) == null) throw badRequest("required." + field);
        return text(node, field);
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    static long now() {
        return System.currentTimeMillis();
    }
}
