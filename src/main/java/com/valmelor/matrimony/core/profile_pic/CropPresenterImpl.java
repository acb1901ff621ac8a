/*
 * Sits between the crop screen and ProfileRepositoryImpl. Request methods other than fetchRoles
 * show the loader first, then hand the presenter itself to the repository as the CropDataCallback.
 * Each Retrofit callback later calls one of the result methods here. Those methods hide the
 * loader, except onUserRolesUpdated, and pass the result on to the view.
 */
package com.valmelor.matrimony.core.profile_pic;

import com.valmelor.matrimony.core.explore.RoleObj;
import com.valmelor.matrimony.db.User;

import java.util.List;

/**
 * Relays repository results to the view. Every result except onUserRolesUpdated hides the loader
 * first.
 */
public class CropPresenterImpl implements CropPresenter, CropDataCallback {
    /**
     * Created in the constructor as a new ProfileRepositoryImpl, so every presenter gets its own
     * repository.
     */
    private ProfileRepository repository;
    private CropCallbacks view;

    public CropPresenterImpl(CropCallbacks view) {
        this.view = view;
        this.repository = new ProfileRepositoryImpl();

    }

    /**
     * Errors from the roles calls only hide the loader here.
     */
    @Override
    public void onUpdateError(String message) {
        view.hideLoading();
    }

    @Override
    public void onLoadComplete() {
        view.hideLoading();
        view.onLoadComplete();
    }

    @Override
    public void onSubmitSuccess(String message, String userId, String extra1, String extra2, String extra3, String extra4, String extra5, String extra6, String extra7) {
        view.hideLoading();
        view.onSubmitSuccess(message, userId, extra1,extra2,extra3,extra4,extra5,extra6,extra7);
    }

    @Override
    public void onSubmitError(String message) {
        view.hideLoading();
        view.onSubmitError(message);
    }

    @Override
    public void onInfoMessage(String message) {
        view.hideLoading();
        view.onInfoMessage(message);
    }

    @Override
    public void onWarning(String message) {
        view.hideLoading();
        view.onWarning(message);
    }

    @Override
    public void onRetry() {
        view.hideLoading();
        view.onRetry();
    }

    @Override
    public void onUserRolesLoaded(User userObj, List<RoleObj> profiles) {
        view.hideLoading();
        view.onUserRolesLoaded(userObj,profiles);

    }

    @Override
    public void onUserRolesUpdated(User userObj, List<RoleObj> profiles) {
        // Pairs with fetchRoles, which shows no loader, so this result does not touch the loading
        // state.
        view.onUserRolesUpdated(userObj,profiles);
    }

    /**
     * The third argument reaches getUserDetails in the repository's user_rid position. The reply
     * arrives on UserRequestsCallback, which ends in onRetry, onLoadComplete, onSubmitError or
     * onWarning.
     */
    @Override
    public void fetchUserRequests(String s_token, String user_id, String last_role_switched_id) {
        view.showLoading();
        repository.fetchUserRequests(s_token,user_id,last_role_switched_id, this);

    }

    @Override
    public void loadUserRoles() {
        view.showLoading();
        repository.loadUserRoles(this);
    }

    /**
     * Goes to loadOtpRoles, whose OtpRolesCallback keeps only some roles and answers through
     * onUserRolesUpdated, onSubmitError or onUpdateError.
     */
    @Override
    public void fetchRoles() {
        repository.loadOtpRoles(this);
    }
    @Override
    public void fetchOtpRoles() {
        view.showLoading();
        repository.cancelRequests(this);
    }

    /**
     * Arguments pass through unchanged and in the same order. The repository sends xSpace and
     * ySpace in the request and returns width and height only through onSubmitSuccess.
     */
    @Override
    public void uploadProfilePic(String userId, String sToken, String userRid, String offset, String directory, String fileName, String targetUserId, String xSpace, String ySpace, String width, String height, String extra1,String extra2,String extra3,String extra4) {
        view.showLoading();
        repository.uploadProfilePic(userId, sToken, userRid, offset, directory, fileName, targetUserId, xSpace, ySpace, width, height,extra1,extra2,extra3,extra4, this);
    }
}
