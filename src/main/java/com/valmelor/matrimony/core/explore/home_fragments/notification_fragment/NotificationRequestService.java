package com.valmelor.matrimony.core.explore.home_fragments.notification_fragment;

import org.json.JSONObject;

/**
 * Notification calls to the server; each result is reported to the listener passed in.
 */
public interface NotificationRequestService {
    void fetchUserDetails(String user_id, String user_rid, String other_user_id, NotificationListener listener);

    void sendNotificationResponse(String fromUserId, String fromUserRID, String toUserId, String toUserRID, String subType, String responseId, String message, String candidateId, String relation, String relationId, String source, NotificationListener listener);

    void sendRequest(String user_id, String user_rid, String toId, String to_rid, String sub_type, String response_id, String cc_code, String mobile_number, String source, JSONObject request_info, NotificationListener listener);
}
