package com.valmelor.matrimony.server;

import static com.valmelor.matrimony.server.ApiServer.status;
import static com.valmelor.matrimony.server.ApiServer.value;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ConcurrentHashMap;

/** The API server stand-in's endpoints for the app's chat interface, advisers, chat profiles, sharing. */
public final class ChatEndpoints {

    /** Individual chats by chat id: chat_individual_id, from/to user ids and rids, candidate1/2 ids and rids, chat_status, is_ended. */
    static final Map<String, Map<String, String>> chats = new ConcurrentHashMap<>();

    /** Adviser suggestions by candidate id: user_id, user_rid, owner_id, user_name. */
    static final Map<String, List<Map<String, String>>> suggestions = new ConcurrentHashMap<>();
    /** Advisers by candidate id: adviser_id, adviser_rid, owner_id, user_name. */
    static final Map<String, List<Map<String, String>>> advisers = new ConcurrentHashMap<>();
    /** Profiles shared into chats: chat_shared_list_id, chat_group_id, chat_conversation_type, to_user_id, candidate_id, shared_profile_id/rid, name, like_count, dislike_count. */
    static final List<Map<String, String>> sharedProfiles = new CopyOnWriteArrayList<>();
    /** Profiles each candidate shortlisted: user_id, rid, user_name, age. */
    static final Map<String, List<Map<String, String>>> shortlists = new ConcurrentHashMap<>();
    /** Group chats created, by chat_group_id: their forms (group_type, group_members). */
    static final Map<String, Map<String, String>> groups = new ConcurrentHashMap<>();
    /** Invitations sent, as their forms. */
    static final List<Map<String, String>> invitations = new CopyOnWriteArrayList<>();

    private ChatEndpoints() {
    }

    static void install(ApiServer server) {
        server.endpoint("chat/check_chat_existence", form -> chatExistence(server, form));
        server.endpoint("chat/start_new_chat", ChatEndpoints::startChat);
        server.endpoint("chat/update_chat_status", ChatEndpoints::updateChatStatus);
        server.endpoint("Chat/get_chat_contact_list", form -> chatContactList(server, form));
        server.endpoint("invitations/sent_invitations", form -> sendInvitation(server, form));
        server.endpoint("chat/get_advisers_list", form -> advisersList(server, form));
        server.endpoint("chat/check_shared_profile_existence", ChatEndpoints::sharedProfileExistence);
        server.endpoint("chat/get_individual_chat_shared_profiles", ChatEndpoints::chatSharedProfiles);
        server.endpoint("chat/get_group_data", ChatEndpoints::chatSharedProfiles);
        server.endpoint("chat/save_shared_profiles", ChatEndpoints::saveSharedProfile);
        server.endpoint("chat/get_to_profile_details", form -> toProfileDetails(server, form));
        server.endpoint("search_profile/activity_by_me", form -> shortlisted(server, form));
        server.endpoint("Chat/create_group", form -> createGroup(server, form));
    }

    /** A chat request from one user to another, for their candidates; it starts as requested (chat_status "1"). */
    public static void addChat(String chatId, String fromId, String fromRid, String toId, String toRid,
                               String candidate1Id, String candidate1Rid, String candidate2Id, String candidate2Rid) {
        Map<String, String> chat = new ConcurrentHashMap<>();
        String[] keys = {"from_id", "from_rid", "to_id", "to_rid", "candidate1_id", "candidate1_rid", "candidate2_id", "candidate2_rid"};
        String[] values = {fromId, fromRid, toId, toRid, candidate1Id, candidate1Rid, candidate2Id, candidate2Rid};
        for (int i = 0; i < keys.length; i++) {
            chat.put(keys[i], values[i]);
        }
        chat.put("chat_individual_id", chatId);
        chat.put("chat_status", "1");
        chat.put("is_ended", "0");
        chats.put(chatId, chat);
    }

    /** The chat between the two users (either side first), or null. */
    public static String chatId(String userId, String otherUserId) {
        for (Map.Entry<String, Map<String, String>> chat : chats.entrySet()) {
            Map<String, String> fields = chat.getValue();
            if ((fields.get("from_id").equals(userId) && fields.get("to_id").equals(otherUserId))
                    || (fields.get("from_id").equals(otherUserId) && fields.get("to_id").equals(userId))) {
                return chat.getKey();
            }
        }
        return null;
    }

