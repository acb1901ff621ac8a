package com.valmelor.matrimony.core.explore.webview;

import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;

import java.util.List;

/**
 * Takes the contact sync result on the UI thread: the contacts are stored (and then sent), and the
 * sync manager records them as handed over.
 */
class AdWebViewContactsRunnable implements Runnable {
    final AdWebViewActivity activity;
    final List<ContactDBObject> contacts;

    AdWebViewContactsRunnable(AdWebViewActivity activity, List<ContactDBObject> contacts) {
        this.activity = activity;
        this.contacts = contacts;
    }

    @Override
    public void run() {
        activity.uploadContacts(contacts);
        activity.contactPresenter.onContactsLoaded(contacts);
    }
}
