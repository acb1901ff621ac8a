/*
 * Declares the adviser actions a screen can be asked to carry out: adding a suggested contact,
 * blocking, removing, reporting or selecting an adviser, forwarding or messaging a shared profile,
 * opening or showing an adviser dialog, and showing a message. It holds no logic, and its String
 * parameters are unnamed, so what they carry is set by each implementing class.
 */
package com.valmelor.matrimony.core.beltabex_share;

import com.valmelor.matrimony.core.add_adviser.AdviserInfo;
import com.valmelor.matrimony.core.chat.SharedProfileData;
import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;
import com.valmelor.matrimony.core.explore.ExploreObject;
import com.valmelor.matrimony.core.suggestion_advisers.ContactSuggestionObj;

public interface AdviserActions {
    void addSuggestedContact(ContactSuggestionObj contactSuggestion, ContactDBObject contactdbobject);

    void blockAdviser(String s);

    void forwardToAdviser(SharedProfileData sharedprofiledata, ExploreObject exploreobject);

    void openAdviserDialog(String s, AdviserInfo adviserinfo);

    void removeAdviser(String s);

    void reportAdviser(String s);

    void selectAdviser(String s);

    void sendMessageToAdviser(String s, SharedProfileData sharedprofiledata, ExploreObject exploreobject, String s1);

    void showAdviserDialog(AdviserInfo AdviserInfo);

    void showAdviserDialogFor(String s, AdviserInfo AdviserInfo);

    void showMessage(String s);
}
