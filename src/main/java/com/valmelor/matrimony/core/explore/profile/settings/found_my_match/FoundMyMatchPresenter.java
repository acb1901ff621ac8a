/*
 * Connects the found-my-match screen to its network layer. Each action method shows the view's
 * progress indicator, then passes its arguments and itself, as the FoundMyMatchCallback, to the
 * request sender. Each callback method hides progress and forwards the same value to the view
 * method of the same name, so the indicator stays up until that request's handler reports a
 * result. The presenter keeps no state besides the sender and the view.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import java.util.List;

/** @noinspection ALL*/
public class FoundMyMatchPresenter implements FoundMyMatchPresenterActions, FoundMyMatchCallback {

    /**
     * Declared as the MatchRequestSender interface, but the constructor sets it to a
     * FoundMyMatchRepository.
     */
    MatchRequestSender repository;
    FoundMyMatchView view;

    /**
     * The view must not be null, because every action and every callback below calls it without a
     * check.
     */
    public FoundMyMatchPresenter(FoundMyMatchView view) {
        this.repository = new FoundMyMatchRepository();
        this.view = view;
    }

    @Override
    public void searchMatches(String secretKey, String userId, String currency, String txn) {
        // Progress is shown before the request is queued. The matching hide happens in whichever
        // callback method the repository's handler invokes.
        view.showProgress();
        // The currency and txn values fill the repository's third and fourth parameters, which it
        // names txn and userPhoneNumber, in this order.
        repository.searchMatches(secretKey, userId, currency, txn, this);
    }

    @Override
    public void confirmMatch(String secretKey, String userId, String currency, String token, int offset, String itemId) {
        view.showProgress();
        repository.confirmMatch(secretKey, userId, currency, token, offset, itemId, this);
    }

    @Override
    public void resetMatch(String secretKey, String userId) {
        view.showProgress();
        repository.resetMatch(secretKey, userId, this);
    }

    @Override
    public void updateMatchStatus(String secretKey, String userId, String nickName, String message) {
        view.showProgress();
        // The nickname and message pass through unchanged. The repository sends them to the same
        // name-search endpoint that searchMatches uses.
        repository.updateMatchStatus(secretKey, userId, nickName, message, this);
    }

    @Override
    public void requestCandidates(String secretKey, String userId, String currency) {
        view.showProgress();
        repository.requestCandidates(secretKey, userId, currency, this);
    }

    @Override
    public void fetchMatchStatus(String secretKey, String userId, String currency) {
        view.showProgress();
        repository.fetchMatchStatus(secretKey, userId, currency, this);
    }

    @Override
    public void loadMatchSession(String secretKey, String userId) {
        view.showProgress();
        repository.loadMatchSession(secretKey, userId, this);
    }

    @Override
    public void showItems(List<FoundMyMatchSearchObject2> foundMyMatchSearchObject2List) {
        // Progress is hidden before the result is displayed, and every callback method below
        // follows the same order.
        view.hideProgress();
        view.showItems(foundMyMatchSearchObject2List);
    }

    @Override
    public void showMessage(String message) {
        view.hideProgress();
        view.showMessage(message);
    }

    @Override
    public void showSearchError(String errorMessage) {
        view.hideProgress();
        view.showSearchError(errorMessage);
    }

    @Override
    public void showEmptyState(String errorMessage) {
        view.hideProgress();
        view.showEmptyState(errorMessage);
    }

    @Override
    public void showMatches(List<FoundMyMatchSearchObject> foundMyMatchSearchObjects) {
        view.hideProgress();
        view.showMatches(foundMyMatchSearchObjects);
    }

    @Override
    public void showRecommendations(List<FoundMyMatchSearchObject> foundMyMatchSearchObjects) {
        view.hideProgress();
        view.showRecommendations(foundMyMatchSearchObjects);
    }

    @Override
    public void showMergeChat(FoundMatchMergeChatObject mergeChatObject) {
        view.hideProgress();
        view.showMergeChat(mergeChatObject);
    }

    @Override
    public void showConfirmError(String errorMessage) {
        view.hideProgress();
        view.showConfirmError(errorMessage);
    }

    @Override
    public void showStatusError(String errorMessage) {
        view.hideProgress();
        view.showStatusError(errorMessage);
    }

    @Override
    public void showResetError(String errorMessage) {
        view.hideProgress();
        view.showResetError(errorMessage);
    }

    @Override
    public void showResetSuccess(String errorMessage) {
        view.hideProgress();
        view.showResetSuccess(errorMessage);
    }

    @Override
    public void showWarning(String errorMessage) {
        view.hideProgress();
        view.showWarning(errorMessage);
    }

    @Override
    public void showInfo(String errorMessage) {
        view.hideProgress();
        view.showInfo(errorMessage);
    }

    @Override
    public void showFailure(String errorMessage) {
        view.hideProgress();
        view.showFailure(errorMessage);
    }

    @Override
    public void showMatchStatus(FoundMatchStatusObject foundMatchStatusObject) {
        view.hideProgress();
        view.showMatchStatus(foundMatchStatusObject);
    }

}
