/*
 * Works from plain regular expressions over the fetched HTML instead of Readability's scoring of
 * the page's blocks. The content is the whole first article or body element. The confidence is
 * only 0.0 or 1.0, where Readability gives a score between them.
 */
package com.sydefen.android.stub;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.*;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The Readability parser's part of the stand-in: fetches the page at a URL and answers, at the JSON
 * root, what ReadabilityArticle and ReadabilityConfidence read. Errors are {"error": true,
 * "messages": ...}: 400 for no http(s) URL, 404 when the page answers 404 or 410, 502 when it
 * cannot be fetched or answers another error.
 */
final class Readability {

    private static final int MAX_BYTES = 2 << 20;
    private static final Pattern TITLE = Pattern.compile("(?is)<title\\b[^>]*>(.*?)</title>");
    private static final Pattern ARTICLE = Pattern.compile("(?is)<article\\b[^>]*>(.*)</article>");
    private static final Pattern BODY = Pattern.compile("(?is)<body\\b[^>]*>(.*)</body>");
    private static final Pattern META = Pattern.compile("(?is)<meta\\s[^>]*>");
    private static final Pattern ATTRIBUTE = Pattern.compile("(?is)([\\w:-]+)\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)'|([^\\s\"'>]+))");
    private static final Pattern HIDDEN = Pattern.compile("(?is)<(script|style|noscript|template)\\b[^>]*>.*?</\\1\\s*>|<!--.*?-->");
    private static final Pattern ENTITY = Pattern.compile("&(#[xX][0-9a-fA-F]+|#\\d+|amp|lt|gt|quot|apos|nbsp);");
    private static final Pattern CHARSET = Pattern.compile("(?i)charset=\"?([\\w.:-]+)");

    private Readability() {
    }

    /** The article: title from title, author and date_published from meta tags, content from article, else body. */
    static ObjectNode parse(String address) {
        String[] page = fetch(address);
        String html = page[1], title = group(TITLE, html);
        Map<String, String> metas = metas(html);
        String published = metas.get("article:published_time");
        String content = group(ARTICLE, html) != null ? group(ARTICLE, html) : group(BODY, html) != null ? group(BODY, html) : html;
        content = HIDDEN.matcher(content).replaceAll("").trim();
        String text = text(content);
        return State.obj().put("url", page[0]).put("title", title == null ? null : text(title)).put("author", metas.get("author"))
                .put("excerpt", text.length() <= 200 ? text : text.substring(0, Math.max(text.lastIndexOf(' ', 200), 150)) + "\u2026")
                .put("content", content).put("domain", url(page[0]).getHost()).put("word_count", text.isEmpty() ? 0 : text.split(" ").length)
                .put("date_published", published != null && published.matches("\\d{4}-\\d{2}-\\d{2}.*") ? published : null);
    }

    /** 1.0 when the page has a title and some text, else 0.0, also when it cannot be fetched. */
    static ObjectNode confidence(String address) {
        double confidence;
        try {
            ObjectNode article = parse(address);
            confidence = article.path("title").asText("").isEmpty() || article.path("word_count").asInt() == 0 ? 0.0 : 1.0;
        } catch (State.Fail fail) {
            if (fail.status == 400) throw fail;
            confidence = 0.0;
        }
        return State.obj().put("url", address).put("confidence", confidence);
    }

    /** The final URL, after redirects, and the page's text. */
    private static String[] fetch(String address) {
        URL url = url(address);
        if (url == null || !url.getProtocol().matches("https?") || url.getHost().isEmpty()) throw error(400, "not an http(s) URL: " + address);
        try {
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(3000);
            connection.setReadTimeout(5000);
            connection.setRequestProperty("User-Agent", "Readability stand-in");
            connection.setRequestProperty("Accept", "text/html,application/xhtml+xml,*/*");
            int status = connection.getResponseCode();
            if (status >= 400) throw error(status == 404 || status == 410 ? 404 : 502, "the page answered " + status);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; bytes.size() < MAX_BYTES && (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
            }
            Matcher charset = CHARSET.matcher(String.valueOf(connection.getContentType()));
            Charset encoding = charset.find() && Charset.isSupported(charset.group(1)) ? Charset.forName(charset.group(1)) : Charset.forName("UTF-8");
            return new String[]{connection.getURL().toString(), new String(bytes.toByteArray(), encoding)};
        } catch (IOException e) {
            throw error(502, "cannot fetch " + address + ": " + e);
        }
    }

    private static URL url(String address) {
        try {
            return new URL(String.valueOf(address));
        } catch (IOException e) {
            return null;
        }
    }

    private static State.Fail error(int status, String message) {
        return new State.Fail(status, State.obj().put("error", true).put("messages", message));
    }

    /** The content of each meta tag by its name or property, lower-cased; the first one wins. */
    private static Map<String, String> metas(String html) {
        Map<String, String> metas = new HashMap<String, String>();
        for (Matcher tag = META.matcher(html); tag.find(); ) {
            Map<String, String> attributes = new HashMap<String, String>();
            for (Matcher attribute = ATTRIBUTE.matcher(tag.group()); attribute.find(); ) {
                String value = attribute.group(2) != null ? attribute.group(2) : attribute.group(3) != null ? attribute.group(3) : attribute.group(4);
                attributes.put(attribute.group(1).toLowerCase(), unescape(value).trim());
            }
            String key = attributes.containsKey("name") ? attributes.get("name") : attributes.get("property");
            if (key != null && attributes.containsKey("content") && !metas.containsKey(key.toLowerCase())) {
                metas.put(key.toLowerCase(), attributes.get("content"));
            }
        }
        return metas;
    }

    private static String group(Pattern pattern, String html) {
        Matcher matcher = pattern.matcher(html);
        return matcher.find() ? matcher.group(1) : null;
    }

    /** Visible text: no scripts, styles or tags, entities decoded, white space collapsed. */
    private static String text(String html) {
        String text = HIDDEN.matcher(html).replaceAll(" ").replaceAll("<[^>]*>", " ");
        return unescape(text).replace('\u00a0', ' ').replaceAll("\\s+", " ").trim();
    }

    private static String unescape(String text) {
        Matcher entity = ENTITY.matcher(text);
        StringBuffer out = new StringBuffer();
        while (entity.find()) {
            String name = entity.group(1), replacement;
            try {
                replacement = name.matches("#[xX].*") ? new String(Character.toChars(Integer.parseInt(name.substring(2), 16)))
                        : name.startsWith("#") ? new String(Character.toChars(Integer.parseInt(name.substring(1))))
                        : name.equals("amp") ? "&" : name.equals("lt") ? "<" : name.equals("gt") ? ">"
                        : name.equals("quot") ? "\"" : name.equals("apos") ? "'" : "\u00a0";
            } catch (IllegalArgumentException e) {
                replacement = entity.group();
            }
            entity.appendReplacement(out, Matcher.quoteReplacement(replacement));
        }
        return entity.appendTail(out).toString();
    }
}
