/*
 * Sits between the explore screen and the request handler: each action method forwards its
 * arguments to the handler with this object as the callback, and the result callbacks turn handler
 * output into calls on ExploreView. The view is fixed at construction, and the handler is always a
 * DefaultExploreRequestHandler. Progress that an action raises comes down only through a result
 * callback that calls hideProgress.
 */
package com.valmelor.matrimony.core.explore;

import com.valmelor.matrimony.core.connection.ConnectionInfo;
import com.valmelor.matrimony.core.mobile.CommonUserObject;
import com.valmelor.matrimony.db.User;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExploreController implements ExploreCallback, ExploreActionCallback {

    private ExploreView view;
    private ExploreRequestHandler handler;
    private List<RoleObj> roles = new ArrayList<>();

    /**
     * Creates its own DefaultExploreRequestHandler, so every request this controller makes goes
     * through that one handler instance.
     */
    public ExploreController(ExploreView view) {
        this.view = view;
        handler = new DefaultExploreRequestHandler();
    }

    @Override
    public void onConnectionUpdated(String message) {

    }

    @Override
    public void onInvalidStatus(String message) {

    }

    /**
     * Outcome callbacks hide progress before showing their result, so a request that raised the
     * indicator doesn't leave it up. onWarning, onInfo, onNotice, onJsonArrayLoaded and
     * onCountsLoaded leave it as it is.
     */
    @Override
    public void onError(String message) {
        view.hideProgress();
        view.showError(message);
    }

    @Override
    public void onJsonArrayLoaded(JSONArray jsonResponse) {
        view.showJsonResponse(jsonResponse);
    }

    @Override
    public void onLoadFailed() {
        view.hideProgress();
    }

    @Override
    public void onConnectionsLoaded(List<ConnectionInfo> connections) {
        view.hideProgress();
        view.showConnections(connections);
    }

    @Override
    public void onWarning(String message) {
        view.showWarning(message);
    }

    @Override
    public void onChatStatusUpdated(String message) {
        view.hideProgress();
        view.showSuccess(message);
    }

    @Override
    public void onInfo(String message) {
        view.showInfo(message);
    }

    @Override
    public void onRequestStatusUpdated(String message) {
        // Reported through showFailure after progress is hidden, where onChatStatusUpdated uses
        // showSuccess.
        view.hideProgress();
        view.showFailure(message);
    }

    @Override
    public void onRolesLoaded(User currentUser, List<RoleObj> roles, MergeChatGroupObject roomInfo, String goToProfileId) {
        // Goes straight to openChatGroup and, like the notice-style callbacks, leaves the progress
        // indicator as it is.
        view.openChatGroup(currentUser, roles, roomInfo, goToProfileId);
    }

    @Override
    public void onNotice(String toastMessage) {
        view.showToast(toastMessage);
    }

    @Override
    public void onRoleSwitched(String profileId, RoleObj role, int position, String requestType) {
        view.hideProgress();
        view.showRoleAction(profileId, role, position, requestType);
    }

    /**
     * Unlike search, sendRoleRequest and submitProfile, this call and the other load
     * calls raise no progress indicator here.
     */
    @Override
    public void searchExplore(String query, String modId, String modType, String chatGroupId, String actionText, String imgOn) {
        handler.updateChatStatus(query, modId, modType, chatGroupId, actionText, imgOn, this);
    }

    @Override
    public void loadProfile(String candidateId) {
        // Forwards the candidate id to the handler's loadRemovedAdvisers; results come back
        // through this object's callbacks.
        handler.loadRemovedAdvisers(candidateId, this);
    }

    @Override
    public void onMatchesLoaded(List<ExploreObject> exploreargRow, ArrayList<String> spinnerListStatePass, ArrayList<String> spinnerListReligionPass) {
        view.hideProgress();
        // Hides the progress raised by search before handing over the results and the two spinner
        // lists.
        view.showExploreResults(exploreargRow, spinnerListStatePass, spinnerListReligionPass);
    }

    @Override
    public void onRequestSent(String title, String message, String itemName) {
        view.hideProgress();
        view.showDialog(title, message, itemName);
    }

    @Override
    public void onMessage(String message) {
        view.hideProgress();
        view.showMessage(message);
    }

    @Override
    public void onCountsLoaded(int position, int count) {
        view.updateCounter(position, count);
    }

    @Override
    public void loadExplore() {
        // The no-argument form only asks the handler for roles; the long overload below asks for
        // matches.
        handler.loadRoles(this);
    }

    @Override
    public void search(CommonUserObject commonUserObject, String requestKind) {
        // Raised before the request, so the indicator is already up even if a result callback
        // arrives during the call; it comes down only in a callback that calls hideProgress.
        view.showProgress();
        handler.loadMatchSuggestions(commonUserObject, requestKind, this);
    }

    @Override
    public void sendRoleRequest(RoleObj role, int position, String actionText) {
        // Same order as search, progress first and then the role switch; onRoleSwitched hides it
        // and shows the role action.
        view.showProgress();
        handler.switchRole(role, position, actionText, this);
    }

    @Override
    public void submitProfile(String action, String name, String value, String isMainData, String data, String isSearch, String isFilter,
                              String cityStateFrom, String cityStateTo, JSONObject chatGroupDetails) {
        // Progress first, then all ten arguments go to sendChatRequest in the order they arrived.
        view.showProgress();
        handler.sendChatRequest(action, name, value, isMainData, data, isSearch, isFilter, cityStateFrom, cityStateTo, chatGroupDetails, this);

    }

    @Override
    public void loadExplore(String candidateId, String actionText, String userId, String userName, String imageUrl, String actionImg,
                                   String aadharNo, String email, String candAge, String candWeight, String bloodGroup, String company, String designation,
                                   String address, String currencyCode, String currencySymbol, Boolean isDataMine) {
        // Passes the seventeen values through to loadMatches unchanged and in the same order, with
        // no progress shown.
        handler.loadMatches(candidateId, actionText, userId, userName, imageUrl, actionImg,
                aadharNo, email, candAge, candWeight, bloodGroup, company, designation,
                address, currencyCode, currencySymbol, isDataMine, this);
    }

    @Override
    public void loadFilteredExplore(String ignoredArgRow, String exploreImgOffset, String exploreModId, String exploreModType,
                                    String isDataMine, String exploreActionText) {
        // Forwards the six arguments in their given order to updateConnectionRequest; isDataMine
        // is a String here, unlike the Boolean in loadExplore.
        handler.updateConnectionRequest(ignoredArgRow, exploreImgOffset, exploreModId, exploreModType, isDataMine, exploreActionText, this);
    }

}
