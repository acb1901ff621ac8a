/*
 * Links a SuggestionView to a SuggestionServiceImpl. The send methods forward to the service and
 * pass this object along, and the service reports back through the SuggestionResultView methods,
 * which relay each value to the view. Each relay calls view.showLoading before passing its value
 * on. handleResult instead calls view.hideLoading and then asks the service for the adviser's
 * relations.
 */
package com.valmelor.matrimony.core.suggestion_advisers;

import com.valmelor.matrimony.core.buildnetwork.RelationItem;
import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;
import com.valmelor.matrimony.core.mobile.CommonUserObject;
import com.valmelor.matrimony.db.User;

import java.util.List;

public class SuggestionPresenterImpl implements
        SuggestionPresenter,
        SuggestionResultView {

    private SuggestionView view;
    /**
     * Created in the constructor rather than passed in, so every instance uses a
     * SuggestionServiceImpl.
     */
    private SuggestionService presenter;

    public SuggestionPresenterImpl(SuggestionView view) {
        this.view = view;
        this.presenter = new SuggestionServiceImpl();
    }

    @Override
    public void sendSuggestion(ContactSuggestionObj contactSuggestionObj, ContactDBObject contactDBObject, String code, String candidate_id) {
        // Passing this makes the presenter the callback, so the outcome arrives through the result
        // methods below and reaches the view from there.
        presenter.inviteTempUser(contactSuggestionObj, contactDBObject, code, candidate_id, this);
    }

    @Override
    public void showNotice(String value) {
        // Every relay below follows the same order: the loading call on the view first, then the
        // matching view method with the same arguments.
        view.showLoading();
        view.showNotice(value);
    }

    @Override
    public void showWarning(String value) {
        view.showLoading();
        view.showWarning(value);
    }

    @Override
    public void showInfo(String value) {
        view.showLoading();
        view.showInfo(value);
    }

    @Override
    public void handleResult(AdviserProfile adviser) {
        view.hideLoading();
        // The loading indicator is hidden before the fetch starts; the fetch reports back through
        // this object.
        presenter.fetchRelations(adviser, this);
    }

    @Override
    public void onSuggestionSaved(ContactSuggestionObj response, ContactDBObject contactObj) {
        view.showLoading();
        view.onSuggestionSaved(response, contactObj);
    }

    @Override
    public void showContacts(List<RelationItem> relationItems) {
        view.showLoading();
        view.showContacts(relationItems);
    }

    @Override
    public void showError(String error) {
        view.showLoading();
        view.showError(error);
    }

    @Override
    public void onUserSuggestion(User user, ContactSuggestionObj response, ContactDBObject contactObj) {
        view.showLoading();
        view.onUserSuggestion(user, response, contactObj);
    }

    @Override
    public void sendCommonUserSuggestion(CommonUserObject contactObj, ContactSuggestionObj suggestion, ContactDBObject contactDBObject) {
        // Same callback arrangement as sendSuggestion, for a user taken from a CommonUserObject
        // instead of a contact.
        presenter.inviteCommonUser(contactObj, suggestion, contactDBObject, this);
    }
}
