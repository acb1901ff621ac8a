/*
 * Callbacks the presenter uses to push results, errors and session expiry into the screen;
 * AddChatMemberActivity implements them.
 */
package com.valmelor.matrimony.core.chat.add_chat_adviser;

import com.valmelor.matrimony.core.buildnetwork.RelationItem;
import com.valmelor.matrimony.core.welcome.AdviserObject;

import java.util.List;

public interface AddChatMemberView {

    void hideLoading();
    void showRelations(List<RelationItem> relationItems);
    void onSessionExpired(String message);
    void showRelationError(String error);
    void showAdvisers(List<AdviserObject> adviserObjects);
    void showToast(String message);



}
