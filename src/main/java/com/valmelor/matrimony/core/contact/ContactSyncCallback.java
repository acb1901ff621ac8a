package com.valmelor.matrimony.core.contact;

import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;

import java.util.List;

/**
 * Screen side of the contact sync. ContactSyncManager calls it from its worker thread, so
 * implementers post UI work themselves.
 */
public interface ContactSyncCallback {

    /**
     * contactJson and callJson hold the batches read from the phone book and the call log
     * (callJson is "" unless calls were asked for); contacts are the phone-book rows to store.
     */
    void onContactsReady(String contactJson, String callJson, List<ContactDBObject> contacts);
}
