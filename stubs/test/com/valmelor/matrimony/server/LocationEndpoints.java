package com.valmelor.matrimony.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Google Places Autocomplete (an outside server, which can't be had): the GET
 * maps/api/place/autocomplete/json?input=... answers the places a test added whose name starts
 * with the typed input (case ignored), in the predictions shape PlaceSearchAdapter parses. Also
 * the API server's profile/update_my_details, which keeps the details a known user saves (the
 * JSON user_data, e.g. the residing place EditLocationActivity saves) by section.
 */
public final class LocationEndpoints {

    /** Places in the order added: place_id, main_text, secondary_text. */
    private static final List<String[]> places = new CopyOnWriteArrayList<>();

    /** Details saved by user_id, then section. */
    private static final Map<String, Map<String, String>> details = new ConcurrentHashMap<>();

    private LocationEndpoints() {
    }

    static void install(ApiServer server) {
        server.endpoint("maps/api/place/autocomplete/json", LocationEndpoints::autocomplete);
        server.endpoint("profile/update_my_details", form -> {
            if (server.knownUser(form) == null) {
                return ApiServer.status(ApiServer.INVALID_SESSION);
            }
            details.computeIfAbsent(ApiServer.value(form, "user_id"), u -> new ConcurrentHashMap<>())
                    .put(ApiServer.value(form, "section"), ApiServer.value(form, "user_data"));
            return ApiServer.status(ApiServer.OK);
        });
    }

    /** A place the autocomplete knows, e.g. ("ChIJ1", "Kochi", "Kerala, India"). */
    public static void addPlace(String placeId, String mainText, String secondaryText) {
        places.add(new String[]{placeId, mainText, secondaryText});
    }

    /** The user_data the user last saved for the section, or null. */
    public static String savedDetails(String userId, String section) {
        return details.getOrDefault(userId, new ConcurrentHashMap<>()).get(section);
    }

    private static JsonObject autocomplete(Map<String, String> query) {
        String input = ApiServer.value(query, "input").toLowerCase();
        JsonArray predictions = new JsonArray();
        for (String[] place : places) {
            if (!input.isEmpty() && place[1].toLowerCase().startsWith(input)) {
                JsonObject formatting = new JsonObject();
                formatting.addProperty("main_text", place[1]);
                formatting.addProperty("secondary_text", place[2]);
                JsonObject prediction = new JsonObject();
                prediction.addProperty("description", place[1] + ", " + place[2]);
                prediction.addProperty("place_id", place[0]);
                prediction.add("structured_formatting", formatting);
                predictions.add(prediction);
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("status", predictions.size() == 0 ? "ZERO_RESULTS" : "OK");
        reply.add("predictions", predictions);
        return reply;
    }
}
