/*
 * Sends a profile details update or a photo upload through ApiClient's token service with
 * Retrofit, asynchronously. The details overload takes relation and name from the stored user
 * object and hands the reply to LocationSaveCallback. The photo overload builds a multipart
 * request from a file path and hands the reply to PhotoUploadResponseHandler, which turns it into
 * PhotoUploadCallback calls. A null or empty path sends nothing.
 */
package com.valmelor.matrimony.core.explore.home_fragments;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.ApiClient;
import com.valmelor.matrimony.utils.MyApplication;
import com.valmelor.matrimony.utils.SessionPrefs;

import java.io.File;

public class PhotoUploadRemote implements LocationSaver {


    @Override
    public void saveLocation(String userId, String userRid, String candidateId, String candidateRid, String country, String city, PhotoUploadCallback callBack) {

        String relation = "";
        String name = "";
        // A missing user object or field becomes an empty string instead of null, so the request
        // always carries both values.
        if (DBHelper.getUserObject() != null) {

            relation = DBHelper.getUserObject().getCandidateRelation() != null ? DBHelper.getUserObject().getCandidateRelation() : "";
            name = DBHelper.getUserObject().getUser_name() != null ? DBHelper.getUserObject().getUser_name() : "";
        } else {
            relation = "";
            name = "";
        }
        // The user name fills two slots, and two other slots are sent as empty strings.
        retrofit2.Call<com.google.gson.JsonElement> call = ApiClient.getTokenService().updateMyDetails(userId, userRid, candidateId, candidateRid, country, city, "", "", relation, name, name);
        // enqueue returns at once; the reply later reaches LocationSaveCallback, which is given
        // both this uploader and the caller's callback.
        call.enqueue(new LocationSaveCallback(this, callBack));
    }

    @Override
    public void saveLocation(String userId, String userRid, String photoPath, String candidateId, String candidateRid, PhotoUploadCallback callBack) {
        SessionPrefs.getTokenId();
        Log.e("photo path", String.valueOf(photoPath));
        // Only a non-empty path is uploaded. Otherwise no request is made and no callback is
        // invoked. When a user object exists, an analytics event carrying the user id is logged
        // instead.
        if (photoPath != null && !photoPath.isEmpty()) {
            File file = new File(photoPath);

            // The file is sent under the form field "photos" with its own file name and an
            // image/png type, whatever its real format is.
            okhttp3.RequestBody requestFile = okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/png"), file);
            okhttp3.MultipartBody.Part body = okhttp3.MultipartBody.Part.createFormData("photos", file.getName(), requestFile);

            okhttp3.RequestBody userIdBody = toRequestBody(userId);
            okhttp3.RequestBody userRidBody = toRequestBody(userRid);
            okhttp3.RequestBody candidateIdBody = toRequestBody(candidateId);
            okhttp3.RequestBody candidateRidBody = toRequestBody(candidateRid);
            // nameBody stays null when no user name is stored. Every other text part is always
            // built, and three of them are empty.
            okhttp3.RequestBody nameBody = null;
            if (DBHelper.getUserObject() != null && DBHelper.getUserObject().getUser_name() != null)
                nameBody = toRequestBody(DBHelper.getUserObject().getUser_name());
            else
                nameBody = null;
            okhttp3.RequestBody relationNameBody = toRequestBody("");
            okhttp3.RequestBody countryNameBody = toRequestBody("");
            okhttp3.RequestBody cityNameBody = toRequestBody("");
            retrofit2.Call<com.google.gson.JsonElement> call = ApiClient.getTokenService().addMyPhoto(userIdBody,
                    userRidBody,
                    body,
                    candidateIdBody,
                    candidateRidBody,
                    nameBody,
                    relationNameBody,
                    countryNameBody,
                    cityNameBody);
            call.enqueue(new PhotoUploadResponseHandler(this, callBack));
        } else
        {

            if(DBHelper.getUserObject()!=null) {
                Bundle bundle = new Bundle();
                bundle.putString("photo_path_null", DBHelper.getUserObject().getUser_id());
                FirebaseAnalytics.getInstance(MyApplication.getInstance()).logEvent("Null_pointer_exception", bundle);
            }
        }
    }

    /**
     * Wraps a text value as a multipart/form-data body, so each field travels as its own part next
     * to the file.
     */
    private okhttp3.RequestBody toRequestBody(String value) {
        return okhttp3.RequestBody.create(okhttp3.MediaType.parse("multipart/form-data"), value);
    }


}
