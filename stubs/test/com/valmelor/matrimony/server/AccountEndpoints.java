package com.valmelor.matrimony.server;

import static com.valmelor.matrimony.server.ApiServer.OK;
import static com.valmelor.matrimony.server.ApiServer.status;
import static com.valmelor.matrimony.server.ApiServer.value;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

/** The API server stand-in's endpoints for the app's my account, settings, found my match, help, vendor. */
public final class AccountEndpoints {

    /** Profiles each user blocked (on the web pages), by user_id. */
    private static final Map<String, JsonArray> BLOCKED = new ConcurrentHashMap<>();
    /** The code texted to a new number whose change was asked for, by number. */
    private static final Map<String, String> SMS = new ConcurrentHashMap<>();


    /** Vendors' profiles (business_name, contact_number ...), by vendor_id and vendor_rid. */
    private static final Map<String, JsonObject> VENDORS = new ConcurrentHashMap<>();

    /** The matches each user was shown (the found-my-match grid), by user_id. */
    private static final Map<String, List<String>> MATCHES = new ConcurrentHashMap<>();

    private AccountEndpoints() {
    }

    static void install(ApiServer server) {
        server.endpoint("user/deactivate_user", form -> deactivate(server, form));
        server.endpoint("user/list_blocked_profiles", form -> listBlocked(server, form));
        server.endpoint("user/unblock_profiles", form -> unblock(server, form));
        server.endpoint("user/check_user_new_mobileno_status", form -> checkNewNumber(server, form));
        server.endpoint("user/change_user_mobileno", form -> changeNumber(server, form));
        server.endpoint("chat/get_vendor_profile_details", form -> vendorDetails(server, form));
        server.endpoint("found_match/search_match_by_name", form -> searchMatch(server, form));
        server.endpoint("found_match/confirm_match", form -> confirmMatch(server, form));
        server.endpoint("found_match/found_my_match", form -> foundMyMatch(server, form));
        server.endpoint("found_match/match_found_outside", form -> foundOutside(server, form));
        server.endpoint("update_found_my_match", form -> marriageFixed(server, form));
        server.endpoint("chat/check_merge_group_existence", form -> checkMergeGroup(server, form));
        server.endpoint("Chat/update_merge_group_status", form -> updateMergeGroup(server, form));
    }

    /** A profile the user blocked: its user_id, rid, user_name and age as the list gives them. */
    public static void block(String userId, String blockedId, String blockedRid, String name, int age) {
        JsonObject profile = new JsonObject();
        profile.addProperty("user_id", blockedId);
        profile.addProperty("rid", blockedRid);
        profile.addProperty("user_name", name);
        profile.addProperty("age", age);
        BLOCKED.computeIfAbsent(userId, u -> new JsonArray()).add(profile);
    }

    public static int blockedCount(String userId) {
        return BLOCKED.getOrDefault(userId, new JsonArray()).size();
    }

    /** What the server holds of a user (mobile_number, mobile_ccode, deactivated ...). */
    public static Map<String, String> user(ApiServer server, String userId) {
        return server.users.get(userId);
    }

    /** The code last texted to a number. */
    public static String smsTo(String number) {
        return SMS.get(number);
    }

    public static void addVendor(String vendorId, String vendorRid, Map<String, String> profile) {
        JsonObject fields = new JsonObject();
        profile.forEach(fields::addProperty);
        VENDORS.put(vendorId + " " + vendorRid, fields);
    }

    private static JsonObject vendorDetails(ApiServer server, Map<String, String> form) {
        JsonObject vendor = VENDORS.get(value(form, "vendor_id") + " " + value(form, "vendor_rid"));
        if (server.knownUser(form) == null || vendor == null) {
            return status(server.knownUser(form) == null ? ApiServer.INVALID_SESSION : "1");
        }
        JsonObject reply = status(OK);
        reply.add("data", vendor.deepCopy());
        return reply;
    }

    /** Other users whose user_name holds searchkey_name, from offset on. */
    private static JsonObject searchMatch(ApiServer server, Map<String, String> form) {
        if (server.knownUser(form) == null) {
            return status(ApiServer.INVALID_SESSION);
        }
        JsonArray found = new JsonArray();
        String key = value(form, "searchkey_name").toLowerCase();
        for (Map<String, String> other : server.users.values()) {
            if (!other.get("user_id").equals(value(form, "user_id"))
                    && other.getOrDefault("user_name", "").toLowerCase().contains(key)) {
                JsonObject match = new JsonObject();
                match.addProperty("user_id", other.get("user_id"));
                match.addProperty("user_rid", other.get("user_rid"));
                match.addProperty("user_name", other.get("user_name"));
                found.add(match);
            }
        }
        JsonArray page = new JsonArray();
        for (int i = Integer.parseInt("0" + value(form, "offset")); i < found.size(); i++) {
            page.add(found.get(i));
        }
        JsonObject matches = new JsonObject();
        matches.add("basic_info", page);
        JsonObject reply = status(OK);
        reply.add("user_matches", matches);
        return reply;
    }

