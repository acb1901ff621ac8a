/*
 * Outcome methods the Retrofit callbacks call once a reply or failure arrives; ProfilePresenter
 * implements it to hide progress and forward each result to the view.
 */
package com.valmelor.matrimony.core.explore.profile.settings;

public interface ProfileResultListener {
    void showError(String message);

    void showDeactivateSuccess(String message);

    void showBlockedProfiles(BlockedProfileListObject blockedProfileListObject, int count);

    void showBlockedListError(String message);

    void showStatus(String message);

    void showUnblockError(String message);

    void showDeactivateError(String message);

    void showUnblockSuccess(String message);
}
