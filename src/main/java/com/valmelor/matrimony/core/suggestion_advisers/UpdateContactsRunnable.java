/*
 * Closes the activity's loading dialog, records the filter the list was built for, and gives the
 * same list both to updateRelations and to the relation adapter.
 */
package com.valmelor.matrimony.core.suggestion_advisers;

import java.util.List;

class UpdateContactsRunnable implements Runnable {

    final ContactInnerSuggestionActivity activity;
    final String filter;
    final List contacts1;

    UpdateContactsRunnable(ContactInnerSuggestionActivity activity, String filter, List contacts) {
        this.activity = activity;
        this.filter = filter;
        this.contacts1 = contacts;
    }

    @Override
    public void run() {
        activity.loadingDialog.dismiss();
        // The filter is stored before the update so the activity's state names the filter behind
        // the list being shown.
        activity.filter = filter;
        activity.updateRelations(contacts1);
        activity.relationAdapter.setItems(contacts1);
    }
}
