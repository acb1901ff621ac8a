/*
 * Background service that uploads a profile photo, together with the user's identifiers, as one
 * multipart request. The caller puts a CommonUserObject under profile_photo_thumb. onHandleIntent
 * turns the object's photo path into a file part and its ids into text parts, adds a gender from
 * the stored user or candidate data, and enqueues saveBasicInfoMultipart with
 * ProfileImageUploadCallback. registerBeltabexUser separately builds a chat User from the stored
 * user object and executes it with a ChatLoginListener.
 */
package com.valmelor.matrimony.core.profile_pic;

import android.app.IntentService;
import android.content.Intent;

import com.beltabex.mobicomkit.api.account.user.User;
import com.valmelor.matrimony.core.mobile.CommonUserObject;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.ApiClient;
import com.valmelor.matrimony.utils.MyApplication;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ProfileImageIntentService extends IntentService {
    /**
     * Assigned only when the intent carries the key, so a later intent without it keeps the value
     * left by an earlier one.
     */
    boolean fromBecomeCandiPage = false;
    /**
     * Replaced on every handled upload intent. It becomes null when the pageType extra is absent.
     */
    String pageType = "";

    /**
     * The chat password falls back to an empty string, and the cover photo is set only when it is
     * non-empty.
     */
    final void registerBeltabexUser() {
        ChatLoginListener chatLoginListener = new ChatLoginListener(this);
        User user = new User();
        user.j(DBHelper.getUserObject().getUser_id());
        user.d(DBHelper.getUserObject().getUser_name());
        String chat_password = DBHelper.getUserObject().getChat_password() != null ? DBHelper.getUserObject().getChat_password() : "";
        if (!(DBHelper.getUserObject().getCover_photo() == null || DBHelper.getUserObject().getCover_photo().isEmpty())) {
            user.f(DBHelper.getUserObject().getCover_photo());
        }
        user.g(chat_password);
        user.b(User.AuthenticationType.BELTABEX.a());
        new com.beltabex.mobicomkit.api.account.user.h(user, chatLoginListener, MyApplication.getInstance()).execute((Void) null);
    }

    public ProfileImageIntentService() {
        super("ProfileImageIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            if (intent.getExtras() != null && intent.getExtras().containsKey("profile_photo_thumb")) {
                if (intent.getExtras().containsKey("fromBecomeCandiPage")) {
                    this.fromBecomeCandiPage = intent.getBooleanExtra("fromBecomeCandiPage", false);
                }
                CommonUserObject commonUserObject = (CommonUserObject) intent.getExtras().getSerializable("profile_photo_thumb");
                this.pageType = intent.getStringExtra("pageType");
                MultipartBody.Part photoPart = null;
                // With no photo path the file part stays null, and the request is built without a
                // file.
                if (commonUserObject.getPhotos() != null) {
                    File file = new File(commonUserObject.getPhotos());
                    photoPart = MultipartBody.Part.createFormData("photos", file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
                }
                RequestBody genderBody = null;
                // Each id field is optional. A null value leaves its part null rather than sending
                // an empty string.
                RequestBody userIdBody = commonUserObject.getUserId() != null ? toFormField(commonUserObject.getUserId()) : null;
                RequestBody userRidBody = commonUserObject.getUserRid() != null ? toFormField(commonUserObject.getUserRid()) : null;
                RequestBody candidateIdBody = commonUserObject.getCandidateId() != null ? toFormField(commonUserObject.getCandidateId()) : null;
                RequestBody candidateRidBody = commonUserObject.getCandidateRid() != null ? toFormField(commonUserObject.getCandidateRid()) : null;
                if (commonUserObject.getUserName() != null) {
                    toFormField(commonUserObject.getUserName());
                }
                // getRegScreen fills the photo-type argument and getThumbs the current-screen
                // argument, as the call's argument order shows.
                RequestBody photoTypeBody = commonUserObject.getRegScreen() != null ? toFormField(commonUserObject.getRegScreen()) : null;
                RequestBody currentScreenBody = commonUserObject.getThumbs() != null ? toFormField(commonUserObject.getThumbs()) : null;
                // Gender comes from the user record when is_candidate is "1", or from the filled
                // candidate data when it is "0". Any other value, or a missing source, leaves it
                // null.
                if (DBHelper.getUserObject().getIs_candidate() != null) {
                    if (DBHelper.getUserObject().getIs_candidate().equalsIgnoreCase("1") && DBHelper.getUserObject().getGender() != null) {
                        genderBody = toFormField(DBHelper.getUserObject().getGender());
                    } else if (DBHelper.getCandidateFilledData() != null && DBHelper.getUserObject().getIs_candidate() != null && DBHelper.getUserObject().getIs_candidate().equalsIgnoreCase("0")) {
                        genderBody = toFormField(String.valueOf(DBHelper.getCandidateFilledData().getGender()));
                    }
                }
                // The call is enqueued, so onHandleIntent returns before any response arrives and
                // the result is handled by ProfileImageUploadCallback.
                ApiClient.getTokenService().saveBasicInfoMultipart(userIdBody, userRidBody, photoTypeBody, genderBody, photoPart, currentScreenBody, candidateIdBody, candidateRidBody).enqueue(new ProfileImageUploadCallback(this));
            }
        } else if (intent.getExtras() != null) {
            intent.getExtras().containsKey("partial_contacts");
        }
    }

    // Wraps a value as a multipart text field; null is sent as an empty string.
    private RequestBody toFormField(String value) {
        String text = value == null ? "" : value;
        return RequestBody.create(MediaType.parse("multipart/form-data"), text);
    }
}
