package com.valmelor.matrimony.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valmelor.matrimony.utils.ApiClient;

import javax.imageio.ImageIO;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

/** The API server stand-in's endpoints for the app's first run: mobile number, OTP, registration, restore. */
public final class StartEndpoints {

    private StartEndpoints() {
    }

    static void install(ApiServer server) {
        server.endpoint("register_profile/save_basic_info", form -> saveBasicInfo(server, form));
        server.endpoint("profile/save_crop_photo", form -> saveCropPhoto(server, form));
        server.endpoint("profile/add_my_photo", form -> addMyPhoto(server, form));
        server.endpoint("register_profile/create_user_otp", form -> sendOtp(server, form));
        server.endpoint("register_profile/resend_user_otp", form -> sendOtp(server, form));
        server.endpoint("register_profile/verify_user_otp", form -> {
            Map<String, String> user = byNumber(server, form);
            return user == null || !ApiServer.value(form, "otp").equals(user.get("otp")) ? ApiServer.status("1") : login(user);
        });
        server.endpoint("register_profile/resend_mobile_verify_request", form -> {
            Map<String, String> user = byNumber(server, form);
            return user == null ? ApiServer.status("1") : missedCall(user, ApiServer.status(ApiServer.OK));
        });
        server.endpoint("user/restore_user", form -> {
            Map<String, String> user = server.users.get(ApiServer.value(form, "user_id"));
            if (user == null) {
                return ApiServer.status("1");
            }
            user.remove("deactivated");
            JsonObject info = new JsonObject();
            for (String key : new String[]{"user_id", "user_rid", "mobile_number", "mobile_ccode"}) {
                info.addProperty(key, user.get(key));
            }
            JsonObject reply = ApiServer.status(ApiServer.OK);
            reply.add("basic_info", info);
            return reply;
        });
        server.endpoint("register_profile/verify_request_misscall", form -> {
            Map<String, String> user = byNumber(server, form);
            if (user == null) {
                return ApiServer.status("1");
            }
            user.put("misscall_number", "+9180" + ThreadLocalRandom.current().nextInt(10000000, 100000000));
            JsonObject data = new JsonObject();
            data.addProperty("misscall_number", user.get("misscall_number"));
            JsonObject reply = ApiServer.status(ApiServer.OK);
            reply.add("data", data);
            return reply;
        });
        server.endpoint("register_profile/verify_missedcall_otp", form -> {
            Map<String, String> user = byNumber(server, form);
            boolean called = user != null && user.containsKey("missedcall_prefix")
                    && ApiServer.value(form, "missedcall_number").contains(user.get("missedcall_prefix"))
                    && user.get("missedcall_keymatch").equals(ApiServer.value(form, "missedcall_keymatch"));
            return called ? login(user) : ApiServer.status("1");
        });
    }

    /** The mobile number step: the number's account (a new one for a new number), with a fresh OTP. */
    private static JsonObject saveBasicInfo(ApiServer server, Map<String, String> form) {
        if ("profile_photo_thumb".equals(form.get("reg_screen"))) {
            return saveProfilePhoto(server, form);
        }
        if ("name_gender".equals(form.get("reg_screen"))) {
            return saveNameGender(server, form);
        }
        String number = ApiServer.value(form, "mobile_number");
        if (number.isEmpty() || ApiServer.value(form, "mobile_ccode").isEmpty()) {
            return ApiServer.status("1");
        }
        Map<String, String> user = register(server, ApiServer.value(form, "mobile_ccode"), number);
        JsonObject data = new JsonObject();
        data.addProperty("user_id", user.get("user_id"));
        JsonObject reply = ApiServer.status(ApiServer.OK);
        reply.add("data", data);
        return reply;
    }

    /** The name and gender step: both are kept for the user, and the reply gives the user back with them. */
    private static JsonObject saveNameGender(ApiServer server, Map<String, String> form) {
        Map<String, String> user = server.knownUser(form);
        if (user == null) {
            return ApiServer.status(ApiServer.INVALID_SESSION);
        }
        user.put("user_name", ApiServer.value(form, "user_name"));
        user.put("gender", ApiServer.value(form, "gender"));
        JsonObject data = new JsonObject();
        for (String key : new String[]{"user_id", "user_rid", "user_name", "gender"}) {
            data.addProperty(key, user.get(key));
        }
        JsonObject reply = ApiServer.status(ApiServer.OK);
        reply.add("data", data);
        return reply;
    }

