/*
 * Presenter linking a BlockedProfileView to the network layer: screens call its ProfileActions
 * methods, it passes itself to ProfileApi as the ProfileResultListener, and the callbacks later
 * call back into it. Every request first shows progress, and every result method hides progress
 * before forwarding the same arguments to the view. A reply path that calls no listener method
 * leaves progress showing.
 */
package com.valmelor.matrimony.core.explore.profile.settings;

public class ProfilePresenter implements ProfileActions, ProfileResultListener {
    BlockedProfileView view;
    ProfileApi profileApi;

    public ProfilePresenter(BlockedProfileView view) {
        // The API client is created here rather than passed in, so each presenter owns its own
        // ProfileApiClient.
        this.profileApi = new ProfileApiClient();
        this.view = view;
    }

    @Override
    public void getBlockedProfiles(String oppositeGender, String orientedTo, String ageFrom, String ageTo, int pageNumber) {
        view.showProgress();
        // Passing this as the listener routes the later reply to the show methods below.
        profileApi.getBlockedProfiles(oppositeGender, orientedTo, ageFrom, ageTo, pageNumber, this);
    }

    @Override
    public void checkStatus(String key, String value, String mobileNumber) {
        view.showProgress();
        profileApi.checkStatus(key, value, mobileNumber, this);
    }

    @Override
    public void deactivateNumber(String key, String value, String mobileNumber) {
        view.showProgress();
        profileApi.deactivateNumber(key, value, mobileNumber, this);
    }

    @Override
    public void unblockProfile(String userId, String userRid, String candidateId, String candidateRid, String blockedUserId, String blockedCandidateId) {
        view.showProgress();
        profileApi.unblockProfile(userId, userRid, candidateId, candidateRid, blockedUserId, blockedCandidateId, this);
    }

    @Override
    public void showBlockedProfiles(BlockedProfileListObject blockedProfileListObject, int count) {
        // hideProgress runs before the view gets the data, so progress is cleared before the
        // outcome is shown.
        view.hideProgress();
        view.showBlockedProfiles(blockedProfileListObject, count);
    }

    @Override
    public void showBlockedListError(String message) {
        view.hideProgress();
        view.showBlockedListError(message);
    }

    @Override
    public void showError(String message) {
        view.hideProgress();
        view.showError(message);
    }

    @Override
    public void showStatus(String message) {
        view.hideProgress();
        view.showStatus(message);
    }

    @Override
    public void showDeactivateSuccess(String message) {
        view.hideProgress();
        view.showDeactivateSuccess(message);
    }

    @Override
    public void showUnblockSuccess(String message) {
        view.hideProgress();
        view.showUnblockSuccess(message);
    }

    @Override
    public void showUnblockError(String message) {
        view.hideProgress();
        view.showUnblockError(message);
    }

    @Override
    public void showDeactivateError(String message) {
        view.hideProgress();
        view.showDeactivateError(message);
    }
}
