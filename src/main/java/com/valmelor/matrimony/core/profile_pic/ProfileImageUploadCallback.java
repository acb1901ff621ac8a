/*
 * Retrofit callback for the profile image upload request. When the HTTP call succeeds, it parses
 * the body, deletes the local photo file and, if the server reports success for both photo and
 * thumbnail, copies the new cover photo URLs into the stored record. For a candidate user it saves
 * the user record and then calls the service's chat registration step. For any other user it saves
 * the candidate filled data. A non-2xx reply or a transport failure sends a failure broadcast, and
 * a successful reply sends none from this class.
 */
package com.valmelor.matrimony.core.profile_pic;

import android.content.Intent;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.core.welcome.adviser_welcome.CandidateFilledDataObject;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.utils.JsonMapper;
import com.valmelor.matrimony.utils.SessionPrefs;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listener for image upload request.
 */

class ProfileImageUploadCallback implements retrofit2.Callback<com.google.gson.JsonElement> {

    final ProfileImageIntentService service;

    ProfileImageUploadCallback(ProfileImageIntentService service) {
        this.service = service;
    }

    @Override
    public void onResponse(retrofit2.Call<com.google.gson.JsonElement> call, retrofit2.Response<com.google.gson.JsonElement> response) {
        if (response.isSuccessful()) {
            try {
                // A body that is not a JSON object, or any missing key read with a get call below,
                // throws JSONException, which the catch at the end records.
                JSONObject jsonResponse = new JSONObject(response.body().toString());
                Log.e("response adding  pic is", jsonResponse.toString());
                // The file at the saved photo path is deleted before the status is checked, so it
                // is removed even when the server rejects the upload.
                File filePath = new File(SessionPrefs.getPhotoPath());
                if (filePath.exists()) {
                    filePath.delete();
                }
                // Only a status equal to "0", compared case-insensitively, goes on; any other
                // status or a missing status does nothing more.
                if (jsonResponse.has("status") && jsonResponse.getString("status").equalsIgnoreCase("0")) {
                    // The statuses are read as ints and turned into strings, so a value of 1
                    // becomes "1". Both must be "1", and data must be present, before anything is
                    // saved.
                    String photoStatus = String.valueOf(jsonResponse.getInt("photo_status"));
                    String thumbStatus = String.valueOf(jsonResponse.getInt("thumb_status"));
                    if (photoStatus.equals("1") && thumbStatus.equals("1") && jsonResponse.has("data")) {
                        jsonResponse.getJSONObject("data");
                        User user = JsonMapper.parseUser(jsonResponse.getJSONObject("data"));
                        if (DBHelper.getUserObject() != null) {
                            // is_candidate "1" selects the branch that updates the user record;
                            // every other value updates the candidate filled data instead.
                            if ("1".equalsIgnoreCase(DBHelper.getUserObject().getIs_candidate())) {
                                User userObj = DBHelper.getUserObject();
                                if (service.pageType != null && service.pageType.equals("")) {
                                    userObj.setCover_photo(user.getCover_photo());
                                    userObj.setCover_photo_rounded(user.getCover_photo_rounded());
                                } else {
                                    userObj.setCover_photo(user.getCover_photo());
                                    userObj.setCover_photo_rounded(user.getCover_photo_rounded());
                                }
                                userObj.update();
                                // Chat registration starts only on the candidate branch, and only
                                // after the record is saved.
                                service.registerBeltabexUser();
                            } else {
                                // When no candidate filled data is stored, the parsed photo URLs
                                // are dropped.
                                if (DBHelper.getCandidateFilledData() != null) {
                                    Log.e("adviser pic response is", jsonResponse.toString());
                                    CandidateFilledDataObject userOb1 = DBHelper.getCandidateFilledData();
                                    userOb1.setCover_photo(user.getCover_photo());
                                    userOb1.setCover_photo_rounded(user.getCover_photo_rounded());

                                    userOb1.update();
                                }
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                // A JSON error is recorded but sends no failure broadcast, so listeners hear
                // nothing in that case.
                FirebaseCrashlytics.getInstance().recordException(e);
            }

        } else {
            broadcastFailure();
        }
    }

    @Override
    public void onFailure(retrofit2.Call<com.google.gson.JsonElement> call, Throwable t) {
        broadcastFailure();
    }

    private void broadcastFailure() {
        Intent in = new Intent();
        // Receivers must register for this exact action and for the default category, or they will
        // not get the broadcast.
        in.setAction("com.valmelor.matrimony.core.profile_pic.intent.action.MESSAGE_PROCESSED");
        in.addCategory(Intent.CATEGORY_DEFAULT);
        in.putExtra("omsg", "failure");
        // The service acts as the Context that sends the broadcast; the extra omsg carries
        // "failure".
        service.sendBroadcast(in);
    }
}
