/*
 * Turns explore actions into Retrofit calls on ApiClient's service, taking account fields from
 * DBHelper's stored user where the caller does not pass them. Each asynchronous reply goes to a
 * dedicated callback object built with this source and the caller's ExploreResultCallback. Photo,
 * horoscope and document uploads send the image as a named multipart file part plus text parts
 * from toTextBody, and they keep their call in pendingCall. Every method returns void, so results
 * only ever arrive through the callback objects.
 */
package com.valmelor.matrimony.core.explore.webview;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmelor.matrimony.core.explore.ExploreObject;
import com.valmelor.matrimony.core.explore.tab_fragment.ChatListItem;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.ApiClient;
import com.valmelor.matrimony.utils.MyApplication;
import com.valmelor.matrimony.utils.SessionPrefs;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Implementation of the ExploreRemoteSource that does the API calls and delegate the data to presenter.
 */
public class ExploreRemoteSourceImpl implements ExploreRemoteSource{

    /**
     * Pending upload call, kept so it can be cancelled.
     */
    retrofit2.Call<com.google.gson.JsonElement> pendingCall;

    @Override
    public void sendConnectionRequest(String requestType, ExploreObject exploreObject, String candidateId,
                    String candidateRid, String currentUrl, final ExploreResultCallback resultCallback) {

        int totalChatCount = DBHelper.getChatList().size();
        String registered;

        // Registration flag: "1" when the stored user id equals its candidate id, ignoring case,
        // otherwise "2". checkChat and getAdvisers compute the same value.
        if (DBHelper.getUserObject().getUser_id().equalsIgnoreCase(DBHelper.getUserObject().getCandidate_id())) {
            registered = "1";
        } else {
            registered = "2";
        }

        // The count sent is 1 plus request_sent_times of the first chat whose user id matches the
        // profile's, ignoring case. Example: a matching chat with "2" gives "3", while no match,
        // an empty list or a null count gives "1". A non-numeric count makes Integer.parseInt
        // throw before anything is sent.
        int connectedCounter = 1;

        if (totalChatCount > 0) {

            for (int i = 0; i < DBHelper.getChatList().size(); i++) {
                if (exploreObject.getUser_id().equalsIgnoreCase(((ChatListItem) DBHelper.getChatList().get(i)).getUserId())) {
                    if (((ChatListItem) DBHelper.getChatList().get(i)).getRequest_sent_times() != null) {
                        connectedCounter = connectedCounter + Integer.parseInt(((ChatListItem) DBHelper.getChatList().get(i)).getRequest_sent_times());
                    }
                    // The scan stops at the first match even when its count is null, so later
                    // chats for the same user are never added.
                    break;
                }
            }
        }

        // Arguments are positional against the service method, and the stored user id is passed
        // both first and tenth. The reply, exploreObject and currentUrl go to
        // SubscriptionStatusCallback.
        ApiClient.getService().resendChatRequest(DBHelper.getUserObject().getUser_id(),
                DBHelper.getUserObject().getUser_rid(),
                exploreObject.getUser_id(),
                exploreObject.getRid(),
                DBHelper.getUserObject().getCandidate_id(),
                DBHelper.getUserObject().getCandidate_rid(),
                requestType,
                String.valueOf(connectedCounter),
                DBHelper.getUserObject().getCandidateRelation(),
                DBHelper.getUserObject().getUser_id(),
                registered,
                candidateId,
                candidateRid)
                .enqueue(new SubscriptionStatusCallback(this, resultCallback, exploreObject, currentUrl));
    }

    @Override
    public void checkChat(String requestType, ExploreObject exploreObject, String candidateId, String candidateRid,
                    String currentUrl, final ExploreResultCallback resultCallback) {
        String userRegistrationStatus;

        if (DBHelper.getUserObject().getUser_id().equalsIgnoreCase(DBHelper.getUserObject().getCandidate_id())) {
            userRegistrationStatus = "1";
        } else {
            userRegistrationStatus = "2";
        }

        // Sends the same account fields as sendConnectionRequest but no request count.
        // candidateRid is not sent; it only reaches ChatExistenceCallback along with the other
        // arguments.
        ApiClient.getService().checkChatExistence(DBHelper.getUserObject().getUser_id(),
                DBHelper.getUserObject().getUser_rid(),
                exploreObject.getUser_id(),
                exploreObject.getRid(),
                DBHelper.getUserObject().getCandidate_id(),
                DBHelper.getUserObject().getCandidate_rid(),
                requestType,
                userRegistrationStatus,
                DBHelper.getUserObject().getUser_id(),
                candidateId)
                .enqueue(new ChatExistenceCallback(this, resultCallback, exploreObject, candidateId, candidateRid, currentUrl));
    }

