/*
 * Runnable that installs a fresh shared-profile list on ChatSingleProfileActivity: it copies the
 * items, builds a SharedProfileAdapter and a horizontal layout manager, attaches both to the
 * activity's RecyclerView, and reveals the heading when there is at least one item.
 */
package com.valmelor.matrimony.core.chat;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

class SharedProfileSetupTask implements Runnable {

    final ChatSingleProfileActivity activity;
    final List profiles;

    SharedProfileSetupTask(ChatSingleProfileActivity activity, List list) {
        this.activity = activity;
        profiles = list;
    }

    @Override
    public void run() {
        // Copying into a new ArrayList means later changes to the passed list do not reach the
        // adapter.
        activity.shareProfiles = new ArrayList();
        activity.shareProfiles.addAll(profiles);
        activity.sharedProfileAdapter = new SharedProfileAdapter(activity, activity.shareProfiles);
        activity.layoutManager = new LinearLayoutManager(activity, 0, false);
        activity.sharedProfileRV.setLayoutManager(activity.layoutManager);
        activity.sharedProfileRV.setAdapter(activity.sharedProfileAdapter);
        // An empty list leaves the heading's visibility as it was; nothing here hides it.
        if (activity.shareProfiles.size() > 0) {
            activity.sharedProfileTV.setVisibility(View.VISIBLE);
        }
    }
}
