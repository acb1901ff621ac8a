package com.valmelor.matrimony.core.explore.home_fragments.notification_fragment;

import org.json.JSONObject;

/**
 * Notification actions a screen asks of its presenter.
 */
public interface NotificationRepository2 {
    void sendNotificationResponse(String user_id, String user_rid, String other_user_id, String other_user_rid, String sub_type, String response_id, String msg, String source, String relation, String relationId, String candidateId);

    void fetchUserDetails(String user_id, String user_rid, String other_user_id);

    void sendRequest(String user_id, String user_rid, String to_id, String to_rid, String sub_type, String response_id, String candidateID, String adviser_rel_id, String source, JSONObject request_info);
}
