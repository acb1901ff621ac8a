/*
 * ProfileActionHandlerImpl implements these methods and passes itself into every remote call that
 * reports back. Most replies are forwarded to WebViewCallback, and some first hide a progress or
 * loading indicator.
 */
package com.valmelor.matrimony.core.explore.webview;

import com.valmelor.matrimony.core.explore.ExploreObject;
import com.valmelor.matrimony.core.explore.RoleObj;
import com.valmelor.matrimony.core.explore.profile_details.photo_gallery.PhotoObject;
import com.valmelor.matrimony.core.welcome.AdviserObject;
import com.valmelor.matrimony.db.User;

import java.util.List;

/**
 * Callback from the ExploreRemoteSource to its presenter for API responses.
 */
public interface ExploreResultCallback {
    void onUserLoaded(User user, List<RoleObj> benefitsList);

    void onAdvisersLoaded(List<AdviserObject> advisers, String candidateId,
                          String candidateRid, String candidateRelation);

    void onPhotoSelected(PhotoObject photoObject, String profileId);

    /**
     * ProfileActionHandlerImpl leaves onMessage and onWarning empty.
     */
    void onMessage(String message);

    void onWarning(String message);

    /**
     * Parameter names differ from the implementation's, which calls these slots candidateId,
     * candidateRid and candidateRelation; values travel by position.
     */
    void onConnectionRequested(ExploreObject exploreObject, String userId, String userRid, String candidateId);

    void onChatExists(String message, ExploreObject exploreObject, String candidateId);

    void onFailure(String message);

    void onPageOpen(String url);

    void onLoadFailed(String description);

    void onUrlLoaded(String url);
}
