/*
 * Handles the server's reply about an existing chat with an adviser. It either hands the adviser
 * to MatchGroupCreationService.createAdviserGroup or sends a greeting into the chat that the reply
 * names. The body is parsed with org.json: a "chat_exist" of "1" leads to group creation, and "2"
 * leads to the greeting. The greeting needs a non-empty "chat_data" array whose first entry has a
 * "chat_status" of "2". A non-successful response, a failed call or a JSON error sends nothing;
 * JSON errors are only recorded to Crashlytics.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import com.beltabex.mobicomkit.api.conversation.Message;
import com.beltabex.mobicomkit.uiwidgets.k;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.core.welcome.AdviserObject;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.MyApplication;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AdviserChatCallback implements retrofit2.Callback<com.google.gson.JsonElement> {
    /**
     * Supplies the id, rid, type and user name used in the greeting, and is the argument passed to
     * createAdviserGroup.
     */
    final AdviserObject adviser;
    /**
     * Receives createAdviserGroup when "chat_exist" is "1"; nothing else on it is used here.
     */
    final MatchGroupCreationService service;
    AdviserChatCallback(MatchGroupCreationService service,AdviserObject adviser){
        this.service=service;
        this.adviser=adviser;
    }
    @Override
    public void onResponse(retrofit2.Call<com.google.gson.JsonElement> call, retrofit2.Response<com.google.gson.JsonElement> response) {


        if (response.isSuccessful()) {
            try {

                // toString re-serialises the Gson body so org.json can read it; a body that is not
                // a JSON object throws JSONException and ends in the catch.
                JSONObject jsonObject = new JSONObject(response.body().toString());
                if (jsonObject.has("chat_exist")) {

                    String chat_exist = jsonObject.getString("chat_exist");

                    // Only "1" and "2" lead anywhere; any other "chat_exist" value ends the
                    // handling without a call or message.
                    if (chat_exist.equalsIgnoreCase("1")) {

                        // create a group

                        service.createAdviserGroup(adviser);

                    } else if (chat_exist.equalsIgnoreCase("2")) {

                        if (jsonObject.has("chat_data")) {

                            Object chat_data = jsonObject.get("chat_data");

                            if (chat_data != null) {
                                // If "chat_data" is not an array, getJSONArray throws and the
                                // catch records the error with nothing sent.
                                JSONArray jsonArray = jsonObject.getJSONArray("chat_data");

                                if (jsonArray.length() > 0) {
                                    // Only the first entry is read, so later entries never affect
                                    // the outcome; an empty array sends nothing.
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(0);

                                    String chat_status = jsonObject1.getString("chat_status");
                                    // A missing "chat_status" throws into the catch, and any value
                                    // other than "2" sends no greeting.
                                    if (chat_status.equalsIgnoreCase("2")) {

                                        com.beltabex.mobicomkit.api.account.user.b_2 userSettings = com.beltabex.mobicomkit.api.account.user.b_2.a(MyApplication.getInstance());
                                        userSettings.Ga(DBHelper.getUserObject().getUser_id());

                                        Message message = new Message();
                                        message.l(adviser.getAdviser_id());
                                        message.b(true);
                                        message.h(true);
                                        message.a(System.currentTimeMillis() + userSettings.M());
                                        message.e(false);
                                        message.b(Message.MessageType.MT_OUTBOX.a());
                                        // For a null user name the text is just "Hello " with the
                                        // trailing space.
                                        message.i("Hello " + (adviser.getUser_name() != null ? adviser.getUser_name() : ""));
                                        message.e(userSettings.K());
                                        message.a(Message.Source.MT_MOBILE_APP.a());

                                        Map<String, String> messageMap = new HashMap<>();
                                        // This group id from the reply is only a default; it is
                                        // replaced below when userSettings.p() is "1" or "2".
                                        messageMap.put("wed_chat_group_id", jsonObject1.getString("chat_individual_id"));
                                        messageMap.put(k.e, DBHelper.getUserObject().getUser_id());
                                        messageMap.put(k.f, DBHelper.getUserObject().getUser_rid());

                                        // A type of "adviser" (any case) puts the adviser's ids in
                                        // the k.o, k.p, k.i and k.k entries and the user's
                                        // candidate ids in k.g and k.h, with k.w "2". A null or
                                        // other type swaps the roles, with the user's own ids
                                        // first, the adviser's in k.g and k.h, and k.w "1".
                                        if (adviser.getType() != null && adviser.getType().equalsIgnoreCase("adviser")) {
                                            messageMap.put(k.o, adviser.getAdviser_id());
                                            messageMap.put(k.p, adviser.getAdviser_rid());
                                            messageMap.put(k.i, adviser.getAdviser_id());
                                            messageMap.put(k.k, adviser.getAdviser_id());
                                            messageMap.put(k.w, "2");

                                            messageMap.put(k.g, DBHelper.getUserObject().getCandidate_id());
                                            messageMap.put(k.h, DBHelper.getUserObject().getCandidate_rid());

                                        } else {
                                            messageMap.put(k.o, DBHelper.getUserObject().getUser_id());
                                            messageMap.put(k.p, DBHelper.getUserObject().getUser_rid());
                                            messageMap.put(k.i, DBHelper.getUserObject().getUser_id());
                                            messageMap.put(k.k, DBHelper.getUserObject().getUser_id());
                                            messageMap.put(k.w, "1");

                                            messageMap.put(k.g, adviser.getAdviser_id());
                                            messageMap.put(k.h, adviser.getAdviser_rid());
                                        }
                                        messageMap.put(k.v, jsonObject1.getString("chat_individual_id"));
                                        messageMap.put(k.x, "2");
                                        messageMap.put(k.L, "2");
                                        messageMap.put(k.K, "1");
                                        messageMap.put("wed_chat_indl_grp_type", k.ma);
                                        // For example, p() of "1" uses Hb(), "2" uses zb(), and
                                        // "3" keeps the chat_individual_id put in earlier.
                                        if (userSettings.p().equalsIgnoreCase("1")) {
                                            messageMap.put("wed_chat_group_id", userSettings.Hb());
                                        } else if (userSettings.p().equalsIgnoreCase("2")) {
                                            messageMap.put("wed_chat_group_id", userSettings.zb());
                                        }
                                        messageMap.put("wed_chat_indl_sub_type", userSettings.u());
                                        messageMap.put(k.t, "message send");

                                        // The map is attached only after every entry, including
                                        // the possibly replaced group id, is in place.
                                        message.a(messageMap);

                                        com.beltabex.mobicomkit.api.conversation.g messageBuilder = new com.beltabex.mobicomkit.api.conversation.g(MyApplication.getInstance());
                                        messageBuilder.b(message);
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                // Only JSONException is caught here; the user is shown nothing in this case.
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    /**
     * A failed call is ignored entirely: no report, no retry and no message.
     */
    @Override
    public void onFailure(retrofit2.Call<com.google.gson.JsonElement> call, Throwable t) {
    }
}