    /** The chat between the two users, started now as requested unless they have one; the support vendor accepts it at once. */
    private static JsonObject startChat(Map<String, String> form) {
        String chatId = chatId(value(form, "from_user_id"), value(form, "to_user_id"));
        if (chatId == null) {
            chatId = String.valueOf(1000 + chats.size());
            addChat(chatId, value(form, "from_user_id"), value(form, "from_user_rid"), value(form, "to_user_id"),
                    value(form, "to_user_rid"), value(form, "candidate_id"), value(form, "candidate_rid"), "", "");
            if (ApiServer.FEEDBACK_VENDOR.equals(value(form, "to_user_id"))) {
                chats.get(chatId).put("chat_status", "2");
            }
        }
        JsonObject reply = status(ApiServer.OK);
        reply.addProperty("chat_individual_id", chatId);
        return reply;
    }

    /** The chat's stored field, e.g. chat_status. */
    public static String chatField(String chatId, String key) {
        return chats.get(chatId).get(key);
    }

    /** A user the server suggests as an adviser for the candidate. */
    public static void addSuggestion(String candidateId, String userId, String userRid, String ownerId, String userName) {
        Map<String, String> suggestion = new ConcurrentHashMap<>();
        suggestion.put("user_id", userId);
        suggestion.put("user_rid", userRid);
        suggestion.put("owner_id", ownerId);
        suggestion.put("user_name", userName);
        suggestions.computeIfAbsent(candidateId, c -> new CopyOnWriteArrayList<>()).add(suggestion);
    }

    /** A profile shared into the chat for the candidate, with its likes and dislikes. */
    public static void addSharedProfile(String chatGroupId, String candidateId, String profileId, String profileRid,
                                        String name, int likes, int dislikes) {
        Map<String, String> form = new ConcurrentHashMap<>();
        String[] keys = {"chat_group_id", "candidate_id", "shared_profile_id", "shared_profile_rid", "shared_profile_name", "like_count", "dislike_count"};
        String[] values = {chatGroupId, candidateId, profileId, profileRid, name, String.valueOf(likes), String.valueOf(dislikes)};
        for (int i = 0; i < keys.length; i++) {
            form.put(keys[i], values[i]);
        }
        saveSharedProfile(form);
    }

    /** The profile (shared_profile_id) shared into the chat, as kept (its name under "name"), or null. */
    public static Map<String, String> sharedProfile(String chatGroupId, String profileId) {
        for (Map<String, String> shared : sharedProfiles) {
            if (shared.get("chat_group_id").equals(chatGroupId) && shared.get("shared_profile_id").equals(profileId)) {
                return shared;
            }
        }
        return null;
    }

    /** Keeps a profile shared into a chat, as a new shared list entry; replies with its id. */
    private static JsonObject saveSharedProfile(Map<String, String> form) {
        Map<String, String> shared = new ConcurrentHashMap<>();
        shared.put("chat_shared_list_id", "sl-" + (sharedProfiles.size() + 1));
        for (String key : new String[]{"chat_group_id", "chat_conversation_type", "chat_indl_grp_type", "to_user_id", "candidate_id", "shared_profile_id", "shared_profile_rid", "like_count", "dislike_count"}) {
            shared.put(key, value(form, key));
        }
        shared.put("name", value(form, "shared_profile_name"));
        sharedProfiles.add(shared);
        JsonObject reply = status(ApiServer.OK);
        reply.addProperty("shared_profile_list_id", shared.get("chat_shared_list_id"));
        return reply;
    }

    /** Where the candidate has shared this profile, with its counts (JSON null when never shared). */
    private static JsonObject sharedProfileExistence(Map<String, String> form) {
        JsonArray details = new JsonArray();
        JsonObject overall = null;
        for (Map<String, String> shared : sharedProfiles) {
            if (shared.get("candidate_id").equals(value(form, "candidate_id"))
                    && shared.get("shared_profile_id").equals(value(form, "shared_profile_id"))) {
                JsonObject list = new JsonObject();
                list.addProperty("chat_shared_list_id", shared.get("chat_shared_list_id"));
                details.add(list);
                overall = new JsonObject();
                for (String key : new String[]{"like_count", "dislike_count", "shared_profile_id", "shared_profile_rid"}) {
                    overall.addProperty(key, shared.get(key));
                }
            }
        }
        JsonObject reply = status(ApiServer.OK);
        reply.add("shared_profile_details", details);
        reply.add("shared_profile_overall_data", overall);
        reply.add("shared_profile_user_action", new JsonArray());
        return reply;
    }

