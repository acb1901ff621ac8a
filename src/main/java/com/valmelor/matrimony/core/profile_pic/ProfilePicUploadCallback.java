/*
 * Handles the crop-photo upload reply from ProfileRepositoryImpl.uploadProfilePic. On status "0"
 * with data.thumb_status equal to 1 it reports onSubmitSuccess with the carried values. When the
 * upload was for the user's own profile, it first stores the new photo paths on the local user.
 * Other thumb statuses give "Invalid photo". A status matching
 * CountryCallingCodes.phoneCodeTertiary logs an analytics event and sends onSubmitError(""), and
 * other statuses send "Failed". Transport and parse problems arrive as onInfoMessage with a string
 * resource.
 */
package com.valmelor.matrimony.core.profile_pic;

import android.os.Bundle;
import android.util.Log;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonElement;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.utils.CountryCallingCodes;
import com.valmelor.matrimony.utils.MyApplication;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

class ProfilePicUploadCallback implements retrofit2.Callback<JsonElement> {
    final  ProfileRepositoryImpl repository;
    final  CropDataCallback callback;
    /**
     * targetUserId is the profile the photo belongs to, and currentUserId is the userId the
     * request was sent as. Local user data changes only when the two are equal.
     */
    final  String targetUserId;
    final  String currentUserId;
    /**
     * extra1 to extra7 are only returned through onSubmitSuccess. The repository fills them with
     * xSpace, width, height and then its own extra1 to extra4.
     */
    final  String extra1;

    final  String extra2;
    final  String extra3;
    final  String extra4;
    final  String extra5;
    final  String extra6;
    final  String extra7;

    ProfilePicUploadCallback(ProfileRepositoryImpl repository, String targetUserId, String currentUserId, CropDataCallback callback, String extra1,
                             String extra2, String extra3, String extra4, String extra5, String extra6, String extra7) {
        this.repository = repository;
        this.targetUserId = targetUserId;
        this.currentUserId = currentUserId;
        this.callback = callback;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.extra3 = extra3;
        this.extra4 = extra4;
        this.extra5 = extra5;
        this.extra6 = extra6;
        this.extra7 = extra7;
    }

    @Override
    public void onResponse(retrofit2.Call<JsonElement> call, retrofit2.Response<JsonElement> response) {
        if (response.isSuccessful()) {
            try {
                JSONObject jsonObject = new JSONObject(response.body().toString());
                // With no status field, or with status "0" but no data, no thumb_status or a null
                // thumb_status, the method returns without calling the callback.
                if (jsonObject.has("status")) {
                    if (jsonObject.getString("status").equalsIgnoreCase("0")) {
                        Log.e("profile pic updated", jsonObject.toString());
                        if (jsonObject.has("data")) {
                            JSONObject object = jsonObject.getJSONObject("data");
                            if (object.has("thumb_status")) {
                                if(!object.isNull("thumb_status") ) {
                                    int thumbStatus = object.getInt("thumb_status");
                                    if (thumbStatus == 1) {
                                        User user = DBHelper.getUserObject();
                                        if (targetUserId.equals(currentUserId)) {
                                            // A missing thumb_path or thumb_path_rounded throws
                                            // before onSubmitSuccess, so the common error is reported.
                                            user.setCover_photo(object.getString("thumb_path"));
                                            user.setCover_photo_rounded(object.getString("thumb_path_rounded"));
                                            user.setTiny_photo_rounded(object.getString("thumb_path_rounded"));
                                            user.update();
                                        }
                                        // Sent for another profile's upload too; only the local
                                        // update above is limited to the user's own photo.
                                        callback.onSubmitSuccess("Successfully uploaded", targetUserId, extra1,extra2,extra3,extra4,extra5,extra6,extra7);
                                    } else
                                        callback.onInfoMessage("Invalid photo");
                                }
                            }
                        }
                    } else if (jsonObject.getString("status").equalsIgnoreCase(CountryCallingCodes.phoneCodeTertiary)) {
                        // The event carries the local user's id and mobile number, read from
                        // DBHelper at this moment.
                        Bundle params = new Bundle();
                        params.putString("message", "invalid authentication");
                        params.putString("user_id", DBHelper.getUserObject().getUser_id());
                        params.putString("mobile_number", DBHelper.getUserObject().getMobile_number());
                        FirebaseAnalytics.getInstance(MyApplication.getInstance()).logEvent("invalid_authentication", params);
                        callback.onSubmitError("");
                    } else
                        callback.onInfoMessage("Failed");
                }
            } catch (JSONException xx) {
                FirebaseCrashlytics.b().recordException(xx);
                FirebaseCrashlytics.b().recordException(xx);
                // A malformed body, or a missing thumb path, ends here with the common_error text
                // through onInfoMessage rather than onSubmitError.
                callback.onInfoMessage(MyApplication.getInstance().getString(R.string.common_error));
            }
        } else {
            // A response where response.isSuccessful() is false gets the common-error text here, not the
            // network one.
            callback.onInfoMessage(MyApplication.getInstance().getString(R.string.common_error));
        }
    }

    @Override
    public void onFailure(retrofit2.Call<JsonElement> call, Throwable t) {
        // IOException picks network_error and other throwables pick common_error; both go to
        // onInfoMessage.
        if (t instanceof IOException) {
            callback.onInfoMessage(MyApplication.getInstance().getString(R.string.network_error));
        } else {
            callback.onInfoMessage(MyApplication.getInstance().getString(R.string.common_error));
        }
    }
}
