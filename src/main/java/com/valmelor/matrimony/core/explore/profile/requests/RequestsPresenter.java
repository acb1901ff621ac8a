package com.valmelor.matrimony.core.explore.profile.requests;

import com.valmelor.matrimony.core.suggestion_advisers.AdviserProfile;

/**
 * Request actions the requests screen asks of its presenter.
 */
public interface RequestsPresenter {
    void sendInvitation(String relation, String candidateId, String userId, String roleName, String candidateName, String contactNumber);

    void sendAcceptWithStatus(RequestsExtraDetailsObject extraDetailsObject, String fromRs, String status, int pos, String is_candidate, String is_adviser, RequestsObjectObject item);

    void sendAcceptRequest(String requestRole, String requestId, String requestText, String nextcode);

    void sendSuggestionAction(AdviserProfile extraDetails, String s, RequestsExtraDetailsObject extraParamsToSend, RequestsObjectObject item, String s2);
}
