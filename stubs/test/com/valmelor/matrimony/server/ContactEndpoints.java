package com.valmelor.matrimony.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/** The API server stand-in's endpoints for the app's contacts, suggestions, invitations, candidate connections. */
public final class ContactEndpoints {

    /** The contact entries each user uploaded, by user_id, then by batch_no. */
    private static final Map<String, Map<String, JsonArray>> contacts = new ConcurrentHashMap<>();
    /** The contacts each user's partial uploads added and did not remove since, by user_id, then by number. */
    private static final Map<String, Map<String, String>> partial = new ConcurrentHashMap<>();
    /** The relations the server offers an inviter: key, then label. */
    private static final Map<String, String> relations = new ConcurrentHashMap<>();
    /** Invitations sent, each the form it came with plus the invitee's id. */
    private static final List<Map<String, String>> invitations = new ArrayList<>();

    private ContactEndpoints() {
    }

    static void install(ApiServer server) {
        server.endpoint("user_contacts/access_user_contacts", form -> {
            if (server.knownUser(form) == null) {
                return ApiServer.status(ApiServer.INVALID_SESSION);
            }
            if ("partial_contacts".equals(ApiServer.value(form, "contacts_type"))) {
                Map<String, String> held = partialContacts(ApiServer.value(form, "user_id"));
                for (JsonElement entry : JsonParser.parseString(ApiServer.value(form, "new_contacts_arr")).getAsJsonArray()) {
                    held.put(JsonParser.parseString(entry.getAsString()).getAsJsonObject().get("contact_number").getAsString(), entry.getAsString());
                }
                JsonParser.parseString(ApiServer.value(form, "detete_contacts_arr")).getAsJsonArray().forEach(number -> held.remove(number.getAsString()));
            } else {
                contacts.computeIfAbsent(ApiServer.value(form, "user_id"), u -> new ConcurrentHashMap<>())
                        .put(ApiServer.value(form, "batch_no"), JsonParser.parseString(ApiServer.value(form, "contacts_arr")).getAsJsonArray());
            }
            JsonObject reply = ApiServer.status(ApiServer.OK);
            reply.addProperty("batch_no", ApiServer.value(form, "batch_no"));
            return reply;
        });
        server.endpoint("user/get_user_relationships", form -> {
            if (server.knownUser(form) == null) {
                return ApiServer.status(ApiServer.INVALID_SESSION);
            }
            JsonObject offered = new JsonObject();
            relations.forEach(offered::addProperty);
            JsonObject reply = ApiServer.status(ApiServer.OK);
            reply.add("relations", offered);
            return reply;
        });
        server.endpoint("invitations/sent_invitations_new", form -> sendInvitation(server, form));
        server.endpoint("invitations/get_received_or_sent_invitations_new", form -> invitationsOf(server, form));
    }

    /**
     * The invitations the user sent (with the invitee's answer, its request's status) and received,
     * and in request_users_info the user on the other side of each, owner_id being its mobile number.
     */
    private static synchronized JsonObject invitationsOf(ApiServer server, Map<String, String> form) {
        if (server.knownUser(form) == null) {
            return ApiServer.status(ApiServer.INVALID_SESSION);
        }
        String userId = ApiServer.value(form, "user_id");
        JsonArray sent = new JsonArray();
        JsonArray received = new JsonArray();
        Map<String, JsonObject> others = new LinkedHashMap<>();
        for (int i = 0; i < invitations.size(); i++) {
            Map<String, String> invitation = invitations.get(i);
            JsonObject entry = new JsonObject();
            if (userId.equals(invitation.get("user_id"))) {
                entry.addProperty("invitee_id", invitation.get("invitee_id"));
                entry.addProperty("invite_status", NotificationEndpoints.requestStatus(invitation.get("invitee_id"), String.valueOf(i + 1)));
                sent.add(entry);
                others.put(invitation.get("invitee_id"), userInfo(invitation.get("invitee_id"), ApiServer.value(invitation, "invitee_rid"),
                        ApiServer.value(invitation, "invitee_contact_name"), invitation.get("invitee_contact_no")));
            } else if (userId.equals(invitation.get("invitee_id"))) {
                entry.addProperty("inviter_id", invitation.get("user_id"));
                received.add(entry);
                String number = ApiServer.value(server.users.getOrDefault(invitation.get("user_id"), new HashMap<>()), "mobile_number");
                if (!number.isEmpty()) {
                    others.put(invitation.get("user_id"), userInfo(invitation.get("user_id"), invitation.get("user_rid"),
                            ApiServer.value(invitation, "user_name"), number));
                }
            }
        }
        JsonObject requests = new JsonObject();
        requests.add("send_invitations", sent);
        requests.add("received_invitations", received);
        JsonArray users = new JsonArray();
        others.values().forEach(users::add);
        JsonObject reply = ApiServer.status(ApiServer.OK);
        reply.add("user_requests", requests);
        reply.add("request_users_info", users);
        return reply;
    }

