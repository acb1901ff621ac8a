/*
 * Runnable for a successful role switch. It hides the progress bar, replaces the activity's
 * roleList with a new list holding every item of the given list, then hands the user, that same
 * list, the group and the label to applyRoleData.
 */
package com.valmelor.matrimony.core.explore;

import android.util.Log;
import android.view.View;

import com.valmelor.matrimony.db.User;

import java.util.ArrayList;
import java.util.List;

class RoleSwitchSuccessRunnable implements Runnable {
    final HomeActivity activity;
    final List popups;
    final User user;
    final MergeChatGroupObject group;
    final String label;

    RoleSwitchSuccessRunnable(HomeActivity activity, List popups, User user, MergeChatGroupObject group, String label) {
        this.activity = activity;
        this.popups = popups;
        this.user = user;
        this.group = group;
        this.label = label;
    }

    @Override
    public void run() {
        Log.e("role switch is success", "success");
        activity.roleSwitchPB.setVisibility(View.GONE);
        // A new list is assigned rather than the old one cleared, so code still holding the
        // previous roleList keeps its contents. popups must be non-null, or addAll throws.
        activity.roleList = new ArrayList<>();
        activity.roleList.addAll(popups);
        activity.applyRoleData(user,
                popups,
                group,
                label);
    }
}
