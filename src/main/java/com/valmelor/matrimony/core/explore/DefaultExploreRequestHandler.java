/*
 * Implements ExploreRequestHandler by building Retrofit calls through ApiClient.getTokenService()
 * and enqueueing a response callback class for each one, so results reach the caller's
 * ExploreActionCallback asynchronously. Several methods read the stored user from
 * DBHelper.getUserObject() for ids, names and gender. loadMatches, sendChatRequest and
 * loadRemovedAdvisers dereference that user directly and so need one to be stored. loadRoles does
 * nothing when no user is stored, and switchRole reports "failed" through onError.
 */
package com.valmelor.matrimony.core.explore;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonElement;
import com.valmelor.matrimony.core.mobile.CommonUserObject;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.utils.ApiClient;
import com.valmelor.matrimony.utils.MyApplication;
import com.valmelor.matrimony.utils.SessionPrefs;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class DefaultExploreRequestHandler implements ExploreRequestHandler {

    @Override
    public void loadMatchSuggestions(CommonUserObject commonUserObject, String logoutText, ExploreActionCallback callback) {
        Call<JsonElement> call = ApiClient.getTokenService().searchKeywordSuggestions(commonUserObject.getUserId(), commonUserObject.getUserRid(), logoutText);
        call.enqueue(new MatchSuggestionCallback(this, callback));
    }

    @Override
    public void updateChatStatus(String userId, String userRid, String chatStatus, String requestSentTimes, String requestById, String requestToId, ExploreActionCallback callback) {
        Call<JsonElement> call = ApiClient.getTokenService().updateChatStatus(userId, userRid, chatStatus, requestSentTimes, requestById, requestToId);
        // The chat-status update reply is routed through NotificationCountCallback, not through a
        // status-specific callback.
        call.enqueue(new NotificationCountCallback(this, callback));
    }

    @Override
    public void loadRoles(ExploreActionCallback callback) {
        User user = DBHelper.getUserObject();
        // With no stored user the request is never sent and the callback receives nothing, so
        // callers should not wait on it.
        if (user != null) {
            Call<JsonElement> call = ApiClient.getTokenService().getRolesForSwitching(user.getUser_id(), user.getUser_rid());
            call.enqueue(new RoleSwitchCallback(this, callback));
        }
    }

    @Override
    public void switchRole(RoleObj roleObj, int position, String isRoleSwitch, ExploreActionCallback callback) {
        // Both the role and a stored user are needed, because the request combines the stored
        // user's id and rid with the role's candidate id, relation and rid. position and
        // isRoleSwitch are not sent; they travel with SwitchUserCallback for use when the reply
        // arrives.
        if (roleObj != null && DBHelper.getUserObject() != null) {
            Call<JsonElement> call = ApiClient.getTokenService().switchUserRole(DBHelper.getUserObject().getUser_id(), roleObj.getCandidate_id(), roleObj.getCandidateRelation(), DBHelper.getUserObject().getUser_rid(), roleObj.getCandidate_rid());
            call.enqueue(new SwitchUserCallback(this, callback, roleObj, position, isRoleSwitch));
        } else {
            // Logs a Role_obj_is_null analytics event, with the mobile number and user id when a
            // user is stored, before reporting "failed".
            Bundle params = new Bundle();
            params.putString("message", "Role obj is null");
            User user = DBHelper.getUserObject();
            if (user != null) {
                params.putString("mobileNumber", user.getMobile_number());
                params.putString("userId", user.getUser_id());
            }
            FirebaseAnalytics.getInstance(MyApplication.getInstance()).logEvent("Role_obj_is_null", params);
            callback.onError("failed");
        }
    }

    @Override
    public void loadMatches(String userId, String createdById, String status, String ageFrom, String ageTo, String heightFrom, String heightTo,
                  String incomeTo, String incomeFrom, String maritalStatus, String community, String photoAvailable, String country,
                  String district, String state, String payCategory, Boolean onlyForCandidate, ExploreActionCallback callback) {
        String userProfile = SessionPrefs.getTokenId();
        String lastProfile = DBHelper.getUserObject().getLast_role_switched_id();

        // onlyForCandidate is unboxed, so it must not be null; true is sent as "1" and false as
        // "0". The stored user's gender and SessionPrefs.getSelectedProfileId() are added to the
        // caller's filter values.
        Call<JsonElement> call = ApiClient.getTokenService().searchMyMatches(userId, createdById, status, ageFrom, ageTo, heightFrom, heightTo,
                incomeTo, incomeFrom, maritalStatus, community, photoAvailable, country, district,
                state, payCategory, onlyForCandidate.booleanValue() ? "1" : "0", 0, DBHelper.getUserObject().getGender(), SessionPrefs.getSelectedProfileId());
        // heightTo becomes MatchResponseCallback's flag; when the reply has no basic_info, "No
        // Matches Found" is reported only if this value is "0".
        call.enqueue(new MatchResponseCallback(this, callback, heightTo));
    }

    @Override
    public void sendChatRequest(String userId, String partnerId, String userRid, String partnerRid, String isAdviserContact, String adminRequest, String adviserRelation, String
            fromDating, String status, JSONObject allPreferedObject, ExploreActionCallback callback) {
        String requestSentTimes = "";
        String requestDate = "";
        // Both optional values default to empty strings and are taken only when present, non-null
        // and non-empty. Example: {"request_sent_times":"2"} sends requestSentTimes "2" and
        // requestDate "". A JSONException keeps whatever was read before it.
        if (allPreferedObject != null) {
            try {
                if (allPreferedObject.has("request_sent_times") && !allPreferedObject.isNull("request_sent_times") && !allPreferedObject.getString("request_sent_times").isEmpty()) {
                    requestSentTimes = allPreferedObject.getString("request_sent_times");
                }

                if (allPreferedObject.has("request_date") && !allPreferedObject.isNull("request_date") && !allPreferedObject.getString("request_date").isEmpty()) {
                    requestDate = allPreferedObject.getString("request_date");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The stored user's default candidate name, user name and adviser relation are sent along
        // with the caller's values.
        Call<JsonElement> call = ApiClient.getTokenService().sendDataRequest(userId, partnerId, userRid, partnerRid, isAdviserContact, adminRequest, adviserRelation, fromDating, status,
                DBHelper.getUserObject().getDefaultCandidateName(),
                DBHelper.getUserObject().getUser_name(), DBHelper.getUserObject().getAdviserRelation(), requestSentTimes, requestDate);
        // status and requestSentTimes are kept in SendRequestCallback so they are available when
        // the reply arrives.
        call.enqueue(new SendRequestCallback(this, callback, status, requestSentTimes));
    }

    @Override
    public void updateConnectionRequest(String userId, String userRid, String partnerId, String status, String userAdviserRelation, String partnerAdviserRelation, ExploreActionCallback callback) {
        // The service call takes status before partnerId, which is the reverse of this method's
        // parameter order.
        Call<JsonElement> call = ApiClient.getTokenService().updateConnectionRequest(userId, userRid, status, partnerId, userAdviserRelation, partnerAdviserRelation);
        call.enqueue(new ConnectionRequestsCallback(this, callback));
    }

    @Override
    public void loadRemovedAdvisers(String userId, ExploreActionCallback callback) {
        User user = DBHelper.getUserObject();
        // The ids for this request come from the stored user: its user id, rid and candidate id.
        Call<JsonElement> call = ApiClient.getTokenService().getRemovedAdvisersList(user.getUser_id(), user.getUser_rid(), user.getCandidate_id());
        call.enqueue(new RemovedAdvisersCallback(this));
    }
}
