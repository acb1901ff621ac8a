/*
 * Results that repository requests report back, each ending in a screen update.
 * ChatSuggestionPresenter implements it, hands itself to the repository with every request, and
 * forwards each result to ChatSuggestionView, mostly to the view method of the same name.
 */
package com.valmelor.matrimony.core.chat_suggestion;

import com.beltabex.mobicomkit.uiwidgets.WedChatObject;
import com.valmelor.matrimony.core.add_adviser.AdviserInfo;
import com.valmelor.matrimony.core.buildnetwork.RelationItem;
import com.valmelor.matrimony.core.chat.SharedProfileData;
import com.valmelor.matrimony.core.connection.ConnectionRequest;
import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;
import com.valmelor.matrimony.core.explore.ExploreObject;
import com.valmelor.matrimony.core.suggestion_advisers.ContactSuggestionObj;

import java.util.List;

public interface ChatSuggestionCallback {
    void showMessage(String message);

    void showResult(String text);

    void onItemRemoved(int i);

    void addAdviserToList(AdviserInfo item);

    void showChatAdviserAdded(SharedProfileData sharedProfile, ExploreObject match);

    void showContactSuggestionAdded(ContactSuggestionObj suggestion, ContactDBObject contact);

    void showSuccess(String message);

    void showChatAdded(String chatId, SharedProfileData sharedProfile, ExploreObject match);

    void openChat(String chatId, WedChatObject wedchat);

    void showAdviserUpdated(String toastMessage, AdviserInfo item);

    void showNetworkList(List<RelationItem> relations);

    /**
     * The presenter adds each adviser in the first list to the view one by one.
     */
    void showAdvisers(List<AdviserInfo> adviserObjects, List<ConnectionRequest> recent, List<ConnectionRequest> mutuals, int count);

    void showAdviserRemoved(String toastMessage, AdviserInfo item);

    void showCount(int count);

    void showMessageText(String message);

    void showConfirmation(String message);

    void showFailure(String message);

    void showEmpty(String message);

    void showWarning(String message);

    void showInfo(String message);

    /**
     * The view has no separate methods for suggestion and invitation errors, so the presenter
     * sends both of these to its showFailure.
     */
    void showSuggestionError(String message);

    void showInvitationError(String message);

    /**
     * Both chat outcomes reach the view's showAdviserUpdated, carrying the chat id and the
     * adviser.
     */
    void onChatIndividualExists(String chatId, AdviserInfo item);

    void onChatIndividualCreated(String chatId, AdviserInfo item);

}
