/*
 * Screen-side contract driven by SuggestionPresenterImpl. It mirrors every SuggestionResultView
 * callback and adds showLoading and hideLoading, which the presenter calls around each relayed
 * result.
 */
package com.valmelor.matrimony.core.suggestion_advisers;

import com.valmelor.matrimony.core.buildnetwork.RelationItem;
import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;
import com.valmelor.matrimony.db.User;

import java.util.List;

public interface SuggestionView {

    void showLoading();

    void hideLoading();

    void showNotice(String value);

    void showError(String error);

    void showInfo(String value);

    void showWarning(String value);

    void onSuggestionSaved(ContactSuggestionObj response, ContactDBObject contactObj);

    void showContacts(List<RelationItem> relationItems);

    void onUserSuggestion(User user, ContactSuggestionObj response, ContactDBObject contactObj);
}
