package com.valmelor.matrimony.core.contact;

import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;

import java.util.List;

/**
 * Contact sync actions offered to the screens; ContactSyncManager implements it.
 */
public interface ContactCallback {

    /**
     * Reads the phone book, and the call log too when type is "contact_and_calls"; the result
     * arrives in ContactSyncCallback.onContactsReady.
     */
    void onResponse(String type);

    void onContactsLoaded(List<ContactDBObject> contacts);
}
