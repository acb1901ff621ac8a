/*
 * Starts the network calls behind CropPresenterImpl. Each method builds a Retrofit call from
 * ApiClient.getTokenService() and enqueues it with a callback object that parses the reply and
 * reports to the given CropDataCallback, so results arrive later. loadUserRoles and loadOtpRoles
 * hit the same getRolesForSwitching endpoint with the stored user id and user_rid. They differ
 * only in the callback that reads the answer.
 */
package com.valmelor.matrimony.core.profile_pic;

import com.google.gson.JsonElement;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.ApiClient;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ProfileRepositoryImpl implements ProfileRepository{


    @Override
    public void fetchUserRequests(String s_token, String user_id, String user_rid, CropDataCallback callback) {
        retrofit2.Call<JsonElement> call = ApiClient.getTokenService().getUserDetails(s_token, user_id, user_rid);
        call.enqueue(new UserRequestsCallback(this, callback));
    }

    @Override
    public void loadUserRoles(CropDataCallback callback) {
        retrofit2.Call<JsonElement> call;
         call = ApiClient.getTokenService().getRolesForSwitching(DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid());
        call.enqueue(new UserRolesCallback(this, callback));
    }

    @Override
    public void loadOtpRoles(CropDataCallback callback) {
        retrofit2.Call<JsonElement> call = ApiClient.getTokenService().getRolesForSwitching(DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid());
        call.enqueue(new OtpRolesCallback(this, callback));
    }

    @Override
    public void uploadProfilePic(String userId, String sToken, String userRid, String offset, String directory, String fileName, String targetUserId, String xSpace, String ySpace, String width, String height, String extra1, String extra2, String extra3, String extra4, CropDataCallback callback) {
        // Every text field becomes its own multipart body. The app-type field is fixed at "1", and
        // gender comes from the locally stored user rather than from the caller.
        RequestBody fileNameBody = toTextBody(fileName);
        RequestBody userIdBody = toTextBody(userId);
        RequestBody sTokenBody = toTextBody(sToken);
        RequestBody offsetBody = toTextBody(offset);
        RequestBody userRidBody = toTextBody(userRid);
        RequestBody appTypeBody = toTextBody("1");
        RequestBody genderBody = toTextBody(DBHelper.getUserObject().getGender());
        RequestBody targetUserIdBody = toTextBody(targetUserId);
        RequestBody dataLeftBody = toTextBody(xSpace);
        RequestBody dataTopBody = toTextBody(ySpace);


        retrofit2.Call<JsonElement> profileResponseCall;
        // Only xSpace and ySpace go out as crop offsets; width and height are not sent and only
        // ride along to the callback.
        profileResponseCall = ApiClient.getTokenService().saveCropPhoto(userIdBody, sTokenBody, genderBody, userRidBody, appTypeBody, offsetBody, fileNameBody, targetUserIdBody, dataLeftBody, dataTopBody);
        profileResponseCall.enqueue(new ProfilePicUploadCallback(this, targetUserId, userId, callback, xSpace, width, height, extra1, extra2, extra3, extra4));
    }

    /**
     * All text parts share the "multipart/form-data" media type.
     */
    private RequestBody toTextBody(String value) {
        return RequestBody.create(MediaType.parse("multipart/form-data"), value);
    }

    @Override
    public void cancelRequests(CropDataCallback callback) {

    }
}
