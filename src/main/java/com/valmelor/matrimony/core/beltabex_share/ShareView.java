/*
 * Screen contract driven by SharePresenter. showProgress is called before each request and
 * hideProgress before each result is delivered. After hideProgress, the presenter calls one of the
 * other methods with the result.
 */
package com.valmelor.matrimony.core.beltabex_share;

import com.valmelor.matrimony.core.add_adviser.AdviserInfo;
import com.valmelor.matrimony.core.chat.SharedProfileData;
import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;
import com.valmelor.matrimony.core.explore.ExploreObject;
import com.valmelor.matrimony.core.suggestion_advisers.ContactSuggestionObj;

public interface ShareView {

    void showProgress();

    void showAdviserDialog(AdviserInfo adviserInfo);

    void forwardToAdviser(SharedProfileData data, ExploreObject profile);

    void onContactShared(ContactSuggestionObj suggestion, ContactDBObject contact);

    void showAdviserDialogFor(String message, AdviserInfo adviserInfo);

    /**
     * data is the message text; SharePresenter passes its msg argument here, ahead of the shared
     * profile data.
     */
    void sendMessageToAdviser(String data, SharedProfileData sharedProfile, ExploreObject profile, String type);

    void hideProgress();

    void openAdviserDialog(String message, AdviserInfo adviserInfo);

    void onErrorShown(String message);

    void onWarningShown(String message);

    void onInfoShown(String message);

    void onMessageShown(String message);
}
