/*
 * Display operations the explore screen implements; ExploreController calls them to turn handler
 * results into visible output. showProgress and hideProgress work as a pair: the controller raises
 * the indicator before some requests and lowers it in many result callbacks. Load calls raise
 * none, yet their results may still hide it, so hideProgress can arrive with no matching
 * showProgress.
 */
package com.valmelor.matrimony.core.explore;

import com.valmelor.matrimony.core.connection.ConnectionInfo;
import com.valmelor.matrimony.db.User;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public interface ExploreView {

    void showError(String message);

    void showJsonResponse(JSONArray jsonResponse);

    void showProgress();

    void hideProgress();

    void showConnections(List<ConnectionInfo> connectionList);

    void updateCounter(int position, int count);

    void showWarning(String message);

    void showSuccess(String message);

    void showInfo(String message);

    void showFailure(String message);

    void openChatGroup(User currentUser, List<RoleObj> roles, MergeChatGroupObject mergeChatGroupObject, String goToProfileId);

    void showToast(String toastMessage);

    void showRoleAction(String profileId, RoleObj role, int position, String requestType);

    void showExploreResults(List<ExploreObject> exploreargRow, ArrayList<String> spinnerListStatePass, ArrayList<String> spinnerListReligionPass);

    void showDialog(String title, String message, String itemName);

    void showMessage(String message);

}