    /**
     * The profile photo step (a multipart upload): the photo is kept for the candidate the form
     * names, else for the user, and served at the cover photo URL the reply gives.
     */
    private static JsonObject saveProfilePhoto(ApiServer server, Map<String, String> form) {
        Map<String, String> user = server.knownUser(form);
        if (user == null || ApiServer.value(form, "photos").isEmpty()) {
            return ApiServer.status(user == null ? ApiServer.INVALID_SESSION : "1");
        }
        Map<String, String> owner = server.users.getOrDefault(ApiServer.value(form, "candidate_id"), user);
        owner.put("photo", form.get("photos"));
        owner.put("photo_thumb_coordinates", ApiServer.value(form, "photo_thumb_coordinates"));
        owner.put("cover_photo", System.getProperty(ApiClient.BASE_URL_PROPERTY) + "photos/" + owner.get("user_id"));
        JsonObject data = new JsonObject();
        data.addProperty("cover_photo", owner.get("cover_photo"));
        data.addProperty("cover_photo_rounded", owner.get("cover_photo"));
        JsonObject reply = ApiServer.status(ApiServer.OK);
        reply.addProperty("photo_status", 1);
        reply.addProperty("thumb_status", 1);
        reply.add("data", data);
        return reply;
    }

    /**
     * A photo a page uploads: kept and replied as the profile photo step does, its data also
     * giving the photo's URL as photo_path and thumb_path, the faces counted in it by the Vision
     * stand-in's rule, and the form's candidate_gender as the face's gender (no gender is told).
     */
    private static JsonObject addMyPhoto(ApiServer server, Map<String, String> form) {
        JsonObject reply = saveProfilePhoto(server, form);
        JsonObject data = reply.getAsJsonObject("data");
        if (data != null) {
            data.addProperty("photo_status", 1);
            data.add("photo_path", data.get("cover_photo"));
            data.add("thumb_path", data.get("cover_photo"));
            data.addProperty("faces", faces(form.get("photos").getBytes(StandardCharsets.ISO_8859_1)));
            data.addProperty("gender", ApiServer.value(form, "candidate_gender"));
        }
        return reply;
    }

