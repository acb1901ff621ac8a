/*
 * Resets the forward screen's adviser list on the UI thread so that it holds at most one entry,
 * the candidate from the role-switch record. It then binds a new adapter whose taps go to
 * AdviserSelectForwarder. MessageForwardActivity runs it from showToast, so any advisers shown
 * before are dropped.
 */
package com.valmelor.matrimony.core.beltabex_share;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmelor.matrimony.core.explore.RoleObj;
import com.valmelor.matrimony.core.welcome.AdviserObject;
import com.valmelor.matrimony.db.DBHelper;

import java.util.ArrayList;

class AdviserListRefresher implements Runnable {
        final MessageForwardActivity activity;

        AdviserListRefresher(MessageForwardActivity messageforwardactivity) {
            activity = messageforwardactivity;
        }

        @Override
        public void run() {
            // The list starts empty, so it shows no rows when the user is the candidate or when no
            // role-switch record exists.
            activity.adviserObjects = new ArrayList<AdviserObject>();
            // When acting for a candidate, the candidate is still listed
            if (!DBHelper.getUserObject().getUser_id().equalsIgnoreCase(DBHelper.getUserObject().getCandidate_id())) {
                RoleObj roleObj = DBHelper.getRoleSwitchObjectWithId(DBHelper.getUserObject().getCandidate_id());
                if (roleObj != null) {
                    AdviserObject adviserobject = new AdviserObject();
                    // The candidate's id and rid are copied into the same fields a delivered
                    // adviser uses, so a tap on this row gives sendForwardedMessage what it reads
                    // from any adviser.
                    adviserobject.setAdviser_id(roleObj.getCandidate_id());
                    adviserobject.setAdviser_rid(roleObj.getCandidate_rid());
                    adviserobject.setUser_name(roleObj.getCandidate_name());
                    adviserobject.setCover_photo_rounded(roleObj.getTiny_photo_rounded());
                    adviserobject.setOwner_id(roleObj.getCandidate_owner_id());
                    activity.adviserObjects.add(adviserobject);
                }
            }
            activity.adviserAdapter = new AdviserContactAdapter(activity.adviserObjects);
            activity.adviserRV.setLayoutManager(new LinearLayoutManager(activity));
            activity.adviserRV.setAdapter(activity.adviserAdapter);
            activity.adviserAdapter.setItemClickListener(new AdviserSelectForwarder(AdviserListRefresher.this));
        }
    }
