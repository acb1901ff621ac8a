package com.valmelor.matrimony.core.suggestion_advisers.chat_suggestion_new;

import com.valmelor.matrimony.core.buildnetwork.RelationItem;

import java.util.List;

/**
 * Takes the fetched relations into the activity's list and asks how the user knows the selected
 * contact.
 */
class UpdateAdviserListRunnable implements Runnable {
    final ContactChatSuggestionActivity activity;
    final List<RelationItem> relations;

    UpdateAdviserListRunnable(ContactChatSuggestionActivity activity, List<RelationItem> relations) {
        this.activity = activity;
        this.relations = relations;
    }

    @Override
    public void run() {
        activity.relationList.clear();
        activity.relationList.addAll(relations);
        activity.showRelationDialog(activity.selectedContact);
    }
}
