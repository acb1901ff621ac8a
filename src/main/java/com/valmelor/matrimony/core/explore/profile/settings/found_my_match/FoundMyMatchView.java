/*
 * Declares what the found-my-match screen must display: a progress indicator toggled around
 * requests, result lists, merge-chat and status objects, and per-operation messages.
 * FoundMyMatchPresenter calls hideProgress right before each display method, so an implementation
 * can expect progress to be hidden already when one of them runs.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import java.util.List;

public interface FoundMyMatchView {

    void showProgress();

    void hideProgress();

    void showMatches(List<FoundMyMatchSearchObject> foundMyMatchSearchObjects);

    void showRecommendations(List<FoundMyMatchSearchObject> foundMyMatchSearchObjects);

    void showMergeChat(FoundMatchMergeChatObject mergeChatObject);

    void showSearchError(String errorMessage);

    void showEmptyState(String errorMessage);

    void showMessage(String message);

    void showConfirmError(String errorMessage);

    void showStatusError(String errorMessage);

    void showResetError(String errorMessage);

    void showResetSuccess(String errorMessage);

    void showMatchStatus(FoundMatchStatusObject foundMatchStatusObject);

    void showItems(List<FoundMyMatchSearchObject2> foundMyMatchSearchObject2List);

    void showWarning(String errorMessage);

    void showInfo(String errorMessage);

    void showFailure(String errorMessage);

}
