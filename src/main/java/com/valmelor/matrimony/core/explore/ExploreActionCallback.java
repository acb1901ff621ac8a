/*
 * Receives the outcomes of explore requests started by DefaultExploreRequestHandler and its
 * response callbacks, with one method for each kind of result. In the shown code, failures arrive
 * as onError with a message text, as onLoadFailed after a parse error, or as onInvalidStatus.
 */
package com.valmelor.matrimony.core.explore;

import com.valmelor.matrimony.core.connection.ConnectionInfo;
import com.valmelor.matrimony.db.User;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public interface ExploreActionCallback {
    void onChatStatusUpdated(String status);

    void onRequestStatusUpdated(String status);

    void onConnectionUpdated(String status);

    void onCountsLoaded(int boosterCount, int notificationCount);

    void onRolesLoaded(User user, List<RoleObj> roleObjList, MergeChatGroupObject chatGroupObject, String loadingType);

    void onInvalidStatus(String response);

    void onRoleSwitched(String response, RoleObj roleObj, int position, String isRoleSwitch);

    void onRequestSent(String response, String status, String requestSentTimes);

    /**
     * favouriteList holds the match_id strings from favorite_list, and MatchResponseCallback
     * passes sharedList empty.
     */
    void onMatchesLoaded(List<ExploreObject> exploreObjects, ArrayList<String> favouriteList, ArrayList<String> sharedList);

    void onJsonArrayLoaded(JSONArray responseArray);

    void onLoadFailed();

    void onMessage(String message);

    void onConnectionsLoaded(List<ConnectionInfo> connectionInfoList);

    void onNotice(String info);

    void onError(String message);

    void onWarning(String status);

    void onInfo(String info);
}
