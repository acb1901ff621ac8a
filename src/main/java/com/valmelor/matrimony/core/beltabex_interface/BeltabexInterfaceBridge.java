/*
 * Connects a screen to a chat presenter in both directions. Each action method passes its
 * arguments to a ProfileServiceImpl, with this object as the callback target. Each callback it
 * receives becomes one call on the held BeltabexView. Plain show/hide callbacks pass straight
 * through. Each on* result is mapped to one view method, sometimes with an argument reused in
 * another role. showStatus and showSubtitle are accepted and dropped.
 */
package com.valmelor.matrimony.core.beltabex_interface;

import com.beltabex.mobicomkit.uiwidgets.valmelor.SharedProfileItem;
import com.beltabex.mobicomkit.uiwidgets.valmelor.WedCandidateDetailsObject;
import com.valmelor.matrimony.core.chat.SharedProfileData;
import com.valmelor.matrimony.core.explore.RoleObj;

import java.util.List;

public class BeltabexInterfaceBridge implements BeltabexViewCallbacks, BeltabexActions {

    /**
     * Set once in the constructor, and every forwarded callback goes here, so it must not be null.
     */
    private BeltabexView view;
    private ChatPresenter presenter;

    /**
     * The presenter is built here rather than passed in, so each bridge has its own
     * ProfileServiceImpl.
     */
    public BeltabexInterfaceBridge(BeltabexView view) {
        this.view = view;
        presenter = new ProfileServiceImpl();
    }

    @Override
    public void showInfo(String message) {
        view.showInfo(message);
    }

    @Override
    public void showWarning(String message) {
        view.showWarning(message);
    }

    @Override
    public void showErrorMessage(String message) {
        view.showErrorMessage(message);
    }

    /**
     * Dropped on purpose, because BeltabexView has no method that could receive a subtitle.
     */
    @Override
    public void showSubtitle(String subtitle) {
    }

    @Override
    public void loadCandidates() {
        // Starts the presenter's chat-status load, with this bridge as the object that receives
        // the results.
        presenter.loadChatStatus(this);
    }

    @Override
    public void showNotice(String message) {
        view.showNotice(message);
    }

    /**
     * Status text is discarded as well, because BeltabexView has no status method either.
     */
    @Override
    public void showStatus(String status) {
    }

    @Override
    public void sendRequest(String candidateId) {
        // Sending a request is an acceptChat call on the presenter.
        presenter.acceptChat(candidateId, this);
    }

    @Override
    public void openProfile(String candidateId) {
        presenter.loadCandidateProfile(candidateId,this);
    }

    @Override
    public void removeCandidate(String candidateId) {
        // Removing a candidate is a rejectChat call, again with this bridge as the callback
        // target.
        presenter.rejectChat(candidateId, this);
    }


    @Override
    public void hideProgress() {
        view.hideProgress();
    }

    @Override
    public void showEmptyState() {
        view.showEmptyState();
    }

    @Override
    public void hideEmptyState() {
        view.hideEmptyState();
    }

    @Override
    public void refreshList() {
        view.refreshList();
    }

    @Override
    public void selectRole(RoleObj selectedRole) {
        presenter.switchToRole(selectedRole, this);
    }

    @Override
    public void showCandidateSummary(WedCandidateDetailsObject data) {
        view.showCandidateSummary(data);
    }

    @Override
    public void showSharedProfiles(List<SharedProfileItem> sharedProfiles) {
        view.showSharedProfiles(sharedProfiles);
    }

    @Override
    public void showCandidateDetails(WedCandidateDetailsObject candidateDetail) {
        view.showCandidateDetails(candidateDetail);
    }

    @Override
    public void showChatMessage(SharedProfileData sharedProfileData, String message) {
        view.showChatMessage(sharedProfileData, message);
    }

    @Override
    public void showRoleDetails(String title, RoleObj roleObj) {
        view.showRoleDetails(title, roleObj);
    }

    @Override
    public void onRoleSwitched(String switchedUserId, RoleObj roleObj) {
        // The switched user's id fills the title argument of showRoleDetails.
        view.showRoleDetails(switchedUserId, roleObj);
    }

    @Override
    public void onRoleSwitchRefused(String message) {
        // A refused switch is shown as a warning, but a failed one below only as info.
        view.showWarning(message);
    }

    @Override
    public void onRoleSwitchFailed(String message) {
        view.showInfo(message);
    }

    @Override
    public void onSharedProfileLoaded(SharedProfileData sharedProfileData, String sharedListId) {
        // The shared list id is passed in the message argument of showChatMessage.
        view.showChatMessage(sharedProfileData, sharedListId);
    }

    @Override
    public void onSharedProfileFailed(String message) {
        // A single-profile failure goes to showNotice, while the list failure below goes to
        // showInfo.
        view.showNotice(message);
    }

    @Override
    public void onSharedProfilesLoaded(List<SharedProfileItem> sharedProfiles) {
        view.showSharedProfiles(sharedProfiles);
    }

    @Override
    public void onSharedProfilesFailed(String message) {
        view.showInfo(message);
    }

    /**
     * Accepted (2), rejected (3), ended (4), blocked (5) and unblocked (6) reach the same view
     * methods as the matching chat_status in ChatExistenceCallback.
     */
    @Override
    public void onStatusTwoUpdated(String status) {
        // Status two's text goes through the error-message method.
        view.showErrorMessage(status);
    }

    @Override
    public void onStatusThreeUpdated(WedCandidateDetailsObject candidateDetail) {
        view.showCandidateDetails(candidateDetail);
    }

    @Override
    public void onStatusFourUpdated() {
        view.hideProgress();
    }

    @Override
    public void onStatusFiveUpdated() {
        view.showEmptyState();
    }

    @Override
    public void onStatusSixUpdated() {
        view.hideEmptyState();
    }

    @Override
    public void onStatusUpdateFailed(String message) {
        // A failed status update is shown as info, not as an error.
        view.showInfo(message);
    }
}
