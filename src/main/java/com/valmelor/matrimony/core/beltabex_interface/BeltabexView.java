package com.valmelor.matrimony.core.beltabex_interface;

import com.beltabex.mobicomkit.uiwidgets.valmelor.SharedProfileItem;
import com.beltabex.mobicomkit.uiwidgets.valmelor.WedCandidateDetailsObject;
import com.valmelor.matrimony.core.chat.SharedProfileData;
import com.valmelor.matrimony.core.explore.RoleObj;

import java.util.List;

/**
 * What the hosting screen implements. These are the BeltabexViewCallbacks show/hide methods minus
 * showStatus and showSubtitle; the bridge forwards those one-to-one and maps each on* result to one
 * of them.
 */
public interface BeltabexView {
    void showInfo(String message);

    void showWarning(String message);

    void showErrorMessage(String message);

    void showCandidateDetails(WedCandidateDetailsObject candidateDetail);

    void showChatMessage(SharedProfileData sharedProfileData, String message);

    void showRoleDetails(String title, RoleObj roleObj);

    void showNotice(String message);

    void showCandidateSummary(WedCandidateDetailsObject data);

    void hideProgress();

    void showSharedProfiles(List<SharedProfileItem> sharedProfiles);

    void showEmptyState();

    void hideEmptyState();

    void refreshList();
}
