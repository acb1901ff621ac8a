/*
 * Sends a greeting into a newly created adviser chat once the reply has a status of "0" and a
 * "chat_individual_id". It builds a Message with "Hello " and the adviser's name plus a map of
 * routing entries, then passes it to a new g's b. Compared with AdviserChatCallback, the group id
 * always comes straight from the reply and k.w is always "1". k.g and k.h are set only when the
 * adviser id differs from the current user's. Errors and failures are recorded to Crashlytics and
 * nothing is shown to the user.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import com.beltabex.mobicomkit.api.conversation.Message;
import com.beltabex.mobicomkit.uiwidgets.k;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.core.welcome.AdviserObject;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.MyApplication;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class GroupChatMessageCallback implements retrofit2.Callback<com.google.gson.JsonElement> {
    final MatchGroupCreationService service;
    /**
     * Its id, rid, type and user name fill the greeting and routing map.
     */
    final AdviserObject adviser;
    GroupChatMessageCallback(MatchGroupCreationService service,AdviserObject adviser){
        this.service=service;
        this.adviser=adviser;
    }
    @Override
    public void onResponse(retrofit2.Call<com.google.gson.JsonElement> call, retrofit2.Response<com.google.gson.JsonElement> response) {

        if (response.isSuccessful()) {

            try {

                JSONObject jsonObject = new JSONObject(response.body().toString());

                if (jsonObject.has("status")) {
                    String status = jsonObject.getString("status");

                    if (status.equalsIgnoreCase("0")) {

                        // A status of "0" without "chat_individual_id", or any other status, sends
                        // nothing.
                        if (jsonObject.has("chat_individual_id")) {

                            com.beltabex.mobicomkit.api.account.user.b_2 userSettings = com.beltabex.mobicomkit.api.account.user.b_2.a(MyApplication.getInstance());
                            userSettings.Ga(DBHelper.getUserObject().getUser_id());

                            Message message = new Message();
                            message.l(adviser.getAdviser_id());
                            message.b(true);
                            message.h(true);
                            message.a(System.currentTimeMillis() + userSettings.M());
                            message.e(false);
                            message.b(Message.MessageType.MT_OUTBOX.a());
                            message.i("Hello " +
                                    (adviser.getUser_name()!=null?adviser.getUser_name():""));
                            message.e(userSettings.K());
                            message.a(Message.Source.MT_MOBILE_APP.a());

                            Map<String, String> messageMap = new HashMap<>();
                            messageMap.put(k.e, DBHelper.getUserObject().getUser_id());
                            messageMap.put(k.f, DBHelper.getUserObject().getUser_rid());
                            // The group id is the reply's chat id and is not replaced from
                            // userSettings afterwards.
                            messageMap.put("wed_chat_group_id",jsonObject.getString("chat_individual_id"));

                            // A type of "adviser" (any case) fills these four entries from the
                            // adviser. A null or other type fills them from the current user.
                            if (adviser.getType() != null && adviser.getType().equalsIgnoreCase("adviser")) {
                                messageMap.put(k.o, adviser.getAdviser_id());
                                messageMap.put(k.p, adviser.getAdviser_rid());
                                messageMap.put(k.i, adviser.getAdviser_id());
                                messageMap.put(k.k, adviser.getAdviser_id());
                            } else {
                                messageMap.put(k.o, DBHelper.getUserObject().getUser_id());
                                messageMap.put(k.p, DBHelper.getUserObject().getUser_rid());
                                messageMap.put(k.i, DBHelper.getUserObject().getUser_id());
                                messageMap.put(k.k, DBHelper.getUserObject().getUser_id());

                            }
                            // For example, an adviser id of "42" with a user id of "42", or a null
                            // adviser id, leaves k.g and k.h out of the map.
                            if (adviser.getAdviser_id() != null && !adviser.getAdviser_id().equalsIgnoreCase(DBHelper.getUserObject().getUser_id())) {
                                messageMap.put(k.g, adviser.getAdviser_id());
                                messageMap.put(k.h, adviser.getAdviser_rid());

                            }
                            messageMap.put(k.v, jsonObject.getString("chat_individual_id"));
                            // k.w is "1" whatever the adviser type, unlike AdviserChatCallback
                            // where it follows the type.
                            messageMap.put(k.w, "1");
                            messageMap.put(k.x, "2");
                            messageMap.put(k.L, "2");
                            messageMap.put(k.K, "1");
                            messageMap.put("wed_chat_indl_grp_type", k.ma);

                            messageMap.put("wed_chat_indl_sub_type", userSettings.u());
                            messageMap.put(k.t, "message send");

                            message.a(messageMap);

                            com.beltabex.mobicomkit.api.conversation.g messageBuilder = new com.beltabex.mobicomkit.api.conversation.g(MyApplication.getInstance());
                            messageBuilder.b(message);
                        }
                    }
                }
            } catch (JSONException e) {
                // Only JSONException is caught; a parse error is recorded and no message is sent.
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    @Override
    public void onFailure(retrofit2.Call<com.google.gson.JsonElement> call, Throwable t) {

        if (t instanceof IOException) {}
        // Every failure, an IOException included, reaches this line, because the test above
        // changes nothing.
        FirebaseCrashlytics.getInstance().recordException(t);

    }
}
