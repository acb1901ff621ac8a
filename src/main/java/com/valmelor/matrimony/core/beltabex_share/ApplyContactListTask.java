package com.valmelor.matrimony.core.beltabex_share;

import com.valmelor.matrimony.core.buildnetwork.RelationItem;

import java.util.List;

/**
 * Puts the loaded relation options in place and asks how the selected contact is related.
 */
class ApplyContactListTask implements Runnable {
    final BeltabexShareActivity activity;
    final List<RelationItem> relations;

    ApplyContactListTask(BeltabexShareActivity activity, List<RelationItem> relations) {
        this.activity = activity;
        this.relations = relations;
    }

    @Override
    public void run() {
        activity.relationOptions.clear();
        activity.relationOptions.addAll(relations);
        activity.showRelationDialog(activity.selectedContact);
    }
}
