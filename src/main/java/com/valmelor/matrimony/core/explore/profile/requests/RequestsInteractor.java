package com.valmelor.matrimony.core.explore.profile.requests;

import com.valmelor.matrimony.core.suggestion_advisers.AdviserProfile;

/**
 * Server calls of the requests screen; each result comes back through the callbacks passed in.
 */
public interface RequestsInteractor {
    void sendInvitation(String relation, String candidateId, String userId, String roleName, String candidateName, String contactNumber, RequestsCallbacks callbacks);

    void sendAcceptWithStatus(RequestsExtraDetailsObject extraDetailsObject, String fromRs, String status, int pos, String is_candidate, String is_adviser, RequestsObjectObject item, RequestsCallbacks callbacks);

    void sendAcceptRequest(String requestRole, String requestId, String requestText, String nextcode, RequestsCallbacks callbacks);

    void sendSuggestionAction(AdviserProfile extraDetails, String s, RequestsExtraDetailsObject extraParamsToSend, RequestsObjectObject item, String s2, RequestsCallbacks callbacks);
}
