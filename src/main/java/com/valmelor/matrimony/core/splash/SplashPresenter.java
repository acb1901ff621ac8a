/*
 * Sits between a SplashView and a SplashRemote. SplashApi2 calls are forwarded to the remote, and
 * the presenter itself is passed as the SplashListener so that onMatchCount, onFinished,
 * showDynamicPopups and onError come back here and go on to the view. Names differ across the
 * layers; for example, fetchMatchCount reaches getMatchResultStats through sendFeedback.
 */
package com.valmelor.matrimony.core.splash;

import com.valmelor.matrimony.core.dynamic_popup.DynamicPopupObject;

import java.util.List;

public class SplashPresenter implements SplashApi2, SplashListener {

    private SplashView view;
    private SplashApi repository;

    public SplashPresenter(SplashView view) {
        this.view = view;
        repository = new SplashRemote();
    }

    @Override
    public void registerUser(String language, String userId, String instanceId, int versionId, String version, String requestedFields, String roles, String ref) {
        // Values are passed in order, but sendUserProfile names its first two parameters userId
        // and userRid. They receive language and userId respectively.
        repository.sendUserProfile(language, userId, instanceId, versionId, version, requestedFields, roles, ref, SplashPresenter.this);
    }

    @Override
    public void fetchMatchCount(String userId, String userRoleId, String inDate, String inIP, String inTime) {
        repository.sendFeedback(userId, userRoleId, inDate, inIP, inTime, SplashPresenter.this);
    }

    @Override
    public void updateDeviceToken(String pendingTarget) {
        // fetchConfig starts the chat sign-in chain only when the stored auth string is non-empty.
        repository.fetchConfig(pendingTarget);
    }

    @Override
    public void authenticate(String firstName, String lastName, String authKey, String authorization, String deviceKey, String pendingTarget) {
        // This presenter is passed as the listener, but sendRegistration never calls it back.
        repository.sendRegistration(firstName, lastName, authKey, authorization, deviceKey, pendingTarget, SplashPresenter.this);
    }

    @Override
    public void fetchStrings(String candidateEmail, String candidateId) {
        repository.sendRequest(candidateEmail, candidateId, SplashPresenter.this);
    }

    @Override
    public void registerDevice(String deviceToken) {
        // The remote's showToast sends the device-information request. No toast is shown.
        repository.showToast(deviceToken);
    }

    @Override
    public void showDynamicPopups(List<DynamicPopupObject> requestedFields, String instanceId) {
        view.showDynamicPopups(requestedFields, instanceId);
    }

    @Override
    public void onMatchCount(int matchCount) {
        view.onMatchCount(matchCount);
    }

    @Override
    public void onFinished() {
        view.onFinished();
    }

    @Override
    public void onError(String message) {
        // Errors reach the user only as a toast.
        view.showToast(message);
    }
}
