/*
 * Sits between a ShareView and an AdviserRequestSender. Each request method shows progress and
 * forwards its arguments to the sender, passing this object as the callback. Each callback method
 * hides progress and hands its result to one view method.
 */
package com.valmelor.matrimony.core.beltabex_share;

import com.valmelor.matrimony.core.add_adviser.AdviserInfo;
import com.valmelor.matrimony.core.chat.SharedProfileData;
import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;
import com.valmelor.matrimony.core.explore.ExploreObject;
import com.valmelor.matrimony.core.suggestion_advisers.ContactSuggestionObj;

public class SharePresenter implements AdviserActionListener, AdviserActions {
    /**
     * The screen that receives progress and results, set once in the constructor.
     */
    private ShareView view;
    /**
     * Holds the AdviserRequestSender built in the constructor, despite the field name; each
     * request method passes this object to it as the callback.
     */
    private AdviserActionCallback presenter;
    public SharePresenter(ShareView view){
        this.view = view;
        presenter = new AdviserRequestSender();
    }

    @Override
    public void sendInvite(ExploreObject profile, String type, String message) {
        // Progress shown here is hidden only when one of the callback methods below runs.
        view.showProgress();
        presenter.sendInviteRequest(profile,type,message,this);
    }

    @Override
    public void sendSuggestion(ContactSuggestionObj suggestion, ContactDBObject contact) {
        view.showProgress();
        presenter.sendSuggestionRequest(suggestion,contact,this);
    }

    @Override
    public void requestChat(String type, AdviserInfo adviser) {
        view.showProgress();
        presenter.requestChat(type,adviser,this);
    }

    @Override
    public void checkExistingChat(String type, AdviserInfo adviser) {
        view.showProgress();
        presenter.checkExistingChat(type,adviser,this);
    }

    /**
     * The view method follows the code, not the callback's name: selectAdviser shows a warning,
     * reportAdviser info, blockAdviser a plain message and removeAdviser an error.
     */
    @Override
    public void selectAdviser(String msg) {
        view.hideProgress();
        view.onWarningShown(msg);
    }

    @Override
    public void reportAdviser(String msg) {
        view.hideProgress();
        view.onInfoShown(msg);
    }

    @Override
    public void blockAdviser(String msg) {
        view.hideProgress();
        view.onMessageShown(msg);
    }

    @Override
    public void shareProfile(SharedProfileData data, ExploreObject profile, String type) {
        view.showProgress();
        presenter.shareProfileWithChat(data,profile,type,this);
    }

    @Override
    public void openAdviserDialog(String msg, AdviserInfo adviser) {
        view.hideProgress();
        view.openAdviserDialog(msg,adviser);
    }

    @Override
    public void removeAdviser(String msg) {
        view.hideProgress();
        view.onErrorShown(msg);
    }

    @Override
    public void forwardToAdviser(SharedProfileData data, ExploreObject profile) {
        view.hideProgress();
        view.forwardToAdviser(data,profile);
    }

    /**
     * The message text goes to the view first, followed by the shared data, profile and type in
     * that order.
     */
    @Override
    public void sendMessageToAdviser( String msg, SharedProfileData data, ExploreObject profile, String type) {
        view.hideProgress();
        view.sendMessageToAdviser(msg,data,profile,type);
    }

    @Override
    public void showAdviserDialog(AdviserInfo adviser) {
        view.hideProgress();
        view.showAdviserDialog(adviser);
    }

    @Override
    public void showAdviserDialogFor(String msg, AdviserInfo adviser) {
        view.hideProgress();
        view.showAdviserDialogFor(msg,adviser);
    }

    @Override
    public void addSuggestedContact(ContactSuggestionObj suggestion, ContactDBObject contact) {
        view.hideProgress();
        view.onContactShared(suggestion,contact);
    }

    /**
     * Only hides progress; msg is not passed to the view.
     */
    @Override
    public void showMessage(String msg) {
        view.hideProgress();
    }
}
