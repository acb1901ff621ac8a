/*
 * Defines the actions of the chat suggestion screens: exploring a shared match, acting on an
 * adviser item, contact and adviser suggestions, adding and inviting advisers, and creating a
 * group chat. Each of the nine methods takes the input for one action plus a
 * ChatSuggestionCallback as its last argument. Adviser lists and invite data are passed as plain
 * strings.
 */
package com.valmelor.matrimony.core.chat_suggestion;

import com.beltabex.mobicomkit.uiwidgets.WedChatObject;
import com.valmelor.matrimony.core.add_adviser.AdviserInfo;
import com.valmelor.matrimony.core.chat.SharedProfileData;
import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;
import com.valmelor.matrimony.core.explore.ExploreObject;
import com.valmelor.matrimony.core.suggestion_advisers.AdviserProfile;
import com.valmelor.matrimony.core.suggestion_advisers.ContactSuggestionObj;

public interface ChatSuggestionCallbacks {
    void onExploreMatch(SharedProfileData matchData, ExploreObject exploreObject, ChatSuggestionCallback callback);

    void onItemAction(ChatAdviserData contact, int actionType, String message, ChatSuggestionCallback callback);

    void onExploreAction(ExploreObject exploreObject, ChatSuggestionCallback callback);

    void onContactSuggestion(ContactSuggestionObj contactSuggestionObj, ContactDBObject contactDBObject, ChatSuggestionCallback callback);

    void onSuggestionAction(AdviserProfile element, ChatSuggestionCallback callback);

    void onAddAdviser(String adviserList, AdviserInfo adviser_Info, ChatSuggestionCallback callback);

    void onAdviserAction(String adviserInviteData, ChatSuggestionCallback callback);

    /**
     * groupLayout and adviserList are strings, while the group's contacts come as a WedChatObject.
     * CreateGroupChatTask passes the same type on to ChannelCreateActivity.
     */
    void onGroupChatCreate(String groupLayout, String adviserList, WedChatObject contactList, ChatSuggestionCallback callback);

    void onAddAdviserResult(String inviteAction, AdviserInfo adviser_Info, ChatSuggestionCallback callback);
}
