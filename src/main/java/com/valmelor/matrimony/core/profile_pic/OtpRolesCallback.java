/*
 * Parses the role-switching reply for ProfileRepositoryImpl.loadOtpRoles. On status "0" it saves
 * any user_rid into the locally stored user and builds a fresh User from the roles object. It
 * keeps only roles whose candidate status is "2", "5", "6" or "7" and reports both through
 * onUserRolesUpdated. A status matching CountryCallingCodes.phoneCodeTertiary gives
 * onSubmitError(""). Other statuses, JSON errors and failed calls end in onUpdateError with a
 * string resource.
 */
package com.valmelor.matrimony.core.profile_pic;

import android.util.Log;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonElement;
import com.valmelor.matrimony.core.explore.RoleObj;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.utils.CountryCallingCodes;
import com.valmelor.matrimony.utils.JsonMapper;
import com.valmelor.matrimony.utils.MyApplication;
import com.valmelor.matrimony.utils.PreferenceKeys;
import com.valmelor.matrimony.utils.SessionPrefs;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class  OtpRolesCallback implements retrofit2.Callback<JsonElement> {
    final ProfileRepositoryImpl repository;
    final CropDataCallback callback;
    OtpRolesCallback(ProfileRepositoryImpl repository, CropDataCallback callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onResponse(retrofit2.Call<JsonElement> call, retrofit2.Response<JsonElement> response) {
        if (response.isSuccessful()) {
            try {
                // response.body() is turned back into text and reparsed with org.json, so the
                // JsonElement from Retrofit is used only as a string here.
                JSONObject jsonObject = new JSONObject(response.body().toString());
                Log.i("role response in otp", jsonObject.toString());
                String status = jsonObject.getString("status");
                if (status.equalsIgnoreCase("0")) {
                    List<RoleObj> profiles = new ArrayList<>();
                    // profiles holds every parsed role and profilesToSend holds the filtered ones
                    // that are reported. Both start empty, so a reply without roles still reports
                    // a blank User and an empty list.
                    List<RoleObj> profilesToSend = new ArrayList<>();
                    User userObj = new User();
                    if (jsonObject.has("roles")) {
                        JSONObject roles = jsonObject.getJSONObject("roles");
                        String userRid = "";
                        if (roles.has("user_rid")) {
                            userRid = roles.getString("user_rid");
                            if (userRid != null) {
                                // The stored user's user_rid is updated and saved before the
                                // required fields below are read, so it stays saved even if a
                                // later field throws.
                                User userObj1 = DBHelper.getUserObject();
                                if (userObj1 != null) {
                                    userObj1.setUser_rid(userRid);
                                    userObj1.update();
                                }
                            }
                        }
                        // tiny_photo_rounded, last_role_switched_id, is_candidate and
                        // found_mymatch_status are required. A missing one throws, and the error
                        // callback fires.
                        userObj.setTiny_photo_rounded(roles.getString("tiny_photo_rounded"));
                        userObj.setLast_role_switched_id(roles.getString("last_role_switched_id"));
                        userObj.setIs_candidate(roles.getString("is_candidate"));
                        userObj.setFound_mymatch_status(roles.getString("found_mymatch_status"));
                        if (roles.has("plan_id"))
                            userObj.setPlan_id(roles.getString("plan_id"));
                        if (roles.has(PreferenceKeys.profileStatus)) {
                            userObj.setProfile_status(roles.getString(PreferenceKeys.profileStatus));
                            // The profile status must be an integer string for parseInt; "3", for
                            // example, stores referral count 3.
                            SessionPrefs.setReferralCount(Integer.parseInt(roles.getString(PreferenceKeys.profileStatus)));
                        }
                        if (roles.has("advisers_for"))
                            profiles = JsonMapper.parseRoles(roles.getJSONArray("advisers_for"));

                        // Filter example: statuses "1", "2" and "7" leave two roles, the ones with
                        // "2" and "7". The comparisons use String equals, so case and spacing must
                        // match exactly.
                        for (int i = 0; i < profiles.size(); i++) {
                            if (profiles.get(i).getCandidateStatus().equals("2") || profiles.get(i).getCandidateStatus().equals("5") ||
                                    profiles.get(i).getCandidateStatus().equals("6") || profiles.get(i).getCandidateStatus().equals("7"))
                                profilesToSend.add(profiles.get(i));

                        }
                    }
                    // CropPresenterImpl passes this on without hiding the loader.
                    callback.onUserRolesUpdated(userObj, profilesToSend);
                } else if (status.equalsIgnoreCase(CountryCallingCodes.phoneCodeTertiary)) {
                    callback.onSubmitError("");
                } else {
                    callback.onUpdateError(MyApplication.getInstance().getString(R.string.common_error));
                }

            } catch (JSONException xx) {
                // Parse failures are recorded with Crashlytics and then reported as the common
                // error.
                FirebaseCrashlytics.b().recordException(xx);
                callback.onUpdateError(MyApplication.getInstance().getString(R.string.common_error));
            }
        } else {
            callback.onUpdateError(MyApplication.getInstance().getString(R.string.common_error));
        }
    }

    @Override
    public void onFailure(retrofit2.Call<JsonElement> call, Throwable t) {
        // An IOException selects the network_error text; any other Throwable gets common_error.
        if (t instanceof IOException) {
            callback.onUpdateError(MyApplication.getInstance().getString(R.string.network_error));
        } else {
            callback.onUpdateError(MyApplication.getInstance().getString(R.string.common_error));
        }
    }
}
