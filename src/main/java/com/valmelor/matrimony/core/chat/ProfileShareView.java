/*
 * Callback contract between ChatPresenterImpl and the chat screens. Each activity shown passes
 * itself to ChatPresenterImpl's constructor and implements all fifteen methods, leaving empty the
 * ones its screen does not use.
 */
package com.valmelor.matrimony.core.chat;

import com.beltabex.mobicomkit.uiwidgets.valmelor.SharedProfileItem;
import com.valmelor.matrimony.core.explore.ExploreObject;
import com.valmelor.matrimony.core.explore.profile_details.your_connections.UserDetailsObject;

import java.util.List;

public interface ProfileShareView {
    void showWarning(String message);

    void showInfo(String message);

    void showSuccess(String message);

    void hideLoading();

    /**
     * Carries the share data and the profile that ChatProfileShareActivity turns into its caption
     * dialog.
     */
    void onShareProfile(SharedProfileData profile, ExploreObject model);

    void showProfile(ReceiverDetailsObj details);
    void showConnectionDetails(UserDetailsObject object);

    void showEmptyState(String message);

    void onShareMessage(String message, SharedProfileData model, ExploreObject explore);

    void showLoading();

    void showErrorToast(String message);

    void showNotice(String message);

    void showFailure(String message);

    void showSuggestions(List<ExploreObject> suggestions);


    void showSharedProfiles(List<SharedProfileItem> profiles);
}
