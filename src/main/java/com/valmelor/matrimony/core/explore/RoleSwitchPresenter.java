package com.valmelor.matrimony.core.explore;

import com.valmelor.matrimony.core.connection.ConnectionInfo;
import com.valmelor.matrimony.core.explore.home_fragments.notification_fragment.CommonNotificationObject;
import com.valmelor.matrimony.core.explore.home_fragments.notification_fragment.NotificationListener;
import com.valmelor.matrimony.core.explore.home_fragments.notification_fragment.NotificationOptionObj;
import com.valmelor.matrimony.core.explore.home_fragments.notification_fragment.NotificationRepository;
import com.valmelor.matrimony.core.explore.home_fragments.notification_fragment.NotificationRequestService;
import com.valmelor.matrimony.core.explore.profile_details.your_connections.UserDetailsObject;
import com.valmelor.matrimony.db.User;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * HomeActivity's presenter: loads and switches roles through ExploreRequestHandler and sends photo
 * requests through NotificationRequestService. Results reach the activity on its UI thread.
 */
public class RoleSwitchPresenter implements ExploreActionCallback, NotificationListener {

    private HomeActivity view;
    private ExploreRequestHandler handler;
    private NotificationRequestService service;

    public RoleSwitchPresenter(HomeActivity view) {
        this.view = view;
        handler = new DefaultExploreRequestHandler();
        service = new NotificationRepository();
    }

    public void refreshRoles() {
        handler.loadRoles(this);
    }

    public void switchRole(RoleObj roleObj, int position, String isRoleSwitch) {
        handler.switchRole(roleObj, position, isRoleSwitch, this);
    }

    public void sendRequest(String user_id, String user_rid, String to_id, String to_rid, String sub_type, String response_id, String candidateID, String adviser_rel_id, String source, JSONObject request_info) {
        service.sendRequest(user_id, user_rid, to_id, to_rid, sub_type, response_id, candidateID, adviser_rel_id, source, request_info, this);
    }

    @Override
    public void onRolesLoaded(User user, List<RoleObj> roleObjList, MergeChatGroupObject chatGroupObject, String loadingType) {
        view.runOnUiThread(new RoleSwitchSuccessRunnable(view, roleObjList, user, chatGroupObject, loadingType));
    }

    /**
     * A reply without "switched_user_id" comes with a null role, which RoleSwitchRunnable skips.
     */
    @Override
    public void onRoleSwitched(String response, RoleObj roleObj, int position, String isRoleSwitch) {
        view.runOnUiThread(new RoleSwitchRunnable(view, roleObj, response, isRoleSwitch));
    }

    @Override
    public void onInvalidStatus(String response) {
        view.runOnUiThread(new ConditionalCloseRunnable(view));
    }

    @Override
    public void onError(String message) {
        view.runOnUiThread(new RoleSwitchFailureRunnable(view, message));
    }

    @Override
    public void onRequestSent(String response, String status, String requestSentTimes) {
        view.runOnUiThread(new PhotoReminderRunnable(view, requestSentTimes));
    }

    @Override
    public void onMessage(String message) {
        view.runOnUiThread(new ShowToastRunnable(view, message));
    }

    @Override
    public void onNotice(String info) {
        view.runOnUiThread(new ShowToastRunnable(view, info));
    }

    @Override
    public void onWarning(String status) {
        view.runOnUiThread(new ShowToastRunnable(view, status));
    }

    @Override
    public void onInfo(String info) {
        view.runOnUiThread(new ShowToastRunnable(view, info));
    }

    @Override
    public void showFailure(String message) {
        view.runOnUiThread(new ShowToastRunnable(view, message));
    }

    @Override
    public void showError(String message) {
        view.runOnUiThread(new ShowToastRunnable(view, message));
    }

    @Override
    public void showMessage(String message) {
        view.runOnUiThread(new ShowToastRunnable(view, message));
    }

    @Override
    public void onChatStatusUpdated(String status) {
        view.runOnUiThread(new ShowStatusTextRunnable(view, status));
    }

    @Override
    public void onRequestStatusUpdated(String status) {
        view.runOnUiThread(new ShowStatusTextRunnable(view, status));
    }

    @Override
    public void onConnectionUpdated(String status) {
        view.runOnUiThread(new ShowStatusTextRunnable(view, status));
    }

    /**
     * The home screen asks for none of the lists below: these results only come to other screens'
     * callbacks.
     */
    @Override
    public void onCountsLoaded(int boosterCount, int notificationCount) {
    }

    @Override
    public void onMatchesLoaded(List<ExploreObject> exploreObjects, ArrayList<String> favouriteList, ArrayList<String> sharedList) {
    }

    @Override
    public void onJsonArrayLoaded(JSONArray responseArray) {
    }

    @Override
    public void onLoadFailed() {
    }

    @Override
    public void onConnectionsLoaded(List<ConnectionInfo> connectionInfoList) {
    }

    @Override
    public void onNotificationsLoaded(List<CommonNotificationObject> list, List<NotificationOptionObj> options, String sub_type, String response_id) {
    }

    @Override
    public void onUserDetailsLoaded(UserDetailsObject details) {
    }
}
