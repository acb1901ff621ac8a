/*
 * Requests the presenter exposes to screens; each mirrors a ProfileApi method without the listener
 * argument, which the presenter supplies as itself.
 */
package com.valmelor.matrimony.core.explore.profile.settings;

public interface ProfileActions {
    void getBlockedProfiles(String oppositeGender, String orientedTo, String ageFrom, String ageTo, int pageNumber);

    void unblockProfile(String userId, String userRid, String candidateId, String candidateRid, String blockedUserId, String blockedCandidateId);

    void checkStatus(String key, String value, String mobileNumber);

    void deactivateNumber(String key, String value, String mobileNumber);
}
