/*
 * Callback contract through which the repository's request callbacks report back: loaded
 * notifications or user details, a sent request, or failure, error or plain message text.
 */
package com.valmelor.matrimony.core.explore.home_fragments.notification_fragment;

import com.valmelor.matrimony.core.explore.profile_details.your_connections.UserDetailsObject;

import java.util.List;

public interface NotificationListener {
    void onNotificationsLoaded(List<CommonNotificationObject> list, List<NotificationOptionObj> options, String sub_type, String response_id);

    void onUserDetailsLoaded(UserDetailsObject details);

    void onRequestSent(String message, String source, String request_sent_times);

    void showFailure(String message);

    void showError(String message);

    void showMessage(String message);
}