    /**
     * Stops only the call last stored in pendingCall. Each upload overwrites it, so an earlier
     * upload still running cannot be stopped here. Connection, chat, adviser, match, tracking and
     * welcome calls are never stored. Before any upload this does nothing.
     */
    @Override
    public void cancelUpload() {
        if (pendingCall != null) {
            pendingCall.cancel();
        }
    }

    @Override
    public void getAdvisers(String candidateId, String candidateRid, String candidateRelation, String userId,
                  String userRid, String fullName, String userRid1,
                  final ExploreResultCallback resultCallback) {

        String userRegistrationStatus;
        if (DBHelper.getUserObject().getUser_id().equalsIgnoreCase(DBHelper.getUserObject().getCandidate_id())) {
            userRegistrationStatus = "1";
        } else {
            userRegistrationStatus = "2";
        }

        // userRid1 is not sent; it only reaches AdviserListCallback with userRid and fullName. The
        // registration flag comes from DBHelper, although the ids sent come from the caller.
        ApiClient.getService().getMatchAdvisersList(candidateId,
                candidateRid,
                candidateRelation,
                userId,
                userRid,
                fullName,
                userRegistrationStatus
        )
                .enqueue(new AdviserListCallback(this, resultCallback, userRid, fullName, userRid1));
    }

