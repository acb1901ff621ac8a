/*
 * Links the requests view to a RequestsInteractorImpl. Outgoing actions (invitations, accepts and
 * suggestion actions) are forwarded to the interactor with this object as the callback. Results
 * come back through the RequestsCallbacks methods, which pass them to the view. Each send method
 * except sendInvitation calls view.hideProgress before forwarding, and several result methods call
 * view.showProgress before handing data on.
 */
package com.valmelor.matrimony.core.explore.profile.requests;

import com.valmelor.matrimony.core.connection.ConnectionItem;
import com.valmelor.matrimony.core.suggestion_advisers.AdviserProfile;

import java.util.List;

public class RequestsPresenter2 implements RequestsPresenter, RequestsCallbacks {

    RequestsView view;
    RequestsInteractor interactor;

    public RequestsPresenter2(RequestsView view) {
        this.view = view;
        // The interactor is created here rather than passed in, so each presenter has its own
        // RequestsInteractorImpl.
        interactor = new RequestsInteractorImpl();
    }

    @Override
    public void sendInvitation(String relation, String candidateId, String userId, String roleName, String candidateName, String contactNumber) {
        // Passing this as the callback routes the interactor's results back into the methods
        // below.
        interactor.sendInvitation(relation,candidateId,userId,roleName,candidateName,contactNumber,this);
    }

    @Override
    public void showMessage(String message) {
    }
    @Override
    public void showError(String error) {
        // An error is shown through the view's showToast, while showStatus below reports through
        // the view's showError.
        view.showToast(error);
    }
    @Override
    public void showToast(String message) {
    }
    @Override
    public void showStatus(String message) {
        view.showError(message);
    }
    @Override
    public void showEmpty(String message) {
        view.showProgress();
        // showEmpty reports its message through the view's showIgnored.
        view.showIgnored(message);
    }
    @Override
    public void openChat(String usa_candidate_id, String usb_candidate_id, String relation) {
        view.showProgress();
        // The two candidate ids and the relation reach the view's showMessage in the same order.
        view.showMessage(usa_candidate_id,usb_candidate_id,relation);
    }
    @Override
    public void showRequests(List<RequestsObjectObject> notificationList, String nextcode) {
        view.showRequests(notificationList,nextcode);
    }

    @Override
    public void showConnections(List<ConnectionItem> relationItems, String relation, RequestsExtraDetailsObject extraDetailsObject, RequestsObjectObject item) {
        view.showProgress();
        view.showMatchList(relationItems,relation,extraDetailsObject, item);
    }

    @Override
    public void onRequestSelected(int position, RequestsExtraDetailsObject extraDetailsObject, RequestsObjectObject item) {
        view.showProgress();
        // The same extra-details object is passed as both details arguments of updateRequest.
        view.updateRequest(position, extraDetailsObject, extraDetailsObject, item);
    }
    @Override
    public void onExtraDetailsLoaded(int position, RequestsExtraDetailsObject extraDetailsObject) {
        view.showProgress();
        view.removeRequest(position,extraDetailsObject);
    }
    @Override
    public void sendAcceptWithStatus(RequestsExtraDetailsObject extraDetailsObject, String fromRs, String 使用时间, int pos, String is_candidate, String is_adviser, RequestsObjectObject item) {
        view.hideProgress();
        // The third argument carries the action string; for example, AcceptClickListener passes
        // "accept".
        interactor.sendAcceptWithStatus(extraDetailsObject,fromRs,使用时间,pos,is_candidate,is_adviser,item,this);
    }
    @Override
    public void sendAcceptRequest(String requestRole, String requestId, String requestText, String nextcode) {
        view.hideProgress();
        // For type "31" requests, the listeners pass "1" on accept and "0" on ignore as the third
        // argument.
        interactor.sendAcceptRequest(requestRole,requestId,requestText,nextcode,this);
    }

    @Override
    public void sendSuggestionAction(AdviserProfile extraDetails, String s, RequestsExtraDetailsObject extraParamsToSend, RequestsObjectObject item, String s2) {
        view.hideProgress();
        interactor.sendSuggestionAction(extraDetails,s,extraParamsToSend,item,s2,this);
    }
}
