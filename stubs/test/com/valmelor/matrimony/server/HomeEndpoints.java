package com.valmelor.matrimony.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The API server stand-in's endpoints for the app's home screen, role switch. */
public final class HomeEndpoints {

    /** The candidates each user advises (roles to switch to), by user_id. */
    private static final Map<String, List<JsonObject>> roles = new ConcurrentHashMap<>();

    private HomeEndpoints() {
    }

    static void install(ApiServer server) {
        server.endpoint("user/get_roles_for_switching", form -> rolesFor(server, form));
        server.endpoint("user/user_switch_role", form -> switchRole(server, form));
    }

    /** A candidate the user advises, with the candidate status the server keeps for it. */
    public static void addRole(String userId, String candidateId, String candidateRid, String name, String status) {
        JsonObject role = new JsonObject();
        role.addProperty("candidate_id", candidateId);
        role.addProperty("candidate_rid", candidateRid);
        role.addProperty("candidate_name", name);
        role.addProperty("candidate_status", status);
        role.addProperty("candidate_relation", "friend");
        roles.computeIfAbsent(userId, u -> new ArrayList<>()).add(role);
    }

    /** The user no longer advises anyone. */
    public static void removeRoles(String userId) {
        roles.remove(userId);
    }

    private static JsonObject rolesFor(ApiServer server, Map<String, String> form) {
        Map<String, String> user = server.knownUser(form);
        if (user == null) {
            return ApiServer.status(ApiServer.INVALID_SESSION);
        }
        JsonObject data = new JsonObject();
        data.addProperty("user_rid", user.get("user_rid"));
        data.addProperty("is_candidate", "1");
        data.addProperty("tiny_photo_rounded", "");
        data.addProperty("last_role_switched_id", user.getOrDefault("last_role_switched_id", user.get("user_id")));
        data.addProperty("found_mymatch_status", "0");
        JsonArray advisersFor = new JsonArray();
        roles.getOrDefault(user.get("user_id"), new ArrayList<>()).forEach(advisersFor::add);
        data.add("advisers_for", advisersFor);
        JsonObject merge = AccountEndpoints.mergeChatGroup(server, user);
        if (merge != null) {
            data.add("merge_chat_group", merge);
        }
        JsonObject reply = ApiServer.status(ApiServer.OK);
        reply.add("roles", data);
        return reply;
    }

    /** Switches only to the user's own profile or to a candidate the user advises. */
    private static JsonObject switchRole(ApiServer server, Map<String, String> form) {
        Map<String, String> user = server.knownUser(form);
        if (user == null) {
            return ApiServer.status(ApiServer.INVALID_SESSION);
        }
        String switched = ApiServer.value(form, "switched_user_id");
        boolean known = switched.equals(user.get("user_id")) || roles.getOrDefault(user.get("user_id"), new ArrayList<>())
                .stream().anyMatch(role -> role.get("candidate_id").getAsString().equals(switched));
        if (!known) {
            return ApiServer.status("1");
        }
        user.put("last_role_switched_id", switched);
        JsonObject reply = ApiServer.status(ApiServer.OK);
        reply.addProperty("switched_user_id", switched);
        return reply;
    }
}
