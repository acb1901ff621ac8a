/*
 * Sits between the chat suggestion screen and ChatSuggestionRepository, serving as the screen's
 * action entry point and as the repository's result callback. Every action method first calls the
 * view's hideLoading, then hands its arguments to one repository method with this presenter as
 * callback. When the repository reports back, each callback method except showMessage calls
 * showLoading and then forwards to a view method. It holds only the view and the repository it
 * creates.
 */
package com.valmelor.matrimony.core.chat_suggestion;

import com.beltabex.mobicomkit.uiwidgets.WedChatObject;
import com.valmelor.matrimony.core.add_adviser.AdviserInfo;
import com.valmelor.matrimony.core.buildnetwork.RelationItem;
import com.valmelor.matrimony.core.chat.SharedProfileData;
import com.valmelor.matrimony.core.connection.ConnectionRequest;
import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;
import com.valmelor.matrimony.core.explore.ExploreObject;
import com.valmelor.matrimony.core.suggestion_advisers.AdviserProfile;
import com.valmelor.matrimony.core.suggestion_advisers.ContactSuggestionObj;

import java.util.List;

public class ChatSuggestionPresenter implements ChatSuggestionActions, ChatSuggestionCallback {
    /**
     * Declared as the ChatSuggestionCallbacks interface, though the constructor always fills it
     * with a new ChatSuggestionRepository.
     */
    private ChatSuggestionCallbacks repository;
    private ChatSuggestionView view;

    /**
     * The repository is built here rather than passed in, so every presenter has its own.
     */
    public ChatSuggestionPresenter(ChatSuggestionView view) {
        this.view = view;
        this.repository = new ChatSuggestionRepository();
    }

    /**
     * The only callback that skips showLoading and goes straight to the view.
     */
    @Override
    public void showMessage(String message) {
        this.view.showMessage(message);
    }

    @Override
    public void showResult(String s) {
        this.view.showLoading();
        this.view.showResult(s);
    }

    /**
     * Sends an invitation for the item; the row position and type travel on to the response
     * handler.
     */
    @Override
    public void addChatAdviser(ChatAdviserData item, int i, String type) {
        this.view.hideLoading();
        this.repository.onItemAction(item, i, type, this);
    }

    /**
     * Asks the repository for the chat contact list of the given adviser type.
     */
    @Override
    public void removeAdviser(String type) {
        this.view.hideLoading();
        this.repository.onAdviserAction(type, this);
    }

    /**
     * Leads to the repository's startNewChat request for this adviser and type.
     */
    @Override
    public void sendInvite(String type, AdviserInfo item) {
        this.view.hideLoading();
        this.repository.onAddAdviserResult(type, item, this);
    }

    @Override
    public void showConfirmation(String message) {
        this.view.showLoading();
        this.view.showConfirmation(message);
    }

    /**
     * Leads to the repository's chat existence check for this adviser and type.
     */
    @Override
    public void addAdviser(String type, AdviserInfo item) {
        this.view.hideLoading();
        this.repository.onAddAdviser(type, item, this);
    }

    @Override
    public void showEmpty(String s) {
        this.view.showLoading();
        this.view.showEmpty(s);

    }

    @Override
    public void showWarning(String s) {
        this.view.showLoading();
        this.view.showWarning(s);
    }

    @Override
    public void showInfo(String s) {
        this.view.showLoading();
        this.view.showInfo(s);
    }

    /**
     * The user name and picture URL become the first two arguments of onGroupChatCreate, in that
     * order.
     */
    @Override
    public void startChat(String userName, String profilePicUrl, WedChatObject wedchat) {
        this.view.hideLoading();
        this.repository.onGroupChatCreate(userName, profilePicUrl, wedchat, this);
    }

    /**
     * Saves the shared profile for the explore match through the repository.
     */
    @Override
    public void addChatAdviserFromExplore(SharedProfileData sharedProfile, ExploreObject match) {
        this.view.hideLoading();
        this.repository.onExploreMatch(sharedProfile, match, this);
    }

    @Override
    public void showCount(int count) {
        this.view.showLoading();
        this.view.showCount(count);
    }

