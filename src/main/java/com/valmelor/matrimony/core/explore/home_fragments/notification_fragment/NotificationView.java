/*
 * UI contract the presenter drives. It receives loaded notifications or user details, a
 * sent-request message with its timings, and error, failure and message texts, along with calls to
 * show or hide loading.
 */
package com.valmelor.matrimony.core.explore.home_fragments.notification_fragment;

import com.valmelor.matrimony.core.explore.profile_details.your_connections.UserDetailsObject;

import java.util.List;

public interface NotificationView {
    void onNotificationsLoaded(List<CommonNotificationObject> list, List<NotificationOptionObj> options, String sub_type, String response_id);

    void onUserDetailsLoaded(UserDetailsObject details);

    void showLoading();

    void hideLoading();

    void showError(String message);

    void showFailure(String message);

    void showMessage(String message);

    void showRequestSent(String message, String request_sent_times);
}
