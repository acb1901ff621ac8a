/*
 * Sits between a ProfileShareView and a ChatRepositoryImpl that it creates itself. Each request
 * method shows the view's loading state and passes this object to the repository as the ChatView,
 * so the repository's response callbacks call back into it. Each ChatView method hides loading and
 * forwards to one view method. Trace by calls rather than names: loadShortlist runs the
 * repository's loadSharedProfiles, loadSharedProfiles runs loadLikeStatus, sendConnectionRequest
 * runs shareProfile, and shareProfile runs showSharedProfileDetails.
 */
package com.valmelor.matrimony.core.chat;

import com.beltabex.mobicomkit.uiwidgets.valmelor.SharedProfileItem;
import com.valmelor.matrimony.core.explore.ExploreObject;
import com.valmelor.matrimony.core.explore.profile_details.your_connections.UserDetailsObject;

import java.util.List;

public class ChatPresenterImpl implements ChatPresenter, ChatView {

    private ProfileShareView view;
    private SharedProfileContract repository;

    public ChatPresenterImpl(ProfileShareView view) {
        this.view = view;
        this.repository = new ChatRepositoryImpl();
    }

    /**
     * Errors reach the view through showInfo, not through a separate error method. Loading is
     * hidden first so the spinner does not stay up after the request has answered.
     */
    @Override
    public void showError(String error) {
        view.hideLoading();
        view.showInfo(error);
    }

    @Override
    public void showWarning(String msg) {
        view.hideLoading();
        view.showWarning(msg);
    }

    @Override
    public void showFailure(String msg) {
        view.hideLoading();
        view.showFailure(msg);
    }

    @Override
    public void loadShortlist() {
        view.showLoading();
        repository.loadSharedProfiles(this);
    }

    @Override
    public void loadSharedProfiles() {
        view.showLoading();
        repository.loadLikeStatus(this);
    }

    /**
     * Despite the parameter name, the string is shown through the view's error toast.
     */
    @Override
    public void showLikeStatus(String lookingFor) {
        view.hideLoading();
        view.showErrorToast(lookingFor);
    }

    @Override
    public void loadProfileList() {
        view.showLoading();
        repository.loadSharedProfileList(this);
    }

    @Override
    public void showLikeResult(String msg) {
        view.hideLoading();
        view.showNotice(msg);
    }

    /**
     * A dislike result is shown the same way as a failure.
     */
    @Override
    public void showDislikeResult(String msg) {
        view.hideLoading();
        view.showFailure(msg);
    }

    @Override
    public void showMatches(List<ExploreObject> list) {
        view.hideLoading();
        view.showSuggestions(list);
    }

    @Override
    public void showSharedProfiles(List<SharedProfileItem> list) {
        view.hideLoading();
        view.showSharedProfiles(list);
    }

    @Override
    public void sendConnectionRequest(ExploreObject member) {
        view.showLoading();
        repository.shareProfile(member, this);
    }

    @Override
    public void showShareProfile(SharedProfileData shareProfileData, ExploreObject exploreObj) {
        view.hideLoading();
        view.onShareProfile(shareProfileData, exploreObj);
    }

    @Override
    public void showReceiverDetails(ReceiverDetailsObj profile) {
        view.hideLoading();
        view.showProfile(profile);
    }

    /**
     * Plain messages drive the view's empty state rather than a toast.
     */
    @Override
    public void showMessage(String msg) {
        view.hideLoading();
        view.showEmptyState(msg);
    }

    @Override
    public void showShareResult(String status, SharedProfileData shareProfileData, ExploreObject exploreObject) {
        view.hideLoading();
        view.onShareMessage(status, shareProfileData, exploreObject);
    }

    /**
     * Goes through shareProfileWithReceiver, which fetches the user details; the answer comes back
     * through showUserDetails.
     */
    @Override
    public void loadUserDetails(String ofProfileUid, String ofProfileRid, String ip) {
        view.showLoading();
        repository.shareProfileWithReceiver(ofProfileUid, ofProfileRid, ip, this);
    }

    /**
     * ShareClickListener calls this after it has changed null like and dislike counts to "0".
     */
    @Override
    public void shareProfile(SharedProfileData shareData, ExploreObject exploreObj) {
        view.showLoading();
        repository.showSharedProfileDetails(shareData, exploreObj, this);
    }

    @Override
    public void showUserDetails(UserDetailsObject userDetails) {
        view.hideLoading();
        view.showConnectionDetails(userDetails);
    }
}
