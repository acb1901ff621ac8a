/*
 * Requests the chat suggestion screen can make: inviting or adding advisers, starting chats,
 * sharing explore profiles and sending contact suggestions. ChatSuggestionPresenter implements
 * each one by passing its arguments, with itself as callback, to one ChatSuggestionRepository
 * method; results come back through ChatSuggestionCallback.
 */
package com.valmelor.matrimony.core.chat_suggestion;

import com.beltabex.mobicomkit.uiwidgets.WedChatObject;
import com.valmelor.matrimony.core.add_adviser.AdviserInfo;
import com.valmelor.matrimony.core.chat.SharedProfileData;
import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;
import com.valmelor.matrimony.core.explore.ExploreObject;
import com.valmelor.matrimony.core.suggestion_advisers.AdviserProfile;
import com.valmelor.matrimony.core.suggestion_advisers.ContactSuggestionObj;

public interface ChatSuggestionActions {
    /**
     * The int is the row position and the string the adviser type; both travel on to the
     * invitation request's response handler.
     */
    void addChatAdviser(ChatAdviserData item, int i, String str);

    void addExploreAdviser(ExploreObject match);

    void addContactAdviser(AdviserProfile item);

    void startChat(String groupName, String profilePicUrl, WedChatObject wedchat);

    void addChatAdviserFromExplore(SharedProfileData sharedProfile, ExploreObject match);

    void addContactSuggestion(ContactSuggestionObj suggestion, ContactDBObject contact);

    void removeAdviser(String adviserType);

    void sendInvite(String adviserType, AdviserInfo item);

    void addAdviser(String adviserType, AdviserInfo item);
}