    /** One face in a decodable image that is not all one colour, none otherwise. */
    private static int faces(byte[] photo) {
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(photo));
            for (int y = 0; image != null && y < image.getHeight(); y++) {
                for (int x = 0; x < image.getWidth(); x++) {
                    if (image.getRGB(x, y) != image.getRGB(0, 0)) {
                        return 1;
                    }
                }
            }
        } catch (IOException e) {
            return 0;
        }
        return 0;
    }

    /**
     * The crop of a kept profile photo (the gallery page's Set): its corners are kept with the
     * photo of the candidate the form names, else the user's, and the reply gives the photo's URL
     * as the thumb; with no photo kept the thumb is refused.
     */
    private static JsonObject saveCropPhoto(ApiServer server, Map<String, String> form) {
        Map<String, String> user = server.knownUser(form);
        if (user == null) {
            return ApiServer.status(ApiServer.INVALID_SESSION);
        }
        Map<String, String> owner = server.users.getOrDefault(ApiServer.value(form, "candidate_id"), user);
        JsonObject data = new JsonObject();
        data.addProperty("thumb_status", owner.containsKey("photo") ? 1 : 0);
        if (owner.containsKey("photo")) {
            owner.put("photo_thumb_coordinates", ApiServer.value(form, "photo_thumb_coordinates"));
            data.addProperty("thumb_path", owner.get("cover_photo"));
            data.addProperty("thumb_path_rounded", owner.get("cover_photo"));
        }
        JsonObject reply = ApiServer.status(ApiServer.OK);
        reply.add("data", data);
        return reply;
    }

    private static Map<String, String> register(ApiServer server, String ccode, String number) {
        Map<String, String> user = userWithNumber(server, ccode, number);
        if (user == null) {
            String id = "m-" + (server.users.size() + 1);
            server.addUser(id, UUID.randomUUID().toString());
            user = server.users.get(id);
            user.put("mobile_ccode", ccode);
            user.put("mobile_number", number);
            user.put("partner_rid", UUID.randomUUID().toString());
            user.put("details_rid", UUID.randomUUID().toString());
        }
        user.put("otp", newOtp());
        return user;
    }

    /** Sends the user a new code (create and resend), and names the missed-call number to call. */
    private static JsonObject sendOtp(ApiServer server, Map<String, String> form) {
        Map<String, String> user = byNumber(server, form);
        if (user == null) {
            return ApiServer.status("1");
        }
        user.put("otp", newOtp());
        user.put("otps_sent", String.valueOf(sent(user) + 1));
        JsonObject reply = ApiServer.status(ApiServer.OK);
        reply.addProperty("otp_length", user.get("otp").length());
        return missedCall(user, reply);
    }

    private static JsonObject missedCall(Map<String, String> user, JsonObject reply) {
        user.put("missedcall_prefix", "+9180" + ThreadLocalRandom.current().nextInt(1000, 10000));
        user.put("missedcall_keymatch", UUID.randomUUID().toString());
        reply.addProperty("missedcall_prefix", user.get("missedcall_prefix"));
        reply.addProperty("missedcall_keymatch", user.get("missedcall_keymatch"));
        return reply;
    }

    /** A verified login: the user's details, a session token and where registration goes on. */
    private static JsonObject login(Map<String, String> user) {
        user.remove("otp");
        user.put("token_id", UUID.randomUUID().toString());
        JsonObject data = new JsonObject();
        for (String key : new String[]{"user_id", "user_rid", "mobile_number", "mobile_ccode", "chat_password", "token_id",
                "partner_rid", "details_rid"}) {
            data.addProperty(key, user.get(key));
        }
        JsonArray fields = new JsonArray();
        fields.add("mobile_number");
        data.add("registered_fields", fields);
        data.addProperty("notification_status", user.getOrDefault("notification_status", "1"));
        data.addProperty("register_url", System.getProperty(ApiClient.BASE_URL_PROPERTY) + "register_profile/registration");
        JsonObject reply = ApiServer.status(ApiServer.OK);
        reply.add("data", data);
        return reply;
    }

    /** The user the form's user_id names, when its mobile number matches (or the form sends none). */
    private static Map<String, String> byNumber(ApiServer server, Map<String, String> form) {
        Map<String, String> user = server.users.get(ApiServer.value(form, "user_id"));
        String number = ApiServer.value(form, "mobile_number");
        return user == null || !number.isEmpty() && !number.equals(user.get("mobile_number")) ? null : user;
    }

    private static Map<String, String> userWithNumber(ApiServer server, String ccode, String number) {
        for (Map<String, String> user : server.users.values()) {
            if (number.equals(user.get("mobile_number")) && ccode.equals(user.get("mobile_ccode"))) {
                return user;
            }
        }
        return null;
    }

    private static String newOtp() {
        return String.valueOf(ThreadLocalRandom.current().nextInt(1000, 10000));
    }

    /** A number given on the mobile number step (as save_basic_info does); returns its user id. */
    public static String addMobileUser(String ccode, String number) {
        return register(sharedServer(), ccode, number).get("user_id");
    }

    /** An account its owner deactivated (as user/deactivate_user marks it). */
    public static void deactivate(String userId) {
        sharedServer().users.get(userId).put("deactivated", "1");
    }

    /** A field the server keeps for the user (e.g. "misscall_number"), or null. */
    public static String userField(String userId, String key) {
        Map<String, String> user = sharedServer().users.get(userId);
        return user == null ? null : user.get(key);
    }

    /** The code the server last made for the user with this mobile number, or null. */
    public static String otpFor(String ccode, String number) {
        Map<String, String> user = userWithNumber(sharedServer(), ccode, number);
        return user == null ? null : user.get("otp");
    }

    /** How many codes the server has sent the user (create and resend). */
    public static int otpsSent(String userId) {
        Map<String, String> user = sharedServer().users.get(userId);
        return user == null ? 0 : sent(user);
    }

    private static int sent(Map<String, String> user) {
        return Integer.parseInt(user.getOrDefault("otps_sent", "0"));
    }

    private static ApiServer sharedServer() {
        try {
            return ApiServer.start();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
