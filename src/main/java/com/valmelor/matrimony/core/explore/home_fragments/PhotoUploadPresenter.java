/*
 * Sits between a PhotoUploadView and a LocationSaver. Each requestUpload shows progress and hands
 * the request to PhotoUploadRemote, passing this presenter as the callback. Every callback method
 * hides progress first and then passes its result to the matching view method, so progress is
 * hidden once any callback arrives.
 */
package com.valmelor.matrimony.core.explore.home_fragments;

import com.valmelor.matrimony.core.explore.profile_details.photo_gallery.PhotoObject;

public class PhotoUploadPresenter implements PhotoUploadRequester, PhotoUploadCallback {

    private PhotoUploadView view;

    private  LocationSaver repository;

    public PhotoUploadPresenter(PhotoUploadView view) {
        this.view = view;
        // The repository is always a new PhotoUploadRemote; the constructor takes no other.
        repository =   new PhotoUploadRemote();

    }

    @Override
    public void requestUpload(String userId, String userRid, String candidateId, String candidateRid, String country, String city) {

        view.showProgress();
        repository.saveLocation(userId, userRid, candidateId, candidateRid, country, city, this);
    }

    @Override
    public void requestUpload(String userId, String userRid, String photoPath, String candidateId, String candidateRid) {

        view.showProgress();

        repository.saveLocation(userId, userRid, photoPath, candidateId, candidateRid, this);
    }

    @Override
    public void onPhotoSaved(PhotoObject photoObject) {
        view.hideProgress();
        view.showPhoto(photoObject);

    }

    @Override
    public void onError(String errorMsg) {
        view.hideProgress();
        view.showError(errorMsg);
    }

    @Override
    public void onWarning(String msg) {
        view.hideProgress();
        view.showWarning(msg);
    }

    @Override
    public void onMessage(String msg) {
        view.hideProgress();
        view.showMessage(msg);
    }
}
