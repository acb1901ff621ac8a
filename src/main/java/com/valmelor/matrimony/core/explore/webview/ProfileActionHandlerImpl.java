/*
 * Sits between a screen and the network. Each ProfileUploader action goes to an
 * ExploreRemoteSourceImpl, with this object as the result callback. Each ExploreResultCallback
 * reply is then handed to the WebViewCallback given at construction. Uploads show progress first
 * and loadWelcome shows loading. onPhotoSelected, onPageOpen and onFailure hide progress, while
 * onUserLoaded and onFailure hide loading.
 */
package com.valmelor.matrimony.core.explore.webview;

import com.valmelor.matrimony.core.explore.ExploreObject;
import com.valmelor.matrimony.core.explore.RoleObj;
import com.valmelor.matrimony.core.explore.profile_details.photo_gallery.PhotoObject;
import com.valmelor.matrimony.core.welcome.AdviserObject;
import com.valmelor.matrimony.db.User;

import java.util.ArrayList;
import java.util.List;

public class ProfileActionHandlerImpl implements ProfileUploader, ExploreResultCallback {

    private WebViewCallback callback;

    private List<RoleObj> roles = new ArrayList<>();
    private ExploreRemoteSource remoteSource;

    public ProfileActionHandlerImpl(WebViewCallback callback) {
        this.callback = callback;
        // Each handler gets its own remote source, so cancelUpload here reaches only uploads
        // started through this handler.
        remoteSource = new ExploreRemoteSourceImpl();
    }

    @Override
    public void fetchAdviserList(String candidateId, String candidateRid, String candidateRelation,
                                 String userId, String userRid, String fullName, String userRid1) {
        // this is passed as the result callback, so replies come back into this object's
        // ExploreResultCallback methods before reaching the view.
        remoteSource.getAdvisers(candidateId, candidateRid, candidateRelation, userId, userRid, fullName, userRid1, this);
    }

    @Override
    public void cancelUpload() {
        remoteSource.cancelUpload();
    }

    @Override
    public void sendConnectionRequest(String requestType, ExploreObject exploreObject, String candidateId,
                 String candidateRid, String currentUrl) {
        // Connection requests and chat checks show no indicator, and their replies are forwarded
        // unchanged.
        remoteSource.sendConnectionRequest(requestType, exploreObject, candidateId, candidateRid, currentUrl, this);
    }

    @Override
    public void checkChat(String requestType, ExploreObject exploreObject, String candidateId,
                  String candidateRid, String currentUrl) {
        remoteSource.checkChat(requestType, exploreObject, candidateId, candidateRid, currentUrl, this);
    }

    @Override
    public void uploadPhoto(String userId, String userRid, String imagePath, String email,
                  String isProfile, String fullName, String password, String countryCode) {
        // The progress shown here is hidden in onPhotoSelected, onPageOpen or onFailure, so other
        // outcomes leave it visible.
        callback.showProgress();
        remoteSource.uploadPhoto(userId, userRid, imagePath, email, isProfile, fullName, password, countryCode, this);
    }

    @Override
    public void updateFoundMyMatch(String userId, String userRid, String currentUrl) {
        // Runs without showing any indicator; the reply still comes back through this object.
        remoteSource.updateFoundMyMatch(userId, userRid, currentUrl, this);
    }

    @Override
    public void loadWelcome() {
        // The loading indicator is separate from upload progress. onUserLoaded or onFailure hides
        // it, while onLoadFailed leaves it showing.
        callback.showLoading();
        remoteSource.getWelcomeData(this);
    }

    @Override
    public void uploadHoroscope(String userId, String userRid, String id, String name, String token,
                  String user_address, String index, String candidateRelation, String imagePath) {
        // Progress is shown before the remote call is built, so a null imagePath throwing inside
        // the remote source leaves it visible.
        callback.showProgress();
        remoteSource.uploadHoroscope(userId, userRid, id, name, token, user_address, index, candidateRelation, imagePath, this);
    }

    @Override
    public void uploadDocument(String userId, String userRid, String candidateId, String candidateRid, String pageNumber,
                  String adviser_id, String adviser_rid, String allData, String asd, String imagePath, String page,
                  String expires) {
        // As with horoscopes, progress goes up first, so a null imagePath that throws in the
        // remote source leaves it showing.
        callback.showProgress();
        remoteSource.uploadDocument(userId, userRid, candidateId, candidateRid, pageNumber, adviser_id, adviser_rid,
                allData, asd, imagePath, page, expires, this);
    }

    @Override
    public void sendTracking(String userId, String userRid, String candidateId, String candidateRid, String pageNumber,
                  String adviser_id, String adviser_rid, String allData, String user_address, String index, String relation,
                  Boolean isChecked, String reference, String title, String description, String status, String remarks) {

        // Tracking passes no result callback and shows no indicator, so the screen hears nothing
        // back.
        remoteSource.sendTracking(userId, userRid, candidateId, candidateRid,
                pageNumber,
                adviser_id, adviser_rid, allData, user_address, index, relation,
                isChecked, reference, title, description, status, remarks);
    }

    @Override
    public void onConnectionRequested(ExploreObject exploreObject, String candidateId, String candidateRid, String candidateRelation) {
        // Values are passed on by position into WebViewCallback's slots of the same names.
        callback.onConnectionRequested(exploreObject, candidateId, candidateRid, candidateRelation);
    }

    @Override
    public void onChatExists(String message, ExploreObject exploreObject, String candidateId) {
        callback.onChatExists(message, exploreObject, candidateId);
    }

    @Override
    public void onAdvisersLoaded(List<AdviserObject> advisers, String candidateId, String candidateRid, String candidateRelation) {
        callback.onAdvisersLoaded(advisers, candidateId, candidateRid, candidateRelation);
    }

    @Override
    public void onPhotoSelected(PhotoObject photoObject, String profileId) {
        // Progress is hidden before the view receives the photo, so the view's handler runs with
        // the indicator already gone.
        callback.hideProgress();
        callback.onPhotoSelected(photoObject, profileId);
    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void onWarning(String message) {

    }

    @Override
    public void onFailure(String message) {
        // Not onLoadFailed: each view closes its screen there, as for an expired session.
        callback.hideProgress();
        // Both indicators are hidden because a failure may end either an upload or the welcome
        // load, and the handler does not track which one is running.
        callback.hideLoading();
    }

    @Override
    public void onUserLoaded(User user, List<RoleObj> benefitsList) {

        // Loading is hidden before the user and role list reach the view; progress is left as it
        // is.
        callback.hideLoading();
        callback.onUserLoaded(user, benefitsList);
    }

    @Override
    public void onPageOpen(String url) {

        // Progress is hidden before the view opens the url; loading is left as it is.
        callback.hideProgress();
        callback.onPageOpen(url);

    }

    @Override
    public void onLoadFailed(String description) {
        // Forwarded without hiding progress or loading, so any indicator still showing stays up
        // unless the view hides it.
        callback.onLoadFailed(description);
    }

    @Override
    public void onUrlLoaded(String url) {
        // Forwarded as is, with no change to either indicator.
        callback.onUrlLoaded(url);

    }


}