    /** The profiles shared into the chat (chat_group_id), each with its like and dislike totals. */
    private static JsonObject chatSharedProfiles(Map<String, String> form) {
        JsonArray list = new JsonArray();
        for (Map<String, String> shared : sharedProfiles) {
            if (shared.get("chat_group_id").equals(value(form, "chat_group_id"))) {
                JsonObject profile = new JsonObject();
                profile.addProperty("uid", shared.get("shared_profile_id"));
                profile.addProperty("rid", shared.get("shared_profile_rid"));
                profile.addProperty("name", shared.get("name"));
                profile.addProperty("profile_photo", "");
                profile.addProperty("profile_cover_photo", "");
                JsonArray details = new JsonArray();
                details.add(profile);
                JsonObject item = new JsonObject();
                item.add("shared_profile_details", details);
                item.addProperty("total_like", shared.get("like_count"));
                item.addProperty("total_dislike", shared.get("dislike_count"));
                list.add(item);
            }
        }
        JsonObject reply = status(ApiServer.OK);
        reply.add("shared_profiles", list);
        return reply;
    }

    /** The members (as the app sent them) of the candidate's group chats. */
    public static List<String> groupMembersOf(String candidateId) {
        List<String> members = new CopyOnWriteArrayList<>();
        for (Map<String, String> group : groups.values()) {
            if (group.get("candidate_id").equals(candidateId)) {
                members.add(group.get("group_members"));
            }
        }
        return members;
    }

    private static JsonObject createGroup(ApiServer server, Map<String, String> form) {
        if (server.knownUser(form) == null) {
            return status(ApiServer.INVALID_SESSION);
        }
        String groupId = "cg-" + (groups.size() + 1);
        groups.put(groupId, new ConcurrentHashMap<>(form));
        JsonObject reply = status(ApiServer.OK);
        reply.addProperty("chat_group_id", groupId);
        return reply;
    }

    /** A profile the candidate shortlisted. */
    public static void shortlist(String candidateId, String userId, String rid, String userName) {
        Map<String, String> match = new ConcurrentHashMap<>();
        match.put("user_id", userId);
        match.put("rid", rid);
        match.put("user_name", userName);
        match.put("age", "27");
        shortlists.computeIfAbsent(candidateId, c -> new CopyOnWriteArrayList<>()).add(match);
    }

    /** The candidate's shortlisted profiles (user_matches null when there are none). */
    private static JsonObject shortlisted(ApiServer server, Map<String, String> form) {
        if (server.knownUser(form) == null) {
            return status(ApiServer.INVALID_SESSION);
        }
        JsonObject reply = status(ApiServer.OK);
        List<Map<String, String>> found = shortlists.get(value(form, "candidate_id"));
        if (found == null) {
            reply.add("user_matches", null);
            return reply;
        }
        JsonArray list = new JsonArray();
        for (Map<String, String> match : found) {
            list.add(json(match));
        }
        JsonObject matches = new JsonObject();
        matches.add("basic_info", list);
        reply.add("user_matches", matches);
        return reply;
    }

    /** The name and gender ("1" male) the user's profile holds on the server. */
    public static void describeUser(ApiServer server, String userId, String userName, String gender) {
        server.users.get(userId).put("user_name", userName);
        server.users.get(userId).put("gender", gender);
    }

    /** The profile of the other side of the chat (to_id), as the user's details hold it. */
    private static JsonObject toProfileDetails(ApiServer server, Map<String, String> form) {
        Map<String, String> to = server.users.get(value(form, "to_id"));
        if (to == null || !to.get("user_rid").equals(value(form, "to_rid"))) {
            return status("1");
        }
        JsonObject details = new JsonObject();
        details.addProperty("user_id", to.get("user_id"));
        details.addProperty("rid", to.get("user_rid"));
        details.addProperty("user_name", to.get("user_name"));
        details.addProperty("gender", to.get("gender"));
        JsonObject reply = status(ApiServer.OK);
        reply.add("receiver_details", details);
        return reply;
    }

