/*
 * Operations a chat profile-sharing screen can request; ChatPresenterImpl answers each one by
 * showing loading and starting one asynchronous repository request.
 */
package com.valmelor.matrimony.core.chat;

import com.valmelor.matrimony.core.explore.ExploreObject;

public interface ChatPresenter {

    void sendConnectionRequest(ExploreObject member);
    void shareProfile(SharedProfileData shareData, ExploreObject exploreObj);

    void loadShortlist();

    void loadProfileList();

    void loadUserDetails(String ofProfileUid, String ofProfileRid, String ip);

    void loadSharedProfiles();

}
