package com.valmelor.matrimony.core.explore;

import com.valmelor.matrimony.core.connection.ConnectionInfo;
import com.valmelor.matrimony.core.mobile.CommonUserObject;
import com.valmelor.matrimony.db.User;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Sits between ExploreView and ExploreRequestHandler. User actions go to the handler with this
 * object as the callback, and the handler's results are passed on to the view.
 */
public class ExploreController implements ExploreCallback, ExploreActionCallback {

    private ExploreView view;
    private ExploreRequestHandler handler;
    private List<RoleObj> roles = new ArrayList<>();

    public ExploreController(ExploreView view) {
        this.view = view;
        // The handler is fixed here, so every request from this class goes to a
        // DefaultExploreRequestHandler.
        handler = new DefaultExploreRequestHandler();
    }

    @Override
    public void onSessionRefreshed(String message) {

    }

    @Override
    public void onSessionExpired(String message) {

    }

    /**
     * Outcome callbacks hide progress before showing their result, so a request that raised the
     * indicator doesn't leave it up. showWarning, showInfo, showToast, showJsonResponse and
     * updateCounter leave it as it is.
     */
    @Override
    public void showError(String message) {
        view.hideProgress();
        view.showError(message);
    }

    @Override
    public void showJsonResponse(JSONArray jsonResponse) {
        view.showJsonResponse(jsonResponse);
    }

    @Override
    public void showProgress() {
        view.hideProgress();
    }

    @Override
    public void showConnections(List<ConnectionInfo> connections) {
        view.hideProgress();
        view.showConnections(connections);
    }

    @Override
    public void showWarning(String message) {
        view.showWarning(message);
    }

    @Override
    public void showSuccess(String message) {
        view.hideProgress();
        view.showSuccess(message);
    }

    @Override
    public void showInfo(String message) {
        view.showInfo(message);
    }

    @Override
    public void showFailure(String message) {
        view.hideProgress();
        view.showFailure(message);
    }

    @Override
    public void openChatGroup(User currentUser, List<RoleObj> roles, MergeChatGroupObject roomInfo, String goToProfileId) {
        view.openChatGroup(currentUser, roles, roomInfo, goToProfileId);
    }

    @Override
    public void showToast(String toastMessage) {
        view.showToast(toastMessage);
    }

    @Override
    public void showRoleAction(String profileId, RoleObj role, int position, String requestType) {
        view.hideProgress();
        view.showRoleAction(profileId, role, position, requestType);
    }

    /**
     * Unlike requestConnection, sendRoleRequest and submitProfile, this call and the other load
     * calls raise no progress indicator here.
     */
    @Override
    public void searchExplore(String query, String modId, String modType, String chatGroupId, String actionText, String imgOn) {
        handler.searchExplore(query, modId, modType, chatGroupId, actionText, imgOn, this);
    }

    @Override
    public void loadProfile(String candidateId) {
        handler.loadProfile(candidateId, this);
    }

    @Override
    public void showExploreResults(List<ExploreObject> exploreargRow, ArrayList<String> spinnerListStatePass, ArrayList<String> spinnerListReligionPass) {
        view.hideProgress();
        view.showExploreResults(exploreargRow, spinnerListStatePass, spinnerListReligionPass);
    }

    @Override
    public void showDialog(String title, String message, String itemName) {
        view.hideProgress();
        view.showDialog(title, message, itemName);
    }

    @Override
    public void showMessage(String message) {
        view.hideProgress();
        view.showMessage(message);
    }

    @Override
    public void updateCounter(int position, int count) {
        view.updateCounter(position, count);
    }

    @Override
    public void loadExplore() {
        handler.loadExplore(this);
    }

    /**
     * Progress goes up before the hand-off. The outcome callbacks above that call hideProgress
     * take it down again.
     */
    @Override
    public void requestConnection(CommonUserObject commonUserObject, String requestKind) {
        view.showProgress();
        handler.requestConnection(commonUserObject, requestKind, this);
    }

    @Override
    public void sendRoleRequest(RoleObj role, int position, String actionText) {
        view.showProgress();
        handler.sendRoleRequest(role, position, actionText, this);
    }

    @Override
    public void submitProfile(String action, String name, String value, String isMainData, String data, String isSearch, String isFilter,
                              String cityStateFrom, String cityStateTo, JSONObject chatGroupDetails) {
        view.showProgress();
        handler.submitProfile(action, name, value, isMainData, data, isSearch, isFilter, cityStateFrom, cityStateTo, chatGroupDetails, this);

    }

    /**
     * Passes every argument through unchanged and appends this object as the callback.
     */
    @Override
    public void saveProfileDetails(String candidateId, String actionText, String userId, String userName, String imageUrl, String actionImg,
                                   String aadharNo, String email, String candAge, String candWeight, String bloodGroup, String company, String designation,
                                   String address, String currencyCode, String currencySymbol, Boolean isDataMine) {
        handler.saveProfileDetails(candidateId, actionText, userId, userName, imageUrl, actionImg,
                aadharNo, email, candAge, candWeight, bloodGroup, company, designation,
                address, currencyCode, currencySymbol, isDataMine, this);
    }

    @Override
    public void loadFilteredExplore(String ignoredArgRow, String exploreImgOffset, String exploreModId, String exploreModType,
                                    String isDataMine, String exploreActionText) {
        handler.loadFilteredExplore(ignoredArgRow, exploreImgOffset, exploreModId, exploreModType, isDataMine, exploreActionText, this);
    }

}
