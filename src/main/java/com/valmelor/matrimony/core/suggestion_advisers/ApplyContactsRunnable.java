package com.valmelor.matrimony.core.suggestion_advisers;

import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;

import java.util.List;

/**
 * Takes the contact sync result on the UI thread: the batch JSON is kept on the user (onCreate
 * looks there for batches to upload again) and the contacts are stored and shown.
 */
class ApplyContactsRunnable implements Runnable {
    final ContactSuggestionActivity activity;
    final String contactJson;
    final List<ContactDBObject> contacts;

    ApplyContactsRunnable(ContactSuggestionActivity activity, String contactJson, List<ContactDBObject> contacts) {
        this.activity = activity;
        this.contactJson = contactJson;
        this.contacts = contacts;
    }

    @Override
    public void run() {
        activity.loadingDialog.dismiss();
        User user = DBHelper.getUserObject();
        user.setContactJson(contactJson);
        user.update();
        activity.saveContacts(contacts);
        activity.contactPresenter.onContactsLoaded(contacts);
    }
}
