/*
 * Receives ProfileActionHandlerImpl's results on the screen side. showLoading and hideLoading
 * belong to loadWelcome, and showProgress and hideProgress belong to uploads. The handler's
 * onFailure calls both hide methods, so each must tolerate being called when its indicator is not
 * showing.
 */
package com.valmelor.matrimony.core.explore.webview;

import com.valmelor.matrimony.core.explore.ExploreObject;
import com.valmelor.matrimony.core.explore.RoleObj;
import com.valmelor.matrimony.core.explore.profile_details.photo_gallery.PhotoObject;
import com.valmelor.matrimony.core.welcome.AdviserObject;
import com.valmelor.matrimony.db.User;

import java.util.List;

/**
 * Callback from ProfileActionHandlerImpl to its view.
 */
public interface WebViewCallback {

    void hideLoading();

    void showLoading();

    void onAdvisersLoaded(List<AdviserObject> advisers, String candidateId, String candidateRid, String candidateRelation);

    void onPhotoSelected(PhotoObject photoObject, String profileId);

    void onUserLoaded(User user, List<RoleObj> benefitsList);

    void onConnectionRequested(ExploreObject exploreObject, String candidateId, String candidateRid, String candidateRelation);

    void onChatExists(String message, ExploreObject exploreObject, String candidateId);

    void showProgress();

    void onPageOpen(String url);

    void hideProgress();

    /**
     * Called without either indicator being hidden first.
     */
    void onLoadFailed(String description);

    void onUrlLoaded(String url);
}
