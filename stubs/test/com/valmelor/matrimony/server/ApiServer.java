/*
 * Stand-in for the app's web API server (the maker's server, which can't be had): a small
 * in-memory HTTP server on 127.0.0.1 that answers the form POSTs of MatrimonyApi that the jobs
 * make, from what it was sent and what it stored, in the reply shapes the app's callbacks parse,
 * and serves the profile photos it keeps (GET photos/{user_id}). It stands in for Google Places
 * and the web site's pages too (LocationEndpoints, WebPages), and points the app at itself for each.
 */
package com.valmelor.matrimony.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.valmelor.matrimony.utils.ApiClient;
import com.valmelor.matrimony.utils.CountryCallingCodes;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ApiServer {

    static final String OK = "0";
    /** The user is not known: an invalid session. */
    static final String INVALID_SESSION = CountryCallingCodes.phoneCodeTertiary;

    /** The vendor user it holds for feedback and customer support; get_status names it in feedback_params. */
    public static final String FEEDBACK_VENDOR = "support-vendor";

    private static ApiServer shared;

    private HttpServer http;
    private final int port;

    /** Texts the server hands out, by language ("lang" field), then by StringIds name. */
    private final Map<String, Map<String, String>> texts = new ConcurrentHashMap<>();
    /** Users by user_id: user_rid, chat_password and what the app saved for them. */
    final Map<String, Map<String, String>> users = new ConcurrentHashMap<>();
    /** Devices registered through save_device_info, by android_id. */
    private final Map<String, Map<String, String>> devices = new ConcurrentHashMap<>();
    /** Match ids found for a candidate; none has been viewed yet. */
    final Map<String, List<String>> matches = new ConcurrentHashMap<>();

    /** The endpoints it answers, by path; each area of the app adds its own (install). */
    private final Map<String, Function<Map<String, String>, JsonObject>> endpoints = new ConcurrentHashMap<>();
    /** Popups the config reply names (dynamic_popup), in the order they were added. */
    private final JsonArray dynamicPopups = new JsonArray();

    private ApiServer() throws IOException {
        endpoint("register_profile/get_status", this::splashConfig);
        endpoint("experiment/text_content/eng", this::textContent);
        endpoint("search_profile/match_result_stats", this::matchResultStats);
        endpoint("register_profile/save_device_info", this::saveDeviceInfo);
        endpoint("chat/get_beltabex_info", this::getBeltabexInfo);
        endpoint("chat/save_beltabex_info", this::saveBeltabexInfo);
        HomeEndpoints.install(this);
        StartEndpoints.install(this);
        ExploreEndpoints.install(this);
        NotificationEndpoints.install(this);
        AccountEndpoints.install(this);
        ContactEndpoints.install(this);
        ChatEndpoints.install(this);
        LocationEndpoints.install(this);
        addUser(FEEDBACK_VENDOR, FEEDBACK_VENDOR + "-r");
        listen(0);
        port = http.getAddress().getPort();
    }

    private void listen(int onPort) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), onPort), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /**
     * Starts the server once per JVM, on a free port, and points ApiClient at it (ApiClient reads
     * its base URL once). After stop() it listens again on the same port, with what it stored.
     */
    public static synchronized ApiServer start() throws IOException {
        if (shared == null) {
            shared = new ApiServer();
            System.setProperty(ApiClient.BASE_URL_PROPERTY, shared.baseUrl());
            System.setProperty("matrimony.places.base_url", shared.baseUrl());
            System.setProperty(ApiClient.WEB_BASE_URL_PROPERTY, shared.baseUrl());
        } else if (shared.http == null) {
            shared.listen(shared.port);
        }
        return shared;
    }

    /** Stops listening, so requests fail to connect until the next start(). */
    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    private String baseUrl() {
        return "http://127.0.0.1:" + port + "/";
    }

    /** Content the server side holds: the text for one string key in one language. */
    public void putText(String lang, String key, String value) {
        texts.computeIfAbsent(lang, l -> new ConcurrentHashMap<>()).put(key, value);
    }

    /** A user account on the server; the server picks its chat password. */
    public void addUser(String userId, String userRid) {
        Map<String, String> user = new ConcurrentHashMap<>();
        user.put("user_id", userId);
        user.put("user_rid", userRid);
        user.put("chat_password", UUID.randomUUID().toString());
        users.put(userId, user);
    }

    /** Answers the form POSTs to path (no leading slash) with what the function makes of the form. */
    void endpoint(String path, Function<Map<String, String>, JsonObject> answer) {
        endpoints.put(path, answer);
    }

    /** A popup the config reply names from now on (a dynamic_popup entry). */
    public void addPopup(JsonObject popup) {
        dynamicPopups.add(popup);
    }

    /** The config reply stops naming the popup. */
    public void removePopup(JsonObject popup) {
        dynamicPopups.remove(popup);
    }

    public void addMatch(String candidateId, String matchId) {
        matches.computeIfAbsent(candidateId, c -> new ArrayList<>()).add(matchId);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Map<String, String> form = parseForm(exchange);
        Map<String, String> owner = users.get(path.replaceFirst("^photos/", ""));
        if (path.startsWith("photos/") && owner != null && owner.containsKey("photo")) {
            byte[] photo = owner.get("photo").getBytes(StandardCharsets.ISO_8859_1);
            exchange.sendResponseHeaders(200, photo.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(photo);
            }
            return;
        }
        boolean page = WebPages.serves(path);
        Function<Map<String, String>, JsonObject> endpoint = endpoints.get(path);
        Object reply = page ? WebPages.page(this, path, form) : endpoint == null ? null : endpoint.apply(form);
        byte[] body = (reply != null ? reply.toString() : page ? WebPages.NOT_FOUND : "{}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", page ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonObject splashConfig(Map<String, String> form) {
        JsonObject reply = status(OK);
        Map<String, String> user = users.get(value(form, "user_id"));
        if (user != null) {
            user.put("instance_id", value(form, "instance_id"));
            user.put("install_version_code", value(form, "install_version_code"));
            user.put("install_version_name", value(form, "install_version_name"));
            JsonObject feedback = new JsonObject();
            feedback.addProperty("user_id", FEEDBACK_VENDOR);
            feedback.addProperty("user_rid", users.get(FEEDBACK_VENDOR).get("user_rid"));
            reply.add("feedback_params", feedback);
            JsonObject details = new JsonObject();
            details.addProperty("user_rid", user.get("user_rid"));
            reply.add("user_details", details);
        }
        reply.add("dynamic_popup", dynamicPopups.deepCopy());
        return reply;
    }

    private JsonObject textContent(Map<String, String> form) {
        JsonObject reply = status(OK);
        JsonObject strings = new JsonObject();
        Map<String, String> forLang = texts.getOrDefault(value(form, "lang"), new HashMap<>());
        for (Map.Entry<String, String> text : forLang.entrySet()) {
            strings.addProperty(text.getKey(), text.getValue());
        }
        reply.add("strings", strings);
        return reply;
    }

    private JsonObject matchResultStats(Map<String, String> form) {
        String candidateId = value(form, "candidate_id").isEmpty() ? value(form, "user_id") : value(form, "candidate_id");
        List<String> found = matches.getOrDefault(candidateId, new ArrayList<>());
        JsonObject count = new JsonObject();
        count.addProperty("unviewed", found.size());
        JsonObject reply = status(OK);
        reply.add("match_count", count);
        return reply;
    }

    private JsonObject saveDeviceInfo(Map<String, String> form) {
        if (value(form, "android_id").isEmpty()) {
            return status("1");
        }
        devices.put(value(form, "android_id"), new ConcurrentHashMap<>(form));
        return status(OK);
    }

    private JsonObject getBeltabexInfo(Map<String, String> form) {
        Map<String, String> user = knownUser(form);
        if (user == null) {
            return status(INVALID_SESSION);
        }
        JsonObject data = new JsonObject();
        data.addProperty("chat_password", user.get("chat_password"));
        if (user.containsKey("beltabex_device_key")) {
            data.addProperty("beltabex_device_key", user.get("beltabex_device_key"));
        }
        JsonObject reply = status(OK);
        reply.add("data", data);
        return reply;
    }

    private JsonObject saveBeltabexInfo(Map<String, String> form) {
        Map<String, String> user = knownUser(form);
        if (user == null) {
            return status(INVALID_SESSION);
        }
        for (String key : new String[]{"beltabex_authorization", "beltabex_access_token", "app_id",
                "platfom_type", "beltabex_device_key"}) {
            user.put(key, value(form, key));
        }
        return status(OK);
    }

    /** The user the form's user_id names, when its user_rid matches too. */
    Map<String, String> knownUser(Map<String, String> form) {
        Map<String, String> user = users.get(value(form, "user_id"));
        if (user == null || !user.get("user_rid").equals(value(form, "user_rid"))) {
            return null;
        }
        return user;
    }

    static JsonObject status(String status) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        return reply;
    }

    static String value(Map<String, String> form, String key) {
        String value = form.get(key);
        return value == null ? "" : value;
    }

    /**
     * The fields of a URL-encoded or a multipart/form-data body, and of the URL's query. A file part is kept under its
     * name as its bytes, one ISO-8859-1 char a byte (getBytes(ISO_8859_1) gives them back).
     */
    private static Map<String, String> parseForm(HttpExchange exchange) throws IOException {
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        Map<String, String> form = new LinkedHashMap<>();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            String boundary = "--" + type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
            for (String part : new String(bytes, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
                int headEnd = part.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(headEnd < 0 ? "" : part.substring(0, headEnd));
                if (name.find()) {
                    String value = part.substring(headEnd + 4, part.length() - 2);
                    form.put(name.group(1), part.substring(0, headEnd).contains("filename=") ? value
                            : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
            return form;
        }
        String query = exchange.getRequestURI().getRawQuery();
        String body = new String(bytes, StandardCharsets.UTF_8) + (query == null ? "" : "&" + query);
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return form;
    }
}
