package com.valmelor.matrimony.core.beltabex_share;

import com.valmelor.matrimony.core.explore.RoleObj;
import com.valmelor.matrimony.core.welcome.AdviserObject;
import com.valmelor.matrimony.db.DBHelper;

import java.util.ArrayList;

/**
 * Shows the candidate as the only adviser entry. Does nothing when the user is the candidate or no
 * role-switch record exists, so activity.advisers and the fragment keep their earlier
 * contents.
 */
class CandidateAdviserAdder implements Runnable {
    final BeltabexShareActivity activity;

    CandidateAdviserAdder(BeltabexShareActivity applozicshareactivity) {
        activity = applozicshareactivity;
    }

    @Override
    public void run() {
        if (!DBHelper.getUserObject().getUser_id().equalsIgnoreCase(DBHelper.getUserObject().getCandidate_id())) {
            RoleObj roleObj = DBHelper.getRoleSwitchObjectWithId(DBHelper.getUserObject().getCandidate_id());
            if (roleObj != null) {
                // The list is replaced only in this branch, so earlier advisers are dropped only
                // when a candidate entry exists.
                activity.advisers = new ArrayList<AdviserObject>();
                AdviserObject adviserobject = new AdviserObject();
                adviserobject.setAdviser_id(roleObj.getCandidate_id());
                adviserobject.setAdviser_rid(roleObj.getCandidate_rid());
                adviserobject.setUser_name(roleObj.getCandidate_name());
                adviserobject.setCover_photo_rounded(roleObj.getTiny_photo_rounded());
                adviserobject.setOwner_id(roleObj.getCandidate_owner_id());
                activity.advisers.add(adviserobject);
                activity.groupContactFragment.showAdvisers(activity.advisers);
            }
        }
    }
}
