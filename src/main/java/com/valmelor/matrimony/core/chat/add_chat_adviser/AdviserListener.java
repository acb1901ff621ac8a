/*
 * Outcome callbacks for data calls. AdvisersListCallback reports through onAdvisersLoaded, onError
 * and onSessionExpired, and RelationsCallback uses onRelationsLoaded, onRelationsError and
 * onSessionExpired.
 */
package com.valmelor.matrimony.core.chat.add_chat_adviser;

import com.valmelor.matrimony.core.buildnetwork.RelationItem;
import com.valmelor.matrimony.core.welcome.AdviserObject;

import java.util.List;

public interface AdviserListener {

    void onError(String error);
    void onSessionExpired(String message);
    void onAdvisersLoaded(List<AdviserObject> adviserObjects);
    void onRelationsError(String error);
    void onRelationsLoaded(List<RelationItem> relationItems);
}