    @Override
    public void uploadPhoto(String userId, String userRid, String imagePath, String newEmail, String isProfile,
                  String newFullName, String trimmedPassword, String countryCode, final ExploreResultCallback resultCallback) {

        Log.i("is profile is", isProfile);
        // This runs before the path check, so it is called even when no request follows.
        SessionPrefs.onPhotoUploadStarted();

        // A null or empty path sends nothing and never calls resultCallback. When a stored user
        // exists, only an analytics event with its id is logged.
        if (imagePath != null && !imagePath.isEmpty()) {
            File file = new File(imagePath);
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("image/png"), file);

            // MultipartBody.Part is used to send also the actual file name
            MultipartBody.Part body =
                    MultipartBody.Part.createFormData("photos", file.getName(), requestFile);

            RequestBody requestFile2 = toTextBody(userId);
            RequestBody requestFile3 = toTextBody(userRid);
            RequestBody requestFile4 = toTextBody(newEmail);
            // A constant "0" fills this field whatever isProfile holds, since isProfile is only
            // logged.
            RequestBody requestFile5 = toTextBody("0");
            RequestBody requestFile6;

            // The stored user and its name are checked so toTextBody never receives them null;
            // without a name, this part is passed as null.
            if (DBHelper.getUserObject() != null && DBHelper.getUserObject().getUser_name() != null) {
                requestFile6 = toTextBody(DBHelper.getUserObject().getUser_name());
            } else {
                requestFile6 = null;
            }

            RequestBody requestFile7 = toTextBody(newFullName);
            RequestBody requestFile8 = toTextBody(trimmedPassword);
            RequestBody requestFile9 = toTextBody(countryCode);

            // The call is stored before it is enqueued, so cancelUpload can reach it until the
            // next upload replaces it.
            pendingCall = ApiClient.getService().addMyPhoto(
                    requestFile2,
                    requestFile3,
                    body,
                    requestFile4,
                    requestFile5,
                    requestFile6, requestFile7,
                    requestFile8,
                    requestFile9);

            pendingCall.enqueue(new PhotoDataCallback(this, resultCallback));
        } else if (DBHelper.getUserObject() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("photo_path_null", DBHelper.getUserObject().getUser_id());
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(MyApplication.getInstance());
            mFirebaseAnalytics.logEvent("Null_pointer_exception"
                    , bundle);
        }

    }

    @Override
    public void updateFoundMyMatch(String userId, String userRid, String currentUrl, final ExploreResultCallback resultCallback) {
        ApiClient.getService().updateFoundMyMatch(userId, userRid, currentUrl).enqueue(new FoundMyMatchStatusCallback(this, resultCallback));
    }

    @Override
    public void uploadHoroscope(String userId, String userRid, String id, String name, String token, String user_address,
                  String index, String candidateRelation, String imagePath, final ExploreResultCallback resultCallback) {

        // imagePath must not be null: unlike uploadPhoto there is no check here, and new
        // File(null) throws NullPointerException before any request is built.
        File file = new File(imagePath);
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/png"), file);

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("img_horoscope", file.getName(), requestFile);

        RequestBody requestFile1 = toTextBody(userId);
        RequestBody requestFile2 = toTextBody(userRid);
        RequestBody requestFile3 = toTextBody(id);
        RequestBody requestFile4 = toTextBody(name);
        RequestBody requestFile5 = toTextBody(token);
        RequestBody requestFile6 = toTextBody(user_address);
        RequestBody requestFile7 = toTextBody(index);
        RequestBody requestFile8 = toTextBody(candidateRelation);

        // The image part is the last argument, and replies go to DocumentUploadCallback.
        pendingCall = ApiClient.getService().uploadHoroscope(
                requestFile1,
                requestFile2,
                requestFile3,
                requestFile4,
                requestFile5, requestFile6,
                requestFile7,
                requestFile8,
                body);
        pendingCall.enqueue(new DocumentUploadCallback(this, resultCallback));

    }

    @Override
    public void uploadDocument(String userId, String userRid, String candidateId, String candidateRid
            , String pageNumber, String adviser_id, String adviser_rid, String allData, String asd, String imagePath
            , String page, String expires, final ExploreResultCallback resultCallback) {

        // Same precondition as uploadHoroscope, a non-null imagePath. The file travels in the
        // doc_image part, passed between asd and page.
        File file = new File(imagePath);
        RequestBody requestFile13 =
                RequestBody.create(MediaType.parse("image/png"), file);

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("doc_image", file.getName(), requestFile13);

        RequestBody requestFile = toTextBody(userId);
        RequestBody requestFile1 = toTextBody(userRid);
        RequestBody requestFile2 = toTextBody(candidateId);
        RequestBody requestFile3 = toTextBody(candidateRid);

        RequestBody requestFile4 = toTextBody(pageNumber);
        RequestBody requestFile5 = toTextBody(adviser_id);
        RequestBody requestFile6 = toTextBody(adviser_rid);

        RequestBody requestFile7 = toTextBody(allData);
        RequestBody requestFile8 = toTextBody(asd);
        RequestBody requestFile10 = toTextBody(page);
        RequestBody requestFile11 = toTextBody(expires);

        pendingCall = ApiClient.getService().addCredentialsDocument(
                requestFile,
                requestFile1,
                requestFile2,
                requestFile3,
                requestFile4, requestFile5,
                requestFile6,
                requestFile7, requestFile8,
                body,
                requestFile10,
                requestFile11);

        pendingCall.enqueue(new ImageUploadCallback(this, resultCallback));

    }

    // the first argument is not sent
    @Override
    public void sendTracking(String userId, String userRid, String candidateId, String candidateRid, String pageNumber,
                  String adviser_id, String adviser_rid, String allData, String user_address, String index, String relation,
                  Boolean isChecked, String reference, String title, String description, String status, String remarks) {

        // isChecked is sent as text, so true becomes "true" and a null Boolean becomes "null".
        // TrackingResponseCallback gets no result callback, so no caller learns how the request
        // ended.
        ApiClient.getService().trackAdsLog(userRid, candidateId, candidateRid, pageNumber, adviser_id, adviser_rid, allData
                , user_address, index, relation, String.valueOf(isChecked), reference, title, description, status, remarks)
                .enqueue(new TrackingResponseCallback(this));

    }

    @Override
    public void getWelcomeData(final ExploreResultCallback resultCallback) {
        // Both ids come from DBHelper's stored user, so getUserObject must not return null when
        // this runs.
        ApiClient.getService().getRolesForSwitching(DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid()).enqueue(new WelcomeResponseCallback(this, resultCallback));

    }


    /**
     * Wraps a plain value as a part typed multipart/form-data. All text fields of the three
     * uploads go through here.
     */
    private RequestBody toTextBody(String editTextTrim) {
        return RequestBody.create(MediaType.parse("multipart/form-data"), editTextTrim);
    }
}
