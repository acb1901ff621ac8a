/*
 * Presenter that sits between the notification screen and the network repository. The constructor
 * creates a NotificationRepository, and requests from the screen are forwarded to it with the
 * presenter itself as the listener. The repository's callbacks therefore arrive back here and are
 * relayed to the view. The loading indicator is shown when a request is sent and hidden when that
 * request is reported as sent or as an error.
 */
package com.valmelor.matrimony.core.explore.home_fragments.notification_fragment;

import com.valmelor.matrimony.core.explore.profile_details.your_connections.UserDetailsObject;

import java.util.List;

import org.json.JSONObject;

public class NotificationPresenter implements NotificationRepository2, NotificationListener {
    NotificationView view;
    NotificationRequestService service;

    public NotificationPresenter(NotificationView view) {
        this.view = view;
        service = new NotificationRepository();
    }

    @Override
    public void sendNotificationResponse(String user_id, String user_rid, String other_user_id, String other_user_rid, String sub_type, String response_id, String msg, String source, String relation, String relationId, String candidateId) {
        service.sendNotificationResponse(user_id, user_rid, other_user_id, other_user_rid, sub_type, response_id, msg, source, relation, relationId, candidateId, this);
    }

    @Override
    public void fetchUserDetails(String user_id, String user_rid, String other_user_id) {
        service.fetchUserDetails(user_id, user_rid, other_user_id, this);
    }

    @Override
    public void onNotificationsLoaded(List<CommonNotificationObject> list, List<NotificationOptionObj> options, String sub_type, String response_id) {
        view.onNotificationsLoaded(list, options, sub_type, response_id);
    }

    @Override
    public void onUserDetailsLoaded(UserDetailsObject details) {
        view.onUserDetailsLoaded(details);
    }

    @Override
    public void onRequestSent(String message, String source, String request_timings) {
        // Hides the loading indicator that sendRequest started before showing the result; the
        // source argument is not passed on to the view.
        view.hideLoading();
        view.showRequestSent(message, request_timings);
    }

    @Override
    public void showError(String message) {
        view.hideLoading();
        view.showError(message);
    }

    @Override
    public void showFailure(String message) {
        // Unlike showError, failures and plain messages leave the loading indicator as it is.
        view.showFailure(message);
    }

    @Override
    public void showMessage(String message) {
        view.showMessage(message);
    }

    @Override
    public void sendRequest(String user_id, String user_rid, String to_id, String to_rid, String sub_type, String response_id, String candidateID, String adviser_rel_id, String source, JSONObject request_info) {
        // Loading is shown before the call is queued, and onRequestSent or showError hides it
        // again.
        view.showLoading();
        service.sendRequest(user_id, user_rid, to_id, to_rid, sub_type, response_id, candidateID, adviser_rel_id, source, request_info, this);
    }
}
