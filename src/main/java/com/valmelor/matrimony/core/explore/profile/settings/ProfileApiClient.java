/*
 * Retrofit-backed ProfileApi: each method builds a call on ApiClient.getTokenService(), enqueues
 * it asynchronously and hands the reply to a matching Callback class (BlockedListCallback,
 * DeactivateCallback, UnblockCallback or StatusCallback) along with the caller's listener. No
 * state is kept between calls, so one instance can serve overlapping requests.
 */
package com.valmelor.matrimony.core.explore.profile.settings;

import com.valmelor.matrimony.utils.ApiClient;

import retrofit2.Call;

public class ProfileApiClient implements ProfileApi {

    @Override
    public void getBlockedProfiles(String oppositeGender, String orientedTo, String ageFrom, String ageTo, int pageNumber, ProfileResultListener listener) {
        // The page number is sent as text, e.g. 2 becomes "2".
        Call<com.google.gson.JsonElement> call = ApiClient.getTokenService().listBlockedProfiles(oppositeGender, orientedTo, ageFrom, ageTo, String.valueOf(pageNumber));
        call.enqueue(new BlockedListCallback(this, listener));
    }

    @Override
    public void deactivateNumber(String key, String value, String mobileNumber, ProfileResultListener listener) {
        Call<com.google.gson.JsonElement> call = ApiClient.getTokenService().deactivateUser(key, value, mobileNumber);
        call.enqueue(new DeactivateCallback(this, listener));
    }

    @Override
    public void unblockProfile(String userId, String userRid, String candidateId, String candidateRid, String blockedUserId, String blockedCandidateId, ProfileResultListener listener) {
        Call<com.google.gson.JsonElement> call = ApiClient.getTokenService().unblockProfiles(userId, userRid, candidateId, candidateRid, blockedUserId, blockedCandidateId);
        call.enqueue(new UnblockCallback(this, listener));
    }

    @Override
    public void checkStatus(String agentId, String agentRid, String mobileNumber, ProfileResultListener listener) {
        // The agent id and rid fill the key and value slots declared by ProfileApi, and
        // StatusCallback passes the reply's raw status string to showStatus.
        Call<com.google.gson.JsonElement> call = ApiClient.getTokenService().checkNewMobileNoStatus(agentId, agentRid, mobileNumber);
        call.enqueue(new StatusCallback(this, listener));
    }
}
