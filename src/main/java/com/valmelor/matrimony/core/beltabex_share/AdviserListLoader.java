/*
 * Fills the forward screen's adviser list on the UI thread once the presenter delivers advisers.
 * run copies the delivered list into a fresh adviserObjects and, when the user acts for a
 * candidate, appends one entry built from the role-switch record. It then builds a new
 * AdviserContactAdapter over the list and sends taps to AdviserForwardListener.
 */
package com.valmelor.matrimony.core.beltabex_share;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmelor.matrimony.core.explore.RoleObj;
import com.valmelor.matrimony.core.welcome.AdviserObject;
import com.valmelor.matrimony.db.DBHelper;

import java.util.ArrayList;
import java.util.List;

class AdviserListLoader implements Runnable {
    final MessageForwardActivity activity;
    final List adviserList;

    AdviserListLoader(MessageForwardActivity messageforwardactivity, List list) {
        activity = messageforwardactivity;
        adviserList = list;
    }

    @Override
    public void run() {
        // A new list is made, so the presenter's list is never changed by the append below;
        // elements of the raw list are taken to be AdviserObject.
        activity.adviserObjects = new ArrayList<AdviserObject>();
        activity.adviserObjects.addAll(adviserList);
        // When acting for a candidate, the candidate is listed as well
        if (!DBHelper.getUserObject().getUser_id().equalsIgnoreCase(DBHelper.getUserObject().getCandidate_id())) {
            // With no role-switch record the list holds only the delivered advisers: 3 delivered
            // give 3 rows, and with a record they give 4.
            RoleObj roleObj = DBHelper.getRoleSwitchObjectWithId(DBHelper.getUserObject().getCandidate_id());
            if (roleObj != null) {
                AdviserObject adviserobject = new AdviserObject();
                adviserobject.setAdviser_id(roleObj.getCandidate_id());
                adviserobject.setAdviser_rid(roleObj.getCandidate_rid());
                adviserobject.setUser_name(roleObj.getCandidate_name());
                adviserobject.setCover_photo_rounded(roleObj.getTiny_photo_rounded());
                adviserobject.setOwner_id(roleObj.getCandidate_owner_id());
                activity.adviserObjects.add(adviserobject);
            }
        }
        // Each call replaces the adapter and the listener rather than updating the old ones.
        activity.adviserAdapter = new AdviserContactAdapter(activity.adviserObjects);
        activity.adviserRV.setLayoutManager(new LinearLayoutManager(activity));
        activity.adviserRV.setAdapter(activity.adviserAdapter);
        activity.adviserAdapter.setItemClickListener(new AdviserForwardListener(this));
    }
}
