package com.valmelor.matrimony.core.suggestion_advisers;

import java.util.ArrayList;
import java.util.List;

/**
 * Replaces the activity's adviser list with the fetched relations, then asks how the selected
 * contact is related.
 */
class RelationListRunnable implements Runnable {
    final ContactSuggestionActivity activity;
    final List relationList;

    RelationListRunnable(ContactSuggestionActivity activity, List relationList) {
        this.activity = activity;
        this.relationList = relationList;
    }

    @Override
    public void run() {
        // A new ArrayList is used, so later changes to relationList do not reach advisers.
        this.activity.advisers = new ArrayList<>();
        this.activity.advisers.addAll(this.relationList);
        this.activity.showRelationDialog(this.activity.selectedContact);
    }
}
