/*
 * Retrofit callback that reads a match group reply and drives the service's channel calls. Only a
 * successful reply whose status is "0" is acted on. group_status "1" plus a chat_group_id leads to
 * createGroupChannel. group_status "2" loops over group_details and, for every entry whose
 * group_type is "1", calls resolveChatChannel when beltabex_group_status is "1" and
 * createOrFetchChannel otherwise. The notification, options and origin fixed at construction are
 * forwarded unchanged, and a JSONException at any point ends the handling and is recorded with
 * Crashlytics.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.core.explore.home_fragments.notification_fragment.NotificationOptionObj;
import com.valmelor.matrimony.core.fcm.MergeChatObjectFromNotification;
import com.valmelor.matrimony.utils.JsonMapper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MatchGroupResponseHandler implements retrofit2.Callback<com.google.gson.JsonElement> {
    /**
     * Kept only to be forwarded as is to the service calls below.
     */
    final MergeChatObjectFromNotification notification;
    final NotificationOptionObj options;
    final String origin;
    private final MatchGroupCreationService service;

    MatchGroupResponseHandler(MatchGroupCreationService service,
                              MergeChatObjectFromNotification notification, NotificationOptionObj options,
                              String origin) {
        this.service = service;
        this.notification = notification;
        this.options = options;
        this.origin = origin;
    }

    @Override
    public void onResponse(retrofit2.Call<com.google.gson.JsonElement> call, retrofit2.Response<com.google.gson.JsonElement> response) {
        // Parsing and routing share one try block, so the first JSONException skips everything
        // after it, while service calls already made stand.
        try {
            if (response.isSuccessful()) {
                JSONObject curInstance = new JSONObject(response.body().toString());

                if (curInstance.has("status")) {
                    // Since getString turns a numeric value into text, a status sent as the number
                    // 0 is treated like "0"; any other value leaves the reply without effect.
                    if (curInstance.getString("status").equalsIgnoreCase("0")) {
                        if (curInstance.has("group_status")) {
                            if (curInstance.getString("group_status")
                                    .equalsIgnoreCase("1")) {
                                //Call For group creation
                                if (curInstance.has("chat_group_id")) {
                                    // Without chat_group_id, a group_status of "1" is ignored.
                                    service.createGroupChannel(curInstance.getString("chat_group_id"),
                                            notification, options, origin);
                                }
                            } else if (curInstance.getString("group_status")
                                    .equalsIgnoreCase("2")) {
                                //Call for conversation
                                if (curInstance.has("group_details")) {
                                    // A group_details value that is not an array makes
                                    // getJSONArray throw into the catch.
                                    JSONArray groupDetails = curInstance
                                            .getJSONArray("group_details");
                                    if (groupDetails.length() > 0) {
                                        for (int i = 0; i < groupDetails.length(); i++) {
                                            // An entry that is not a JSON object makes
                                            // getJSONObject throw, so entries after it are never
                                            // reached.
                                            JSONObject curChatDetails = groupDetails.getJSONObject(i);
                                            // getString throws when an entry lacks group_type or
                                            // beltabex_group_status, which ends the loop there.
                                            // Earlier entries keep their calls, and the error goes
                                            // to Crashlytics.
                                            if (curChatDetails.getString("group_type")
                                                    .equalsIgnoreCase("1")) {
                                                if (curChatDetails.getString("beltabex_group_status")
                                                        .equalsIgnoreCase("1")) {
                                                    // Each group_type "1" entry is parsed on its own by
                                                    // JsonMapper.parseChatObject, so three such entries
                                                    // produce three calls; other group types are passed
                                                    // over.
                                                    service.resolveChatChannel(JsonMapper.parseChatObject(curChatDetails),
                                                            notification, options, origin);
                                                } else {
                                                    // Reached for every beltabex_group_status value
                                                    // except "1", for example "0".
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
     * The failure callback is empty, so a network error produces no effect here.
     */
    @Override
    public void onFailure(retrofit2.Call<com.google.gson.JsonElement> call, Throwable t) {

    }
}
