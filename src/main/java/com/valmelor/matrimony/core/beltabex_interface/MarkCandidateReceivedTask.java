/*
 * Runnable that copies nine fields of a WedCandidateDetailsObject onto the object from b_2.a,
 * calls f(false) and e(true), logs, and finishes the activity.
 */
package com.valmelor.matrimony.core.beltabex_interface;

import android.util.Log;

import com.beltabex.mobicomkit.uiwidgets.valmelor.WedCandidateDetailsObject;

class MarkCandidateReceivedTask implements Runnable {
    final BeltabexInterfaceActivity activity;
    final WedCandidateDetailsObject details;

    MarkCandidateReceivedTask(BeltabexInterfaceActivity activity, WedCandidateDetailsObject details) {
        this.activity = activity;
        this.details = details;
    }

    @Override
    public void run() {
        com.beltabex.mobicomkit.api.account.user.b_2 beltabexUser =
                com.beltabex.mobicomkit.api.account.user.b_2.a(activity);
        // details must be non-null: unlike SaveCandidateDetailsTask, this task reads the getters
        // without checking it first.
        beltabexUser.Qa(details.getUserId());
        beltabexUser.nb(details.getRid());
        beltabexUser.Ka(details.getAge());
        beltabexUser.La(details.getCoverPhoto());
        beltabexUser.Ma(details.getMatchScore());
        beltabexUser.Oa(details.getResidingState());
        beltabexUser.Na(details.getResidingPlace());
        beltabexUser.Ra(details.getUserName());
        beltabexUser.Pa(details.getShortestPath());
        // These two calls are the reverse of the f(true), e(false) pair in ApplyPendingStateTask.
        beltabexUser.f(false);
        beltabexUser.e(true);
        Log.e("received", "received");
        activity.finish();
    }
}