    @Override
    public void showFailure(String s) {
        this.view.showLoading();
        this.view.showFailure(s);
    }


    /**
     * Asks the repository whether a shared profile already exists for this match.
     */
    @Override
    public void addExploreAdviser(ExploreObject match) {
        this.view.hideLoading();
        this.repository.onExploreAction(match, this);
    }



    /**
     * Sends the contact suggestion as an invitation; the contact travels along to the response
     * handler.
     */
    @Override
    public void addContactSuggestion(ContactSuggestionObj suggestion, ContactDBObject contact) {
        this.view.hideLoading();
        this.repository.onContactSuggestion(suggestion, contact, this);

    }

    @Override
    public void showMessageText(String message) {
        this.view.showLoading();
        this.view.showMessageText(message);
    }

    /**
     * Requests the relationships described by the adviser profile.
     */
    @Override
    public void addContactAdviser(AdviserProfile item) {
        this.view.hideLoading();
        this.repository.onSuggestionAction(item,this);
    }


    @Override
    public void showAdviserRemoved(String type, AdviserInfo item) {
        this.view.showLoading();
        this.view.showAdviserRemoved(type, item);
    }

    /**
     * Each adviser in adviserObjects is added to the view one at a time, in list order; an empty
     * list adds nothing.
     */
    @Override
    public void showAdvisers(List<AdviserInfo> adviserObjects, List<ConnectionRequest> recent, List<ConnectionRequest> mutuals, int count) {
        this.view.showLoading();
        for (AdviserInfo adviser : adviserObjects) {
            this.view.addAdviserToList(adviser);
        }
    }

    @Override
    public void onItemRemoved(int i) {
        this.view.showLoading();
        this.view.onItemRemoved(i);
    }

    @Override
    public void openChat(String message, WedChatObject wedchat) {
        this.view.showLoading();
        this.view.openChat(message, wedchat);
    }

    @Override
    public void addAdviserToList(AdviserInfo item) {
        this.view.showLoading();
        this.view.addAdviserToList(item);
    }

    @Override
    public void showAdviserUpdated(String type, AdviserInfo item) {
        this.view.showLoading();
        this.view.showAdviserUpdated(type, item);

    }



    @Override
    public void showChatAdviserAdded(SharedProfileData sharedProfile, ExploreObject match) {
        this.view.showLoading();
        this.view.showChatAdviserAdded(sharedProfile, match);
    }

    @Override
    public void showChatAdded(String chatId, SharedProfileData sharedProfile, ExploreObject match) {
        this.view.showLoading();
        this.view.showChatAdded(chatId,sharedProfile, match);
    }

    @Override
    public void showContactSuggestionAdded(ContactSuggestionObj suggestion, ContactDBObject contact) {
        this.view.showLoading();
        this.view.showContactSuggestionAdded(suggestion, contact);
    }

    @Override
    public void showNetworkList(List<RelationItem> relations) {
        this.view.showLoading();
        this.view.showNetworkList(relations);
    }

    @Override
    public void showSuccess(String message) {
        this.view.showLoading();
        this.view.showSuccess(message);
    }

    /**
     * Suggestion and invitation errors both end in the view's showFailure, since the view has no
     * separate methods for them.
     */
    @Override
    public void showSuggestionError(String message) {
        this.view.showLoading();
        this.view.showFailure(message);
    }

    @Override
    public void showInvitationError(String message) {
        this.view.showLoading();
        this.view.showFailure(message);
    }

    /**
     * An existing chat and a newly created one both go to the view to be opened.
     */
    @Override
    public void onChatIndividualExists(String chatId, AdviserInfo item) {
        // The chat id is passed to showAdviserUpdated together with the adviser.
        this.view.showLoading();
        this.view.showAdviserUpdated(chatId, item);
    }

    /**
     * Forwards exactly as onChatIndividualExists does, so the view receives the same call for both
     * outcomes.
     */
    @Override
    public void onChatIndividualCreated(String chatId, AdviserInfo item) {
        this.view.showLoading();
        this.view.showAdviserUpdated(chatId, item);
    }



}
