/*
 * Shows the advisers delivered to BeltabexShareActivity. run copies them into a fresh
 * activity.advisers and, when the user acts for a candidate, appends the candidate from the
 * role-switch record. It then hands the list to the group contact fragment's showAdvisers. It
 * matches AdviserListLoader but passes the list on instead of building an adapter itself.
 */
package com.valmelor.matrimony.core.beltabex_share;

import com.valmelor.matrimony.core.explore.RoleObj;
import com.valmelor.matrimony.core.welcome.AdviserObject;
import com.valmelor.matrimony.db.DBHelper;

import java.util.ArrayList;
import java.util.List;

class SharedAdviserListLoader implements Runnable {
    final List adviserList;
    final BeltabexShareActivity activity;

    SharedAdviserListLoader(BeltabexShareActivity applozicshareactivity, List list) {
        activity = applozicshareactivity;
        adviserList = list;
    }

    @Override
    public void run() {
        // Replacing the list drops entries from an earlier load rather than merging them.
        activity.advisers = new ArrayList<AdviserObject>();
        activity.advisers.addAll(adviserList);
        // When acting for a candidate, the candidate is listed as well
        if (!DBHelper.getUserObject().getUser_id().equalsIgnoreCase(DBHelper.getUserObject().getCandidate_id())) {
            RoleObj roleObj = DBHelper.getRoleSwitchObjectWithId(DBHelper.getUserObject().getCandidate_id());
            if (roleObj != null) {
                AdviserObject adviserobject = new AdviserObject();
                adviserobject.setAdviser_id(roleObj.getCandidate_id());
                adviserobject.setAdviser_rid(roleObj.getCandidate_rid());
                adviserobject.setUser_name(roleObj.getCandidate_name());
                adviserobject.setCover_photo_rounded(roleObj.getTiny_photo_rounded());
                adviserobject.setOwner_id(roleObj.getCandidate_owner_id());
                activity.advisers.add(adviserobject);
            }
        }
        activity.groupContactFragment.showAdvisers(activity.advisers);
    }
}
