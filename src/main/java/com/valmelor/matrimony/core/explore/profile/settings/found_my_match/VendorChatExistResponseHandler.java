/*
 * Retrofit callback that acts on a vendor chat existence check. A chat_exist of "1" asks the
 * service for the match status. A chat_exist of "2" reads the first chat_data entry, and when its
 * chat_status is "2" it passes ids to the object from b_2.a and requests match creation if Hb() is
 * empty. It then builds an outgoing Message from the service's vendor id, feedback text and a
 * metadata map, hands it to a g built on the service, and opens ConversationActivity for the
 * vendor unless the chat route is "found_match". JSON errors go to Crashlytics; request failures
 * are only logged.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import android.content.Intent;
import android.util.Log;

import com.beltabex.mobicomkit.api.account.user.b_2;
import com.beltabex.mobicomkit.api.conversation.Message;
import com.beltabex.mobicomkit.api.conversation.g;
import com.beltabex.mobicomkit.uiwidgets.k;
import com.beltabex.mobicomkit.uiwidgets.conversation.activity.ConversationActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.MyApplication;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class VendorChatExistResponseHandler implements retrofit2.Callback<com.google.gson.JsonElement> {
    private final MatchGroupCreationService service;

    VendorChatExistResponseHandler(MatchGroupCreationService service) {
        this.service = service;
    }

    @Override
    public void onResponse(retrofit2.Call<com.google.gson.JsonElement> call, retrofit2.Response<com.google.gson.JsonElement> response) {
        if (response.isSuccessful()) {
            try {

                JSONObject curInstance = new JSONObject(response.body().toString());

                // The whole response body is logged at error level under this tag before any field
                // is read.
                Log.e("response  vendor exist", curInstance.toString());
                // getString throws when chat_exist is missing, which jumps to the catch; values
                // other than "1" and "2" do nothing.
                String chat_exist = curInstance.getString("chat_exist");

                if (chat_exist.equalsIgnoreCase("1")) {
                    service.requestMatchStatus();
                } else {
                    if (chat_exist.equalsIgnoreCase("2")) {

                        // A response without chat_data stops here with no further effect.
                        if (!curInstance.has("chat_data") || curInstance.get("chat_data") == null) {
                            return;
                        }

                        JSONArray chatDataArray = curInstance.getJSONArray("chat_data");

                        // An empty chat_data array does nothing, and only the first entry is ever
                        // read; later entries are ignored.
                        if (chatDataArray.length() > 0) {
                            JSONObject chatDataObject = chatDataArray.getJSONObject(0);

                            b_2 beltabexUserSettings = b_2.a(MyApplication.getInstance());

                            // Any chat_status other than "2" ends the handling here, after b_2.a
                            // has already been called.
                            String chat_status = chatDataObject.getString("chat_status");

                            if (chat_status.equalsIgnoreCase("2")) {
                                // chat_individual_id is optional; when present, the same value is
                                // passed to both n and pb.
                                if (chatDataObject.has("chat_individual_id")) {
                                    beltabexUserSettings.n(chatDataObject.getString("chat_individual_id"));
                                    beltabexUserSettings.pb(chatDataObject.getString("chat_individual_id"));
                                }

                                // Match creation is requested only when Hb() returns an empty
                                // string and a user is stored; the metadata below reads Hb() again
                                // when it is built.
                                if (beltabexUserSettings.Hb().equalsIgnoreCase("") && DBHelper.getUserObject() != null) {
                                    service.requestMatchCreation();
                                }

                                if (DBHelper.getUserObject() != null) {
                                    beltabexUserSettings.Ga(DBHelper.getUserObject().getUser_id());
                                }

                                // The first a call on the message receives the current time in
                                // milliseconds plus the value of M().
                                Message message = new Message();
                                message.l(service.vendorId);
                                message.b(Boolean.TRUE);
                                message.h(Boolean.TRUE);
                                message.a(System.currentTimeMillis() + beltabexUserSettings.M());
                                message.e(Boolean.FALSE);
                                message.b(Message.MessageType.MT_OUTBOX.a());
                                message.i(service.feedbackMessage);
                                message.e(beltabexUserSettings.K());
                                message.a(Message.Source.MT_MOBILE_APP.a());
                                // User and candidate ids go into the map only while a stored user
                                // exists; DBHelper.getUserObject() is read afresh for each check,
                                // so each block decides on its own.
                                Map<String, String> mtMetaData = new HashMap<>();
                                if (DBHelper.getUserObject() != null) {
                                    mtMetaData.put(k.e, DBHelper.getUserObject().getUser_id());
                                    mtMetaData.put(k.f, DBHelper.getUserObject().getUser_rid());
                                }
                                mtMetaData.put(k.fa, "true");
                                if (DBHelper.getUserObject() != null) {
                                    mtMetaData.put(k.o, DBHelper.getUserObject().getCandidate_id());
                                    mtMetaData.put(k.p, DBHelper.getUserObject().getCandidate_rid());
                                    mtMetaData.put(k.i, DBHelper.getUserObject().getCandidate_id());
                                }
                                mtMetaData.put("previous_received_message", beltabexUserSettings.o());
                                mtMetaData.put("previous_received_message_id", beltabexUserSettings.n());

                                // The vendor id is stored under both k.k and k.g, and Hb() is
                                // stored under both k.v and wed_chat_group_id.
                                mtMetaData.put(k.k, service.vendorId);
                                mtMetaData.put(k.g, service.vendorId);
                                mtMetaData.put(k.h, service.vendorRid);
                                mtMetaData.put(k.ga, service.senderUserName);
                                mtMetaData.put(k.ha, service.chatRoute);
                                mtMetaData.put(k.v, beltabexUserSettings.Hb());
                                mtMetaData.put(k.w, "1");
                                mtMetaData.put(k.x, "1");
                                mtMetaData.put(k.L, "1");
                                mtMetaData.put(k.K, "1");
                                mtMetaData.put("wed_chat_indl_grp_type", beltabexUserSettings.Gb());
                                mtMetaData.put("wed_chat_group_id", beltabexUserSettings.Hb());
                                mtMetaData.put("wed_chat_indl_sub_type", "2");
                                mtMetaData.put(k.t, "message send");
                                Log.i("app id is", beltabexUserSettings.d());
                                mtMetaData.put(k.sa, beltabexUserSettings.d());

                                // The map is attached only once every entry is in place, and the
                                // message is then passed to b on a g created with the service.
                                message.a(mtMetaData);
                                g messageBuilder = new g(service);
                                messageBuilder.b(message);

                                // This equals is case-sensitive, unlike the other comparisons in
                                // this handler, so only the exact text "found_match" keeps the
                                // conversation screen from opening.
                                if (!service.chatRoute.equals("found_match")) {
                                    Intent start = new Intent(MyApplication.getInstance(), ConversationActivity.class);
                                    start.putExtra("userId", service.vendorId);
                                    // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity
                                    // is called from a context that is not an Activity.
                                    start.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    service.startActivity(start);
                                }
                            }

                        }
                    }
                }
            } catch (JSONException e) {
                // Steps done before the exception, such as passing ids or requesting match
                // creation, are not undone.
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            // An unsuccessful response is only logged; nothing is retried.
            Log.e("response  vendor exist", "failed");
        }
    }

    @Override
    public void onFailure(retrofit2.Call<com.google.gson.JsonElement> call, Throwable t) {
        // Transport failures are logged with a fixed text; the Throwable itself is not recorded.
        Log.e("response  vendor exist", "faileddd");
    }
}
