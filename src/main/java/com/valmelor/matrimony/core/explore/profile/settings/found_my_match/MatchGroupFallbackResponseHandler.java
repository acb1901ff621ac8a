/*
 * Retrofit callback that turns a match group response into calls on the service. A successful body
 * with status "0" is routed by group_status: "1" with a chat_group_id asks the service to create a
 * group channel. "2" walks group_details and sends each group_type "1" entry to resolveChatChannel
 * or createOrFetchChannel, depending on beltabex_group_status. The notification, options and
 * origin given at construction go unchanged into every call, and any JSON error ends the handling
 * and is recorded with Crashlytics.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.core.explore.home_fragments.notification_fragment.NotificationOptionObj;
import com.valmelor.matrimony.core.fcm.MergeChatObjectFromNotification;
import com.valmelor.matrimony.utils.JsonMapper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MatchGroupFallbackResponseHandler implements retrofit2.Callback<com.google.gson.JsonElement> {
    /**
     * Stored only to be passed, as is, to each service call this handler makes.
     */
    final MergeChatObjectFromNotification notification;
    final NotificationOptionObj options;
    final String origin;
    private final MatchGroupCreationService service;

    MatchGroupFallbackResponseHandler(MatchGroupCreationService service,
                                      MergeChatObjectFromNotification notification, NotificationOptionObj options,
                                      String origin) {
        this.service = service;
        this.notification = notification;
        this.options = options;
        this.origin = origin;
    }

    @Override
    public void onResponse(retrofit2.Call<com.google.gson.JsonElement> call, retrofit2.Response<com.google.gson.JsonElement> response) {
        // The try covers the whole parse, so a JSONException at any step stops the rest of the
        // handling; service calls made before it are not undone.
        try {
            if (response.isSuccessful()) {
                JSONObject curInstance = new JSONObject(response.body().toString());
                
                if (curInstance.has("status")) {
                    // getString turns a number into text, so a status sent as the number 0 matches
                    // as well as "0"; any other status, or none, leaves the response ignored.
                    if (curInstance.getString("status").equalsIgnoreCase("0")) {
                        if (curInstance.has("group_status")) {
                            if (curInstance.getString("group_status")
                                    .equalsIgnoreCase("1")) {
                                //Call For group creation
                                if (curInstance.has("chat_group_id")) {
                                    // A group_status of "1" without chat_group_id does nothing.
                                    service.createGroupChannel(curInstance.getString("chat_group_id"),
                                            notification, options, origin);
                                }
                            } else if (curInstance.getString("group_status")
                                    .equalsIgnoreCase("2")) {
                                //Call for conversation
                                if (curInstance.has("group_details")) {
                                    // getJSONArray throws if group_details is not an array, which
                                    // lands in the catch below.
                                    JSONArray groupDetails = curInstance
                                            .getJSONArray("group_details");
                                    if (groupDetails.length() > 0) {
                                        for (int i = 0; i < groupDetails.length(); i++) {
                                            // getJSONObject throws if an entry is not an object,
                                            // ending the loop at that index.
                                            JSONObject curChatDetails = groupDetails.getJSONObject(i);
                                            // A missing group_type or beltabex_group_status makes
                                            // getString throw and stops the loop. Calls already
                                            // made for earlier entries stand, and the exception is
                                            // sent to Crashlytics.
                                            if (curChatDetails.getString("group_type")
                                                    .equalsIgnoreCase("1")) {
                                                if (curChatDetails.getString("beltabex_group_status")
                                                        .equalsIgnoreCase("1")) {
                                                    // Each matching entry is parsed separately, so two
                                                    // entries of group_type "1" give two service calls;
                                                    // entries of any other group_type are skipped.
                                                    service.resolveChatChannel(JsonMapper.parseChatObject(curChatDetails),
                                                            notification, options, origin);
                                                } else {
                                                    // Any beltabex_group_status other than "1" comes
                                                    // here, for example "0" or "2".
                                                    service.createOrFetchChannel(JsonMapper.parseChatObject(curChatDetails),
                                                            notification, options, origin);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }


        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Network failures get no handling here; the callback body is empty.
     */
    @Override
    public void onFailure(retrofit2.Call<com.google.gson.JsonElement> call, Throwable t) {

    }
}
