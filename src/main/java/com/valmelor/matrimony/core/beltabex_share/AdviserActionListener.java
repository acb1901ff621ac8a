/*
 * Declares the five adviser operations of AdviserActionCallback (share a profile, invite, suggest,
 * request a chat, check for an existing chat) with the same inputs, but without the AdviserActions
 * argument that reports results.
 */
package com.valmelor.matrimony.core.beltabex_share;

import com.valmelor.matrimony.core.add_adviser.AdviserInfo;
import com.valmelor.matrimony.core.chat.SharedProfileData;
import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;
import com.valmelor.matrimony.core.explore.ExploreObject;
import com.valmelor.matrimony.core.suggestion_advisers.ContactSuggestionObj;

public interface AdviserActionListener {

    void shareProfile(SharedProfileData sharedProfileData, ExploreObject exploreObject, String shareType);

    void sendInvite(ExploreObject exploreObject, String relation, String message);

    void sendSuggestion(ContactSuggestionObj contactSuggestionObj, ContactDBObject contactDBObject);

    void requestChat(String title, AdviserInfo adviserItem);

    void checkExistingChat(String message, AdviserInfo adviserItem);

}
