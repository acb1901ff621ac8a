package com.valmelor.matrimony.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The API server stand-in's endpoints for the app's notifications, requests, push, popups, background work. */
public final class NotificationEndpoints {

    /** Entries in one page of a list. */
    static final int PAGE = 10;
    /** Notifications by the user_id they are for, each as the list reply carries it. */
    private static final Map<String, List<JsonObject>> notifications = new ConcurrentHashMap<>();
    /** Requests (invitations) by the user_id they were sent to, each as the request list carries it. */
    private static final Map<String, List<JsonObject>> requests = new ConcurrentHashMap<>();

    /** The activity types of the pushes each user_id reported delivered (update_delivery_status). */
    private static final Map<String, List<String>> deliveries = new ConcurrentHashMap<>();
    /** The push token each user_id last sent (add_user_push_details). */
    private static final Map<String, String> pushTokens = new ConcurrentHashMap<>();

    /** The app rating each user_id last gave (rate_app). */
    private static final Map<String, String> ratings = new ConcurrentHashMap<>();

    private NotificationEndpoints() {
    }

    static void install(ApiServer server) {
        server.endpoint("notifications/get_notification_list", form -> page(server, form, notifications, "last_alert_viewed"));
        server.endpoint("notifications/get_request_list", form -> page(server, form, requests, "last_request_viewed"));
        server.endpoint("invitations/sent_response_for_invitation_new", form -> answerRequest(server, form));
        server.endpoint("user/get_user_details", form -> userDetails(server, form));
        server.endpoint("notifications/update_delivery_status", form -> {
            if (server.knownUser(form) == null) {
                return ApiServer.status(ApiServer.INVALID_SESSION);
            }
            deliveries.computeIfAbsent(ApiServer.value(form, "user_id"), u -> new ArrayList<>()).add(ApiServer.value(form, "activity_type"));
            return ApiServer.status(ApiServer.OK);
        });
        server.endpoint("profile/rate_app", form -> {
            if (server.knownUser(form) == null) {
                return ApiServer.status(ApiServer.INVALID_SESSION);
            }
            ratings.put(ApiServer.value(form, "user_id"), ApiServer.value(form, "rating"));
            return ApiServer.status(ApiServer.OK);
        });
        server.endpoint("register_profile/add_user_push_details", form -> {
            if (!server.users.containsKey(ApiServer.value(form, "user_id")) || ApiServer.value(form, "device_token").isEmpty()) {
                return ApiServer.status("1");
            }
            pushTokens.put(ApiServer.value(form, "user_id"), ApiServer.value(form, "device_token"));
            return ApiServer.status(ApiServer.OK);
        });
    }

    /** A notification for the user (its id, message, received_time, notify_type, from_* and for_* fields). */
    public static void addNotification(String userId, JsonObject notification) {
        notifications.computeIfAbsent(userId, u -> new ArrayList<>()).add(notification);
    }

    /**
     * A request for the user (id, message, received_time, request_status "1" while unanswered,
     * request_type, from_name, from_relation, extra_params with its request_id).
     */
    public static void addRequest(String userId, JsonObject request) {
        requests.computeIfAbsent(userId, u -> new ArrayList<>()).add(request);
    }

    /** Gives a user the server holds the name its details carry. */
    public static void nameUser(ApiServer server, String userId, String name) {
        server.users.get(userId).put("user_name", name);
    }

    /** A known user asks for the details of candidate_adviser_id (with its rid): id, rid and name. */
    private static JsonObject userDetails(ApiServer server, Map<String, String> form) {
        Map<String, String> other = server.users.get(ApiServer.value(form, "candidate_adviser_id"));
        if (!server.users.containsKey(ApiServer.value(form, "user_id")) || other == null
                || !other.get("user_rid").equals(ApiServer.value(form, "candidate_adviser_rid"))) {
            return ApiServer.status("1");
        }
        JsonObject details = new JsonObject();
        details.addProperty("user_id", other.get("user_id"));
        details.addProperty("rid", other.get("user_rid"));
        details.addProperty("user_name", other.get("user_name"));
        JsonObject info = new JsonObject();
        info.add("user_details", details);
        JsonObject reply = ApiServer.status(ApiServer.OK);
        reply.add("user_info", info);
        return reply;
    }

    /** The request_status of the user's request request_id, or null while it has none. */
    public static String requestStatus(String userId, String requestId) {
        for (JsonObject request : requests.getOrDefault(userId, new ArrayList<>())) {
            if (request.getAsJsonObject("extra_params").get("request_id").getAsString().equals(requestId)) {
                return request.get("request_status").getAsString();
            }
        }
        return null;
    }

    /** The activity types of the pushes the user reported delivered, in order. */
    public static List<String> deliveries(String userId) {
        return deliveries.getOrDefault(userId, new ArrayList<>());
    }

    /** The app rating the user last sent, or null. */
    public static String rating(String userId) {
        return ratings.get(userId);
    }

    /** The push token the user's device last sent, or null. */
    public static String pushToken(String userId) {
        return pushTokens.get(userId);
    }

    /** Answers the user's unanswered request request_id with response_status (3 accepted, 4 ignored). */
    private static JsonObject answerRequest(ApiServer server, Map<String, String> form) {
        if (server.knownUser(form) == null) {
            return ApiServer.status(ApiServer.INVALID_SESSION);
        }
        for (JsonObject request : requests.getOrDefault(ApiServer.value(form, "user_id"), new ArrayList<>())) {
            if (request.getAsJsonObject("extra_params").get("request_id").getAsString().equals(ApiServer.value(form, "request_id"))
                    && request.get("request_status").getAsString().equals("1")) {
                request.addProperty("request_status", ApiServer.value(form, "response_status"));
                request.addProperty("respond_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
                return ApiServer.status(ApiServer.OK);
            }
        }
        return ApiServer.status("1");
    }

    /**
     * The user's entries newest first, the page after the one whose id is last_message_id; new_count
     * counts those received after the viewed time the app sent.
     */
    private static JsonObject page(ApiServer server, Map<String, String> form, Map<String, List<JsonObject>> lists, String viewedKey) {
        if (server.knownUser(form) == null) {
            return ApiServer.status(ApiServer.INVALID_SESSION);
        }
        List<JsonObject> all = new ArrayList<>(lists.getOrDefault(ApiServer.value(form, "user_id"), new ArrayList<>()));
        all.sort(Comparator.comparing((JsonObject n) -> n.get("received_time").getAsString()).reversed());
        int start = 0;
        int fresh = 0;
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).get("id").getAsString().equals(ApiServer.value(form, "last_message_id"))) {
                start = i + 1;
            }
            if (all.get(i).get("received_time").getAsString().compareTo(ApiServer.value(form, viewedKey)) > 0) {
                fresh++;
            }
        }
        JsonArray result = new JsonArray();
        all.subList(start, Math.min(all.size(), start + PAGE)).forEach(result::add);
        JsonObject reply = ApiServer.status(ApiServer.OK);
        reply.addProperty("new_count", String.valueOf(fresh));
        reply.add("result", result);
        return reply;
    }
}
