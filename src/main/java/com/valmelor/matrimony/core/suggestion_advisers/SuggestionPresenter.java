/*
 * Presenter contract for the suggestion screens: send a suggestion for a contact or a common user,
 * and handle a chosen adviser profile.
 */
package com.valmelor.matrimony.core.suggestion_advisers;

import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;
import com.valmelor.matrimony.core.mobile.CommonUserObject;

public interface SuggestionPresenter {

    void sendSuggestion(ContactSuggestionObj contactSuggestionObj, ContactDBObject contactDBObject, String code, String candidate_id);

    void sendCommonUserSuggestion(CommonUserObject commonUserObject, ContactSuggestionObj contactSuggestionObj, ContactDBObject contactDBObject);

    void handleResult(AdviserProfile adviser);
}
