package com.valmelor.matrimony.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The API server stand-in's endpoints for the app's explore, matches, profiles, offers, network map. */
public final class ExploreEndpoints {

    /** The profiles matched to each candidate, by candidate_id. */
    private static final Map<String, List<JsonObject>> profiles = new ConcurrentHashMap<>();

    /** Chat requests sent to each match, by to_user_id: the sender's form. */
    private static final Map<String, List<Map<String, String>>> requests = new ConcurrentHashMap<>();

    private ExploreEndpoints() {
    }

    static void install(ApiServer server) {
        server.endpoint("search_profile/my_matches", form -> myMatches(server, form));
        server.endpoint("keyword_suggestions/search_box", form -> keywords(server, form));
        server.endpoint("chat/resend_chat_request", form -> chatRequest(server, form));
    }

    /** A profile the server has matched to the candidate. */
    public static void addProfile(String candidateId, String matchId, String matchRid, String name) {
        JsonObject profile = new JsonObject();
        profile.addProperty("user_id", matchId);
        profile.addProperty("rid", matchRid);
        profile.addProperty("user_name", name);
        profiles.computeIfAbsent(candidateId, c -> new ArrayList<>()).add(profile);
    }

    /** The chat requests the match has received, each as it was sent. */
    public static List<Map<String, String>> requestsTo(String matchId) {
        return requests.getOrDefault(matchId, new ArrayList<>());
    }

    /** Keeps the request in the match's list; the chat between the two candidates is named in the reply. */
    private static JsonObject chatRequest(ApiServer server, Map<String, String> form) {
        Map<String, String> sender = server.users.get(ApiServer.value(form, "from_user_id"));
        if (sender == null || !sender.get("user_rid").equals(ApiServer.value(form, "from_user_rid"))) {
            return ApiServer.status(ApiServer.INVALID_SESSION);
        }
        requests.computeIfAbsent(ApiServer.value(form, "to_user_id"), m -> new ArrayList<>()).add(form);
        JsonObject reply = ApiServer.status(ApiServer.OK);
        reply.addProperty("chat_individual_id", ApiServer.value(form, "candidate_id") + "_" + ApiServer.value(form, "to_user_id"));
        return reply;
    }

    /** The names of the user's matches that hold the keyword; null when none does. */
    private static JsonObject keywords(ApiServer server, Map<String, String> form) {
        if (server.knownUser(form) == null) {
            return ApiServer.status(ApiServer.INVALID_SESSION);
        }
        JsonArray names = new JsonArray();
        for (JsonObject profile : named(ApiServer.value(form, "user_id"), ApiServer.value(form, "keyword"))) {
            names.add(profile.get("user_name"));
        }
        JsonObject reply = ApiServer.status(ApiServer.OK);
        reply.add("keywords", names.size() == 0 ? JsonNull.INSTANCE : names);
        return reply;
    }

    private static List<JsonObject> named(String candidateId, String keyword) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject profile : profiles.getOrDefault(candidateId, new ArrayList<>())) {
            if (profile.get("user_name").getAsString().toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))) {
                found.add(profile.deepCopy());
            }
        }
        return found;
    }

    /** The candidate's matches whose name holds keyword_text; basic_info is null when none does. */
    private static JsonObject myMatches(ApiServer server, Map<String, String> form) {
        if (server.knownUser(form) == null) {
            return ApiServer.status(ApiServer.INVALID_SESSION);
        }
        JsonArray found = new JsonArray();
        named(ApiServer.value(form, "candidate_id"), ApiServer.value(form, "keyword_text")).forEach(found::add);
        JsonObject matches = new JsonObject();
        matches.add("basic_info", found.size() == 0 ? JsonNull.INSTANCE : found);
        matches.add("favorite_list", new JsonArray());
        JsonObject reply = ApiServer.status(ApiServer.OK);
        reply.add("user_matches", matches);
        return reply;
    }
}