    /** An adviser in the candidate's network. */
    public static void addAdviser(String candidateId, String adviserId, String adviserRid, String ownerId, String userName) {
        Map<String, String> adviser = new ConcurrentHashMap<>();
        adviser.put("adviser_id", adviserId);
        adviser.put("adviser_rid", adviserRid);
        adviser.put("owner_id", ownerId);
        adviser.put("user_name", userName);
        advisers.computeIfAbsent(candidateId, c -> new CopyOnWriteArrayList<>()).add(adviser);
    }

    private static JsonObject advisersList(ApiServer server, Map<String, String> form) {
        if (server.knownUser(form) == null) {
            return status(ApiServer.INVALID_SESSION);
        }
        JsonArray list = new JsonArray();
        for (Map<String, String> adviser : advisers.getOrDefault(value(form, "candidate_id"), new CopyOnWriteArrayList<>())) {
            list.add(json(adviser));
        }
        JsonObject reply = status(ApiServer.OK);
        reply.add("advisers_list", list);
        return reply;
    }

    /** The invitations the user sent: each one's invitee_id. */
    public static List<String> inviteesOf(String userId) {
        List<String> invitees = new CopyOnWriteArrayList<>();
        for (Map<String, String> invitation : invitations) {
            if (invitation.get("user_id").equals(userId)) {
                invitees.add(invitation.get("invitee_id"));
            }
        }
        return invitees;
    }

    /** The candidate's suggestions not yet invited by the user, whose name holds the search text (offset). */
    private static JsonObject chatContactList(ApiServer server, Map<String, String> form) {
        if (server.knownUser(form) == null) {
            return status(ApiServer.INVALID_SESSION);
        }
        List<String> invited = inviteesOf(value(form, "user_id"));
        JsonArray list = new JsonArray();
        for (Map<String, String> suggestion : suggestions.getOrDefault(value(form, "candidate_id"), new CopyOnWriteArrayList<>())) {
            if (!invited.contains(suggestion.get("user_id")) && suggestion.get("user_name").contains(value(form, "offset"))) {
                list.add(json(suggestion));
            }
        }
        JsonArray advisersList = new JsonArray();
        for (Map<String, String> adviser : advisers.getOrDefault(value(form, "candidate_id"), new CopyOnWriteArrayList<>())) {
            advisersList.add(json(adviser));
        }
        JsonObject reply = status(ApiServer.OK);
        reply.add("advisers_list", advisersList);
        reply.add("suggestion_list", list);
        return reply;
    }

    private static JsonObject sendInvitation(ApiServer server, Map<String, String> form) {
        if (server.knownUser(form) == null) {
            return status(ApiServer.INVALID_SESSION);
        }
        invitations.add(new ConcurrentHashMap<>(form));
        return status(ApiServer.OK);
    }

    private static JsonObject chatExistence(ApiServer server, Map<String, String> form) {
        String from = value(form, "from_user_id");
        String to = value(form, "to_user_id");
        JsonObject reply = status(ApiServer.OK);
        for (Map<String, String> chat : chats.values()) {
            if ((chat.get("from_id").equals(from) && chat.get("to_id").equals(to))
                    || (chat.get("from_id").equals(to) && chat.get("to_id").equals(from))) {
                JsonArray data = new JsonArray();
                data.add(json(chat));
                reply.addProperty("chat_exist", "2");
                reply.add("chat_data", data);
                Map<String, String> candidate = server.users.get(chat.get("candidate1_id"));
                if (candidate != null) {
                    JsonObject details = new JsonObject();
                    details.addProperty("user_id", candidate.get("user_id"));
                    details.addProperty("rid", candidate.get("user_rid"));
                    reply.add("candidate_details", details);
                }
                return reply;
            }
        }
        reply.addProperty("chat_exist", "1");
        return reply;
    }

    private static JsonObject updateChatStatus(Map<String, String> form) {
        Map<String, String> chat = chats.get(value(form, "chat_individual_id"));
        if (chat == null) {
            return status("1");
        }
        chat.put("chat_status", value(form, "chat_status"));
        chat.put("is_ended", "4".equals(value(form, "chat_status")) ? "1" : "0");
        return status(ApiServer.OK);
    }


    private static JsonObject json(Map<String, String> fields) {
        JsonObject object = new JsonObject();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            object.addProperty(field.getKey(), field.getValue());
        }
        return object;
    }
}
