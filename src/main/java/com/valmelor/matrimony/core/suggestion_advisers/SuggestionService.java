/*
 * Contract for three network actions of the suggestion screens: inviting a common user, inviting a
 * temporary user with a relationship label, and fetching relations for an adviser profile. Each
 * method takes a SuggestionResultView to report back to.
 */
package com.valmelor.matrimony.core.suggestion_advisers;

import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;
import com.valmelor.matrimony.core.mobile.CommonUserObject;

public interface SuggestionService {
    void inviteCommonUser(CommonUserObject userObject, ContactSuggestionObj currObj, ContactDBObject contactDBObject, SuggestionResultView resultView);

    void inviteTempUser(ContactSuggestionObj currObj, ContactDBObject dbObject, String relationShip, String isTemp, SuggestionResultView resultView);

    void fetchRelations(AdviserProfile profile, SuggestionResultView resultView);

}