    public static void addMatch(String userId, String matchId) {
        MATCHES.computeIfAbsent(userId, u -> new ArrayList<>()).add(matchId);
    }

    /** The user's matches from offset on, under the names FoundMyMatchSearchObject2 reads them. */
    private static JsonObject foundMyMatch(ApiServer server, Map<String, String> form) {
        if (server.knownUser(form) == null) {
            return status(ApiServer.INVALID_SESSION);
        }
        List<String> ids = MATCHES.getOrDefault(value(form, "user_id"), new ArrayList<>());
        JsonArray page = new JsonArray();
        for (int i = Integer.parseInt("0" + value(form, "offset")); i < ids.size(); i++) {
            Map<String, String> match = server.users.get(ids.get(i));
            JsonObject item = new JsonObject();
            item.addProperty("name", match.get("user_id"));
            item.addProperty("status", match.get("user_name"));
            item.addProperty("index", Integer.parseInt(match.getOrDefault("age", "0")));
            item.add("matchRids", new JsonArray());
            page.add(item);
        }
        JsonObject reply = status(OK);
        reply.add("basic_info", page);
        return reply;
    }

    /** Records the match the user found (status 1: sent to the match to confirm). */
    private static JsonObject confirmMatch(ApiServer server, Map<String, String> form) {
        Map<String, String> user = server.knownUser(form);
        Map<String, String> match = server.users.get(value(form, "match_id"));
        if (user == null || match == null) {
            return status(user == null ? ApiServer.INVALID_SESSION : "1");
        }
        user.put("found_match_id", value(form, "match_id"));
        user.put("found_mymatch_status", "1");
        user.put("merge_chat_groups", value(form, "merge_chat_groups"));
        JsonObject advisers = new JsonObject();
        advisers.addProperty("found_mymatch_status", "1");
        advisers.addProperty("merge_chat_groups", value(form, "merge_chat_groups"));
        advisers.addProperty("user_id", user.get("user_id"));
        advisers.addProperty("user_name", user.get("user_name"));
        advisers.addProperty("user_to_id", match.get("user_id"));
        advisers.addProperty("user_to_name", match.get("user_name"));
        advisers.add("user_advisers", new JsonArray());
        advisers.add("user_to_advisers", new JsonArray());
        JsonObject reply = status(OK);
        reply.add("adviser_list", advisers);
        return reply;
    }

    /** Records that the user found a match outside the app (status 3). */
    private static JsonObject foundOutside(ApiServer server, Map<String, String> form) {
        Map<String, String> user = server.knownUser(form);
        if (user == null) {
            return status(ApiServer.INVALID_SESSION);
        }
        user.put("found_mymatch_status", "3");
        return status(OK);
    }

    /** Records the marriage the page reports fixed; answers the user's found-my-match status. */
    private static JsonObject marriageFixed(ApiServer server, Map<String, String> form) {
        Map<String, String> user = server.knownUser(form);
        if (user == null) {
            return status(ApiServer.INVALID_SESSION);
        }
        user.put("marriage_fixed", value(form, "current_url"));
        JsonObject reply = status(OK);
        reply.addProperty("found_mymatch_status", user.getOrDefault("found_mymatch_status", "0"));
        return reply;
    }

    /** group_status 1 with the id to create the merged group under, or 2 with the group made before. */
    private static JsonObject checkMergeGroup(ApiServer server, Map<String, String> form) {
        Map<String, String> user = server.knownUser(form);
        if (user == null) {
            return status(ApiServer.INVALID_SESSION);
        }
        JsonObject reply = status(OK);
        String made = user.get("merge_chat_group_id");
        reply.addProperty("group_status", made == null ? "1" : "2");
        if (made == null) {
            reply.addProperty("chat_group_id", "merge-" + user.get("user_id"));
        } else {
            JsonObject group = new JsonObject();
            group.addProperty("group_type", "1");
            group.addProperty("beltabex_group_status", "0");
            group.addProperty("text", made);
            JsonArray details = new JsonArray();
            details.add(group);
            reply.add("group_details", details);
        }
        return reply;
    }

