/*
 * Callbacks through which suggestion results are reported: notices, warnings, info and errors as
 * text, a saved suggestion with its contact, a list of relations, and a suggestion tied to an
 * existing user.
 */
package com.valmelor.matrimony.core.suggestion_advisers;

import com.valmelor.matrimony.core.buildnetwork.RelationItem;
import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;
import com.valmelor.matrimony.db.User;

import java.util.List;

public interface SuggestionResultView {

    void showNotice(String value);

    void showError(String error);

    void showInfo(String value);

    void showWarning(String value);

    void onSuggestionSaved(ContactSuggestionObj response, ContactDBObject contactObj);

    void showContacts(List<RelationItem> relationItems);

    void onUserSuggestion(User user, ContactSuggestionObj response, ContactDBObject contactObj);
}
