/*
 * Screen-side contract the presenter drives: ProfilePresenter calls showProgress before each
 * request and hideProgress before each result or error method, so implementations can pair them.
 */
package com.valmelor.matrimony.core.explore.profile.settings;

public interface BlockedProfileView {
    void showProgress();

    void showBlockedProfiles(BlockedProfileListObject blockedProfileListObject, int count);

    void showBlockedListError(String message);

    void hideProgress();

    void showStatus(String message);

    void showUnblockError(String message);

    void showDeactivateSuccess(String message);

    void showError(String message);

    void showDeactivateError(String message);

    void showUnblockSuccess(String message);
}
