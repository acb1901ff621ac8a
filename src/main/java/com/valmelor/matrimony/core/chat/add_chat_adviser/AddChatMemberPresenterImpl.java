/*
 * Connects the view to an AdviserRepository. Load calls pass the presenter itself as the
 * AdviserListener, and each callback is forwarded to the matching view method. Relation results
 * hide loading first and then show the list or the error, while adviser results and general errors
 * go straight to showAdvisers and showToast.
 */
package com.valmelor.matrimony.core.chat.add_chat_adviser;

import com.valmelor.matrimony.core.buildnetwork.RelationItem;
import com.valmelor.matrimony.core.suggestion_advisers.AdviserProfile;
import com.valmelor.matrimony.core.welcome.AdviserObject;

import java.util.List;

public class AddChatMemberPresenterImpl implements AddChatMemberPresenter, AdviserListener {

    private AddChatMemberView view;
    private AdviserDataSource dataSource;

    public AddChatMemberPresenterImpl(AddChatMemberView view){
        this.view = view;
        // The repository is created here, so every presenter talks to AdviserRepository.
        this.dataSource = new AdviserRepository();
    }

    @Override
    public void loadRelations(AdviserProfile profile) {
        dataSource.fetchRelations(profile, this);
    }

    @Override
    public void loadAdvisers(String userType) {
        dataSource.fetchAdvisers(userType, this);
    }

    @Override
    public void onError(String error) {
        view.showToast(error);
    }

    @Override
    public void onSessionExpired(String message) {
        view.onSessionExpired(message);
    }

    @Override
    public void onAdvisersLoaded(List<AdviserObject> adviserObjects) {
        view.showAdvisers(adviserObjects);
    }

    @Override
    public void onRelationsError(String error) {
        view.hideLoading();
        view.showRelationError(error);
    }

    @Override
    public void onRelationsLoaded(List<RelationItem> relationItems) {
        view.hideLoading();
        view.showRelations(relationItems);
    }
}
