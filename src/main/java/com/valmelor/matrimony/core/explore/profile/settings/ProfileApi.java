/*
 * Network operations for the profile settings screens; each takes a ProfileResultListener that
 * receives the outcome later, since ProfileApiClient only enqueues the call and returns at once.
 */
package com.valmelor.matrimony.core.explore.profile.settings;

public interface ProfileApi {
    void getBlockedProfiles(String oppositeGender, String orientedTo, String ageFrom, String ageTo, int pageNumber, ProfileResultListener listener);

    void unblockProfile(String userId, String userRid, String candidateId, String candidateRid, String blockedUserId, String blockedCandidateId, ProfileResultListener listener);

    void checkStatus(String key, String value, String mobileNumber, ProfileResultListener listener);

    void deactivateNumber(String key, String value, String mobileNumber, ProfileResultListener listener);
}
