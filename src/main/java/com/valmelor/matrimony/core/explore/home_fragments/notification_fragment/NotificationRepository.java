/*
 * Network side of the notification screen. Each method builds a Retrofit call through the token
 * service and queues it asynchronously, handing the reply to a callback object that reports to the
 * given listener. The logged-in user stored in DBHelper supplies extra fields for the response and
 * request calls.
 */
package com.valmelor.matrimony.core.explore.home_fragments.notification_fragment;

import com.google.gson.JsonElement;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.ApiClient;
import com.valmelor.matrimony.utils.SessionPrefs;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationRepository implements NotificationRequestService {

    @Override
    public void fetchUserDetails(String user_id, String user_rid, String other_user_id, NotificationListener listener) {
        retrofit2.Call<JsonElement> call = ApiClient.getTokenService().getUserDetails(user_id, user_rid, other_user_id);
        // enqueue returns at once; the result arrives later through UserDetailsCallback.
        call.enqueue(new UserDetailsCallback(this, listener));
    }

    @Override
    public void sendNotificationResponse(String fromUserId, String fromUserRID, String toUserId, String toUserRID, String subType, String responseId, String message, String candidateId, String relation, String relationId, String source, NotificationListener listener) {
        // The candidate relation of the stored user and the app source from SessionPrefs are added
        // to the values passed in.
        retrofit2.Call<JsonElement> call = ApiClient.getTokenService().getNotificationList(fromUserId, fromUserRID, DBHelper.getUserObject().getCandidateRelation(), toUserRID, subType, responseId, message, candidateId, relation, relationId, source, SessionPrefs.getAppSource());
        call.enqueue(new NotificationResponseHandler(this, listener, source));
    }

    @Override
    public void sendRequest(String user_id, String user_rid, String toId, String to_rid, String sub_type, String response_id, String cc_code, String mobile_number, String source, JSONObject request_info, NotificationListener listener) {
        // Both values default to empty strings, so the request still goes out when request_info is
        // null or lacks them.
        String request_sent_times = "";
        String request_date = "";
        try {
            if (request_info != null) {
                // A key is copied only if it is present, not JSON null and not empty. For example,
                // {"request_sent_times":"2","request_date":null} yields "2" and "". If a read
                // throws, any value read before the exception is kept and the request is sent
                // anyway.
                if (request_info.has("request_sent_times") && !request_info.isNull("request_sent_times") && !request_info.getString("request_sent_times").isEmpty()) {
                    request_sent_times = request_info.getString("request_sent_times");
                }
                if (request_info.has("request_date") && !request_info.isNull("request_date") && !request_info.getString("request_date").isEmpty()) {
                    request_date = request_info.getString("request_date");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        retrofit2.Call<JsonElement> call = ApiClient.getTokenService().sendDataRequest(user_id, user_rid, toId, to_rid, sub_type, response_id, cc_code, mobile_number, source, DBHelper.getUserObject().getDefaultCandidateName(), DBHelper.getUserObject().getUser_name(), DBHelper.getUserObject().getAdviserRelation(), request_sent_times, request_date);
        // The callback carries source and request_sent_times, which onRequestSent hands back
        // unchanged on success.
        call.enqueue(new SendRequestCallback(this, listener, source, request_sent_times));
    }
}
