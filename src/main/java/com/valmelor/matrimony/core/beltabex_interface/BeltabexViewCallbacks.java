/*
 * Lists what a presenter can report back to the screen. First come generic show/hide calls for
 * messages, candidate data, shared profiles, empty state and the list. Then come success and
 * failure results for a role switch, loading one shared profile, loading the shared-profile list,
 * and status updates numbered two to six.
 */
package com.valmelor.matrimony.core.beltabex_interface;

import com.beltabex.mobicomkit.uiwidgets.valmelor.SharedProfileItem;
import com.beltabex.mobicomkit.uiwidgets.valmelor.WedCandidateDetailsObject;
import com.valmelor.matrimony.core.chat.SharedProfileData;
import com.valmelor.matrimony.core.explore.RoleObj;

import java.util.List;

/**
 * Results pushed back to the screen. Unlike BeltabexView, this also declares showStatus and
 * showSubtitle, which the bridge accepts without passing on.
 */
public interface BeltabexViewCallbacks {
    void showInfo(String message);

    void showWarning(String message);

    void showErrorMessage(String message);

    void showCandidateDetails(WedCandidateDetailsObject candidateDetail);

    void showChatMessage(SharedProfileData sharedProfileData, String message);

    void showStatus(String status);

    void showRoleDetails(String title, RoleObj roleObj);

    void showNotice(String message);

    void showCandidateSummary(WedCandidateDetailsObject data);

    void showSubtitle(String subtitle);

    void hideProgress();

    void showSharedProfiles(List<SharedProfileItem> sharedProfiles);

    void showEmptyState();

    void hideEmptyState();

    void refreshList();

    /**
     * Success carries the switched user's id and role; refusal and failure carry only a message.
     */
    void onRoleSwitched(String switchedUserId, RoleObj roleObj);

    void onRoleSwitchRefused(String message);

    void onRoleSwitchFailed(String message);

    void onSharedProfileLoaded(SharedProfileData sharedProfileData, String sharedListId);

    void onSharedProfileFailed(String message);

    void onSharedProfilesLoaded(List<SharedProfileItem> sharedProfiles);

    void onSharedProfilesFailed(String message);

    /**
     * Each numbered status carries different data: two a text, three candidate details, and four
     * to six nothing.
     */
    void onStatusTwoUpdated(String status);

    void onStatusThreeUpdated(WedCandidateDetailsObject candidateDetail);

    void onStatusFourUpdated();

    void onStatusFiveUpdated();

    void onStatusSixUpdated();

    void onStatusUpdateFailed(String message);
}
