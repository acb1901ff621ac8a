package com.valmelor.matrimony.core.suggestion_advisers.chat_suggestion_new;

import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;
import com.valmelor.matrimony.db.DBHelper;

/**
 * After a suggestion went out for the contact, stores its new state and reloads the list from the
 * first page with the current search text.
 */
class ReloadContactListRunnable implements Runnable {
    final ContactChatSuggestionActivity activity;
    final ContactDBObject contact;

    ReloadContactListRunnable(ContactChatSuggestionActivity activity, ContactDBObject contact) {
        this.activity = activity;
        this.contact = contact;
    }

    @Override
    public void run() {
        if (DBHelper.contactUpdationBasedOnContact(contact) != null) {
            String query = activity.searchET.getText().toString();
            activity.pageOffset = 0;
            activity.paginationListener.resetState();
            activity.contactList.clear();
            activity.contactList.addAll(DBHelper.getContactListWithAdviserAscending(activity.pageOffset, activity.pageSize, query));
            activity.contactAdapter.setSearchQuery(query);
        }
    }
}
