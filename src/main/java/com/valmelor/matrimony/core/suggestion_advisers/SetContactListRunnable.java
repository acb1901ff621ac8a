package com.valmelor.matrimony.core.suggestion_advisers;

/**
 * Puts the reloaded contact list back into the list view, which then shows it from the first row,
 * where paging restarted.
 */
class SetContactListRunnable implements Runnable {
    final ContactSuggestionActivity activity;

    SetContactListRunnable(ContactSuggestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mainRV.setAdapter(activity.contactAdapter);
    }
}