    private static JsonObject userInfo(String id, String rid, String name, String number) {
        JsonObject user = new JsonObject();
        user.addProperty("user_id", id);
        user.addProperty("user_rid", rid);
        user.addProperty("user_name", name);
        user.addProperty("owner_id", number);
        return user;
    }

    /** An inviter invites a number once for a candidate; the invitee becomes a user when it has no id. */
    private static synchronized JsonObject sendInvitation(ApiServer server, Map<String, String> form) {
        if (server.knownUser(form) == null) {
            return ApiServer.status(ApiServer.INVALID_SESSION);
        }
        for (Map<String, String> sent : invitations) {
            if (sent.get("user_id").equals(form.get("user_id")) && sent.get("candidate_id").equals(form.get("candidate_id"))
                    && sent.get("invitee_contact_no").equals(form.get("invitee_contact_no"))) {
                JsonObject reply = ApiServer.status("1");
                reply.addProperty("error", "You have already invited " + form.get("invitee_contact_name"));
                return reply;
            }
        }
        Map<String, String> invitation = new ConcurrentHashMap<>(form);
        if (ApiServer.value(form, "invitee_id").isEmpty()) {
            String id = UUID.randomUUID().toString();
            server.addUser(id, "r-" + id);
            invitation.put("invitee_id", id);
            invitation.put("invitee_rid", "r-" + id);
        }
        invitations.add(invitation);
        NotificationEndpoints.addRequest(invitation.get("invitee_id"), request(invitation, String.valueOf(invitations.size())));
        JsonObject reply = ApiServer.status(ApiServer.OK);
        reply.addProperty("invitee_id", invitation.get("invitee_id"));
        reply.addProperty("invitee_rid", invitation.get("invitee_rid"));
        return reply;
    }

    /** The invitation as the invitee's request list shows it: unanswered, from the inviter. */
    private static JsonObject request(Map<String, String> invitation, String requestId) {
        JsonObject extra = new JsonObject();
        extra.addProperty("request_id", requestId);
        extra.addProperty("inviter_id", invitation.get("user_id"));
        extra.addProperty("invite_to_become", ApiServer.value(invitation, "invite_to_become"));
        extra.addProperty("invite_type", ApiServer.value(invitation, "invite_type"));
        extra.addProperty("candidate_id", ApiServer.value(invitation, "candidate_id"));
        extra.addProperty("candidate_rid", ApiServer.value(invitation, "candidate_rid"));
        extra.addProperty("invitee_contact_name", ApiServer.value(invitation, "invitee_contact_name"));
        JsonObject inviter = new JsonObject();
        inviter.addProperty("user_id", invitation.get("user_id"));
        inviter.addProperty("user_rid", invitation.get("user_rid"));
        inviter.addProperty("user_name", ApiServer.value(invitation, "user_name"));
        JsonArray details = new JsonArray();
        details.add(inviter);
        JsonObject request = new JsonObject();
        request.addProperty("id", "invitation-" + requestId);
        request.addProperty("message", ApiServer.value(invitation, "message"));
        request.addProperty("received_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        request.addProperty("request_status", "1");
        request.addProperty("request_type", ApiServer.value(invitation, "invite_type"));
        request.addProperty("from_name", ApiServer.value(invitation, "user_name"));
        request.addProperty("from_relation", ApiServer.value(invitation, "inviter_relation"));
        request.addProperty("for_candidate_id", ApiServer.value(invitation, "candidate_id"));
        request.add("extra_params", extra);
        request.add("user_details", details);
        return request;
    }

    /** A relation the server offers inviters from now on. */
    public static void addRelation(String key, String label) {
        relations.put(key, label);
    }

    /** The contact entries the user uploaded, by batch_no. */
    public static Map<String, JsonArray> uploadedContacts(String userId) {
        return contacts.computeIfAbsent(userId, u -> new ConcurrentHashMap<>());
    }

    /** The contact entries the user's partial uploads added and did not remove since, by number. */
    public static Map<String, String> partialContacts(String userId) {
        return partial.computeIfAbsent(userId, u -> new ConcurrentHashMap<>());
    }

    /** The invitation the user sent to a number, or null while none was sent. */
    public static synchronized Map<String, String> invitation(String userId, String number) {
        for (Map<String, String> sent : invitations) {
            if (userId.equals(sent.get("user_id")) && number.equals(sent.get("invitee_contact_no"))) {
                return sent;
            }
        }
        return null;
    }
}
