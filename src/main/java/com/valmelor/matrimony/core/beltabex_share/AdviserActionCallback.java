/*
 * Declares the five adviser requests: invite, share a profile into a chat, check for an existing
 * chat, request a chat and send a suggestion. Each takes an AdviserActions that receives the
 * outcome, and AdviserRequestSender implements them by enqueueing one server call per method.
 */
package com.valmelor.matrimony.core.beltabex_share;

import com.valmelor.matrimony.core.add_adviser.AdviserInfo;
import com.valmelor.matrimony.core.chat.SharedProfileData;
import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;
import com.valmelor.matrimony.core.explore.ExploreObject;
import com.valmelor.matrimony.core.suggestion_advisers.ContactSuggestionObj;

public interface AdviserActionCallback {

    public void sendInviteRequest(ExploreObject exploreObject,String relation, String message, AdviserActions callback);
    public void shareProfileWithChat(SharedProfileData sharedProfileData,ExploreObject exploreObject, String shareType, AdviserActions callback);
    public void checkExistingChat(String message, AdviserInfo adviserItem, AdviserActions callback);
    public void requestChat(String title, AdviserInfo adviserItem, AdviserActions callback);
    public void sendSuggestionRequest(ContactSuggestionObj contactSuggestionObj, ContactDBObject contactDBObject, AdviserActions callback);


}
