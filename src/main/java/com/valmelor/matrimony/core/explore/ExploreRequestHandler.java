package com.valmelor.matrimony.core.explore;

import com.valmelor.matrimony.core.mobile.CommonUserObject;

import org.json.JSONObject;

/**
 * Requests of the home and explore screens. Each result goes to the ExploreActionCallback passed
 * in.
 */
public interface ExploreRequestHandler {

    void loadMatchSuggestions(CommonUserObject commonUserObject, String logoutText, ExploreActionCallback callback);

    void updateChatStatus(String userId, String userRid, String chatStatus, String requestSentTimes, String requestById, String requestToId, ExploreActionCallback callback);

    void loadRoles(ExploreActionCallback callback);

    void switchRole(RoleObj roleObj, int position, String isRoleSwitch, ExploreActionCallback callback);

    void loadMatches(String userId, String createdById, String status, String ageFrom, String ageTo, String heightFrom, String heightTo,
                     String incomeTo, String incomeFrom, String maritalStatus, String community, String photoAvailable, String country,
                     String district, String state, String payCategory, Boolean onlyForCandidate, ExploreActionCallback callback);

    void sendChatRequest(String userId, String partnerId, String userRid, String partnerRid, String isAdviserContact, String adminRequest, String adviserRelation, String
            fromDating, String status, JSONObject allPreferedObject, ExploreActionCallback callback);

    void updateConnectionRequest(String userId, String userRid, String partnerId, String status, String userAdviserRelation, String partnerAdviserRelation, ExploreActionCallback callback);

    void loadRemovedAdvisers(String userId, ExploreActionCallback callback);
}
