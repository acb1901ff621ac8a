/*
 * Screen operations that ChatSuggestionPresenter drives: a loading indicator toggled by
 * showLoading and hideLoading, message and status displays, and list or chat updates. The
 * presenter calls hideLoading before each repository request and showLoading before forwarding
 * each result except showMessage.
 */
package com.valmelor.matrimony.core.chat_suggestion;

import com.beltabex.mobicomkit.uiwidgets.WedChatObject;
import com.valmelor.matrimony.core.add_adviser.AdviserInfo;
import com.valmelor.matrimony.core.buildnetwork.RelationItem;
import com.valmelor.matrimony.core.chat.SharedProfileData;
import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;
import com.valmelor.matrimony.core.explore.ExploreObject;
import com.valmelor.matrimony.core.suggestion_advisers.ContactSuggestionObj;

import java.util.List;

public interface ChatSuggestionView {
    void showMessage(String message);

    void showResult(String text);

    void showLoading();

    void onItemRemoved(int i);

    void addAdviserToList(AdviserInfo item);

    void showChatAdviserAdded(SharedProfileData sharedProfileData, ExploreObject match);

    void showContactSuggestionAdded(ContactSuggestionObj suggestion, ContactDBObject contact);

    void showNetworkList(List<RelationItem> relations);

    void showSuccess(String s);

    void showChatAdded(String type, SharedProfileData sharedProfileData, ExploreObject match);

    void openChat(String s, WedChatObject wedchat);

    /**
     * Also receives the presenter's existing-chat and created-chat results, with the chat id in
     * the toastMessage slot.
     */
    void showAdviserUpdated(String toastMessage, AdviserInfo item);

    void hideLoading();

    void showAdviserRemoved(String toastMessage, AdviserInfo item);

    void showCount(int count);

    void showMessageText(String message);

    void showConfirmation(String message);

    /**
     * Also receives suggestion and invitation errors from the presenter.
     */
    void showFailure(String failure);

    void showEmpty(String message);

    void showWarning(String message);

    void showInfo(String message);

}
