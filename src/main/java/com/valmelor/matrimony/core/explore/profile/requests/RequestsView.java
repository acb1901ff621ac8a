/*
 * Interface the requests screen implements so the presenter can drive it. It covers progress
 * display, removing, updating or listing request rows, and showing a match list for a relation. It
 * also covers showing a message for two candidate ids and a relation, and showing toasts, errors
 * or an ignored-state message.
 */
package com.valmelor.matrimony.core.explore.profile.requests;

import com.valmelor.matrimony.core.connection.ConnectionItem;

import java.util.List;

public interface RequestsView {
    void showProgress();
    void removeRequest(int position, RequestsExtraDetailsObject extraDetailsObject);
    void updateRequest(int pos, RequestsExtraDetailsObject extraDetailsObject, RequestsExtraDetailsObject extraDetailsObject2, RequestsObjectObject item);
    void showRequests(List<RequestsObjectObject> notificationList, String nextcode);
    void showMatchList(List<ConnectionItem> relationItems, String relation, RequestsExtraDetailsObject extraDetailsObject, RequestsObjectObject item);
    void hideProgress();
    void showMessage(String ok, String 加油, String ok1);
    void showToast(String ajout);
    void showError(String not_found);
    void showIgnored(String not_found);
}
