/*
 * Callbacks that the repository's response handlers use to report results. ChatPresenterImpl
 * implements it, clearing loading and forwarding each call to its screen.
 */
package com.valmelor.matrimony.core.chat;

import com.beltabex.mobicomkit.uiwidgets.valmelor.SharedProfileItem;
import com.valmelor.matrimony.core.explore.ExploreObject;
import com.valmelor.matrimony.core.explore.profile_details.your_connections.UserDetailsObject;

import java.util.List;

public interface ChatView {
    void showError(String error);

    /**
     * SharedProfilesCallback2 reports every non-data outcome here. When the list key is absent,
     * the message is empty.
     */
    void showWarning(String msg);

    void showLikeStatus(String lookingFor);

    void showMatches(List<ExploreObject> list);

    void showLikeResult(String msg);

    void showDislikeResult(String msg);

    void showReceiverDetails(ReceiverDetailsObj receiverDetailsObj);

    /**
     * Can receive null when the response's user_info has no user_details entry.
     */
    void showUserDetails(UserDetailsObject userDetails);

    void showShareProfile(SharedProfileData shareProfileData, ExploreObject exploreObj);

    void showShareResult(String status, SharedProfileData shareProfileData, ExploreObject exploreObject);

    void showFailure(String msg);

    void showSharedProfiles(List<SharedProfileItem> list);

    void showMessage(String msg);
}