    /**
     * The merge chat group the roles reply carries for a user who found a match and asked to merge
     * the chats: group_exist 1 (to create, with both sides' details) until one is made, then 3 (to
     * add members to it); null otherwise.
     */
    static JsonObject mergeChatGroup(ApiServer server, Map<String, String> user) {
        Map<String, String> match = server.users.get(user.getOrDefault("found_match_id", ""));
        if (match == null || !"1".equals(user.get("merge_chat_groups"))) {
            return null;
        }
        JsonObject group = new JsonObject();
        String made = user.get("merge_chat_group_id");
        group.addProperty("group_exist", made == null ? "1" : "3");
        if (made == null) {
            group.addProperty("chat_group_id", "merge-" + user.get("user_id"));
            JsonObject details = new JsonObject();
            details.addProperty("rid", user.get("user_rid"));
            details.addProperty("user_id", user.get("user_id"));
            details.addProperty("user_name", user.get("user_name"));
            details.addProperty("found_mymatch_status", user.get("found_mymatch_status"));
            details.addProperty("mymatch_id", match.get("user_id"));
            details.addProperty("mymatch_rid", match.get("user_rid"));
            details.addProperty("mymatch_name", match.get("user_name"));
            details.addProperty("is_chat_admin", true);
            details.addProperty("merge_chat_groups", true);
            details.add("advised_by", new JsonArray());
            details.add("mymatch_advised_by", new JsonArray());
            group.add("user_details", details);
        } else {
            JsonObject details = new JsonObject();
            details.addProperty("chat_group_id", made);
            details.addProperty("beltabex_group_status", "0");
            details.addProperty("group_channel_id", user.get("merge_group_channel_id"));
            details.addProperty("match_id", match.get("user_id"));
            JsonArray list = new JsonArray();
            list.add(details);
            group.add("group_details", list);
        }
        return group;
    }

    private static JsonObject updateMergeGroup(ApiServer server, Map<String, String> form) {
        Map<String, String> user = server.knownUser(form);
        if (user == null) {
            return status(ApiServer.INVALID_SESSION);
        }
        user.put("merge_chat_group_id", value(form, "chat_group_id"));
        user.put("merge_group_channel_id", value(form, "group_channel_id"));
        return status(OK);
    }




    private static JsonObject deactivate(ApiServer server, Map<String, String> form) {
        Map<String, String> user = server.knownUser(form);
        if (user == null) {
            return status(ApiServer.INVALID_SESSION);
        }
        user.put("deactivated", "1");
        return status(OK);
    }

    private static JsonObject listBlocked(ApiServer server, Map<String, String> form) {
        if (server.knownUser(form) == null) {
            return status(ApiServer.INVALID_SESSION);
        }
        JsonObject reply = status(OK);
        reply.add("blocked_profiles", BLOCKED.getOrDefault(value(form, "user_id"), new JsonArray()).deepCopy());
        return reply;
    }

    private static JsonObject unblock(ApiServer server, Map<String, String> form) {
        JsonArray blocked = BLOCKED.get(value(form, "user_id"));
        if (server.knownUser(form) == null || blocked == null) {
            return status("1");
        }
        for (int i = 0; i < blocked.size(); i++) {
            JsonObject profile = blocked.get(i).getAsJsonObject();
            if (profile.get("user_id").getAsString().equals(value(form, "unblock_id"))
                    && profile.get("rid").getAsString().equals(value(form, "unblock_rid"))) {
                blocked.remove(i);
                return status(OK);
            }
        }
        return status("1");
    }

    /** 10: no such user; 1: the number is another user's; 0: a code is texted to the number. */
    private static JsonObject checkNewNumber(ApiServer server, Map<String, String> form) {
        if (!server.users.containsKey(value(form, "user_id"))) {
            return status(ApiServer.INVALID_SESSION);
        }
        for (Map<String, String> other : server.users.values()) {
            if (value(form, "new_mobile_no").equals(other.get("mobile_number"))) {
                return status("1");
            }
        }
        SMS.put(value(form, "new_mobile_no"), String.valueOf(100000 + new Random().nextInt(900000)));
        return status(OK);
    }

    private static JsonObject changeNumber(ApiServer server, Map<String, String> form) {
        Map<String, String> user = server.knownUser(form);
        if (user == null) {
            return status(ApiServer.INVALID_SESSION);
        }
        if (!value(form, "otp").equals(SMS.get(value(form, "new_mobile_no")))) {
            JsonObject reply = status("1");
            reply.addProperty("error", "INVALID OTP");
            return reply;
        }
        SMS.remove(value(form, "new_mobile_no"));
        user.put("mobile_ccode", value(form, "new_ccode"));
        user.put("mobile_number", value(form, "new_mobile_no"));
        return status(OK);
    }
}
