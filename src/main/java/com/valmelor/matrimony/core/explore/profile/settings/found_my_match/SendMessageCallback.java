/*
 * Runs once the server returns a chat id. It passes the id to user settings, logs it to Firebase
 * Analytics, sends the service's feedback text to the vendor, then opens ConversationActivity for
 * that vendor. Addressing and content come from MatchGroupCreationService fields read when the
 * reply arrives, so they must already hold their intended values. A status other than "0", a
 * missing id or a non-successful HTTP response does nothing. A failed call shows a toast.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.beltabex.mobicomkit.api.conversation.Message;
import com.beltabex.mobicomkit.uiwidgets.k;
import com.beltabex.mobicomkit.uiwidgets.conversation.activity.ConversationActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.MyApplication;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class SendMessageCallback implements retrofit2.Callback<com.google.gson.JsonElement> {
    final MatchGroupCreationService service;
    SendMessageCallback(MatchGroupCreationService service){
        this.service=service;
    }
    @Override
    public void onResponse(retrofit2.Call<com.google.gson.JsonElement> call, retrofit2.Response<com.google.gson.JsonElement> response) {

        if (response.isSuccessful()) {

            try {

                JSONObject jsonObject = new JSONObject(response.body().toString());

                if (jsonObject.has("status")) {

                    String status = jsonObject.getString("status");

                    if (status.equalsIgnoreCase("0")) {

                        if (jsonObject.has("chat_individual_id")) {

                            com.beltabex.mobicomkit.api.account.user.b_2 userSettings = com.beltabex.mobicomkit.api.account.user.b_2.a(MyApplication.getInstance());
                            userSettings.Ga(DBHelper.getUserObject().getUser_id());
                            Log.e("individual id is", jsonObject.getString("chat_individual_id"));
                            // pb receives the chat id before the message is built, the same
                            // sequence IndividualIdCallback follows.
                            userSettings.pb(jsonObject.getString("chat_individual_id"));

                            Bundle bundle = new Bundle();
                            bundle.putString("chat_individual_id", jsonObject.getString("chat_individual_id"));
                            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(MyApplication.getInstance());
                            mFirebaseAnalytics.logEvent("Null_pointer_exception", bundle);

                            Message message = new Message();
                            // The message goes to service.vendorId and carries
                            // service.feedbackMessage as its text.
                            message.l(service.vendorId);
                            message.b(true);
                            message.h(true);
                            message.a(System.currentTimeMillis() + userSettings.M());
                            message.e(false);
                            message.b(Message.MessageType.MT_OUTBOX.a());
                            message.i(service.feedbackMessage);
                            message.e(userSettings.K());
                            message.a(Message.Source.MT_MOBILE_APP.a());

                            Map<String, String> messageMap = new HashMap<>();
                            messageMap.put(k.e, DBHelper.getUserObject().getUser_id());
                            messageMap.put(k.f, DBHelper.getUserObject().getUser_rid());
                            // The sending side uses the user's candidate id and rid, while k.k,
                            // k.g and k.h name the vendor.
                            messageMap.put(k.o, DBHelper.getUserObject().getCandidate_id());
                            messageMap.put(k.p, DBHelper.getUserObject().getCandidate_rid());
                            messageMap.put(k.i, DBHelper.getUserObject().getCandidate_id());
                            messageMap.put(k.k, service.vendorId);
                            messageMap.put(k.g, service.vendorId);
                            messageMap.put(k.h, service.vendorRid);
                            messageMap.put(k.ga, service.senderUserName);
                            messageMap.put(k.ha,service.chatRoute);
                            messageMap.put(k.v, jsonObject.getString("chat_individual_id"));
                            // The previous received message and its id come from userSettings o()
                            // and n().
                            messageMap.put("previous_received_message", userSettings.o());
                            messageMap.put("previous_received_message_id", userSettings.n());
                            messageMap.put(k.w, "1");
                            messageMap.put(k.x, "2");
                            messageMap.put(k.L, "2");
                            messageMap.put(k.K, "1");
                            // The group type is fixed at "1", and the group id comes from
                            // userSettings.Hb() rather than from the reply.
                            messageMap.put("wed_chat_indl_grp_type", "1");
                            messageMap.put("wed_chat_group_id", userSettings.Hb());
                            messageMap.put("wed_chat_indl_sub_type", userSettings.u());
                            messageMap.put(k.t, "message send");
                            message.a(messageMap);

                            com.beltabex.mobicomkit.api.conversation.g messageBuilder = new com.beltabex.mobicomkit.api.conversation.g(MyApplication.getInstance());
                            // The message is handed off before the conversation screen is started.
                            messageBuilder.b(message);

                            Intent intent = new Intent(MyApplication.getInstance(), ConversationActivity.class);
                            intent.putExtra("userId",service.vendorId);
                            // Starting an activity outside an activity context requires
                            // FLAG_ACTIVITY_NEW_TASK. CLEAR_TASK makes the conversation the only
                            // screen in its task.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            service.startActivity(intent);
                        }
                    }
                }
            } catch (JSONException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    @Override
    public void onFailure(retrofit2.Call<com.google.gson.JsonElement> call, Throwable t) {
        // A network error only shows a connection toast. Any other failure is also recorded to
        // Crashlytics before its toast.
        if(t instanceof IOException){
            Toast.makeText(MyApplication.getInstance(), "Unable to send message. Please check your internet connection.", Toast.LENGTH_SHORT).show();
        } else {
            FirebaseCrashlytics.getInstance().recordException(t);
            Toast.makeText(MyApplication.getInstance(), "Unable to send message. Please try again.", Toast.LENGTH_SHORT).show();
        }
    }
}
