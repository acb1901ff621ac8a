package com.valmelor.matrimony.core.explore.profile.requests;

import com.google.gson.JsonElement;
import com.valmelor.matrimony.core.suggestion_advisers.AdviserProfile;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.ApiClient;
import com.valmelor.matrimony.utils.SessionPrefs;

/**
 * Makes the requests screen's calls through ApiClient's token service. Each reply goes to a
 * callback that reports to the RequestsCallbacks passed in.
 */
public class RequestsInteractorImpl implements RequestsInteractor {

    /**
     * Loads the request list. The six strings are the list cursor (last received time, message id,
     * request type, candidate from and to ids) and the last viewed time; empty cursor values ask
     * for the newest requests.
     */
    @Override
    public void sendInvitation(String relation, String candidateId, String userId, String roleName, String candidateName, String contactNumber, RequestsCallbacks callbacks) {
        retrofit2.Call<JsonElement> call = ApiClient.getTokenService().getRequestList(DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid(),
                DBHelper.getUserObject().getCandidateRelation(), DBHelper.getUserObject().getCandidate_id(), DBHelper.getUserObject().getCandidate_rid(),
                relation, candidateId, userId, roleName, candidateName, contactNumber, SessionPrefs.getAppSource());
        call.enqueue(new RequestListCallback(callbacks));
    }

    /**
     * Answers an invitation: "accept" sends response status "3", anything else "4".
     */
    @Override
    public void sendAcceptWithStatus(RequestsExtraDetailsObject extraDetailsObject, String fromRs, String status, int pos, String is_candidate, String is_adviser, RequestsObjectObject item, RequestsCallbacks callbacks) {
        String responseStatus = status.equalsIgnoreCase("accept") ? "3" : "4";
        retrofit2.Call<JsonElement> call = ApiClient.getTokenService().sendResponseForInvitation(DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid(),
                String.valueOf(extraDetailsObject.getRequestId()), extraDetailsObject.getInviterId(), extraDetailsObject.getInviteeId(),
                extraDetailsObject.getCandidateId(), extraDetailsObject.getInviteToBecome(), extraDetailsObject.getInviteType(),
                extraDetailsObject.getInviterRelation(), fromRs, extraDetailsObject.getCandidateRelation(), responseStatus,
                DBHelper.getUserObject().getGender(), is_candidate, is_adviser, DBHelper.getUserObject().getUser_name());
        call.enqueue(new AcceptStatusCallback(callbacks, extraDetailsObject, pos, status, item));
    }

    /**
     * Answers a match request from another candidate: requestText "1" confirms, "0" declines.
     */
    @Override
    public void sendAcceptRequest(String requestRole, String requestId, String requestText, String nextcode, RequestsCallbacks callbacks) {
        retrofit2.Call<JsonElement> call = ApiClient.getTokenService().matchConfirmationByPartner(requestRole, requestId,
                DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid(), requestText);
        call.enqueue(new MatchConfirmCallback(callbacks, nextcode, requestText));
    }

    /**
     * Fetches the relation choices for accepting an invitation.
     */
    @Override
    public void sendSuggestionAction(AdviserProfile extraDetails, String s, RequestsExtraDetailsObject extraParamsToSend, RequestsObjectObject item, String s2, RequestsCallbacks callbacks) {
        retrofit2.Call<JsonElement> call = ApiClient.getTokenService().getUserRelationships(extraDetails.getUserId(),
                extraDetails.getUserRid(),
                extraDetails.getCandidateId(),
                extraDetails.getCandidateRid(),
                extraDetails.getInviteeMobileno(), extraDetails.getIsCandidate(), extraDetails.getIsAdviser(), extraDetails.getInviteType(), extraDetails.getUserGender(), extraDetails.getAddConnection(), "");
        call.enqueue(new RelationListCallback(callbacks, s, extraParamsToSend, item));
    }
}
