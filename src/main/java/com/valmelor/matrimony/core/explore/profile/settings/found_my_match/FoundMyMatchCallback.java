/*
 * Declares the outcomes that a repository's network handlers report back. These are result lists,
 * a merge-chat object, a status object, and separate error, success and notice messages for each
 * operation. FoundMyMatchPresenter implements it and forwards each outcome to the view.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import java.util.List;

public interface FoundMyMatchCallback {

    void showSearchError(String errorMessage);

    void showEmptyState(String errorMessage);

    void showMergeChat(FoundMatchMergeChatObject mergeChatObject);

    void showMatchStatus(FoundMatchStatusObject foundMatchStatusObject);

    void showMessage(String message);

    void showMatches(List<FoundMyMatchSearchObject> foundMyMatchSearchObjects);

    void showRecommendations(List<FoundMyMatchSearchObject> foundMyMatchSearchObjects);

    void showItems(List<FoundMyMatchSearchObject2> foundMyMatchSearchObject2List);

    void showConfirmError(String errorMessage);

    void showStatusError(String errorMessage);

    void showResetError(String errorMessage);

    /**
     * The parameter carries the success text despite its name.
     */
    void showResetSuccess(String errorMessage);

    void showWarning(String errorMessage);

    void showInfo(String errorMessage);

    void showFailure(String errorMessage);

}
