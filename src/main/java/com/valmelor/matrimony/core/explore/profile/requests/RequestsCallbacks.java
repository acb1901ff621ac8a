/*
 * Sets the methods a requests screen must implement. Listing calls pass items together with a
 * total given as a String, and showConnections also receives the extra details and the request
 * they belong to. onExtraDetailsLoaded ties details to a list position, while onRequestSelected
 * passes an int request id with the details and request object. The other methods each take one
 * String message, or a user id, rid and message for openChat.
 */
package com.valmelor.matrimony.core.explore.profile.requests;

import com.valmelor.matrimony.core.connection.ConnectionItem;

import java.util.List;

public interface RequestsCallbacks
{
    void showRequests(List<RequestsObjectObject> requests, String total);

    void showConnections(List<ConnectionItem> connections, String total, RequestsExtraDetailsObject extraDetails, RequestsObjectObject _requestsObject);

    void onExtraDetailsLoaded(int position, RequestsExtraDetailsObject extraDetails);

    void showMessage(String message);

    void showToast(String message);

    void showError(String message);

    void showEmpty(String message);

    void showStatus(String message);

    void openChat(String userId, String userRid, String message);

    void onRequestSelected(int requestId, RequestsExtraDetailsObject extraDetails, RequestsObjectObject requestsObjectObject);

}
