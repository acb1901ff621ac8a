/*
 * The same nine-field copy appears in MarkCandidateReceivedTask, but here it is guarded by a null
 * check and paired with m and n instead of f and e.
 */
package com.valmelor.matrimony.core.beltabex_interface;

import com.beltabex.mobicomkit.uiwidgets.valmelor.WedCandidateDetailsObject;

/**
 * Sets m(false) and n(true), the reverse of SaveLoginSessionTask, then copies the candidate
 * details onto beltabexUser.
 */
class SaveCandidateDetailsTask implements Runnable {
    final BeltabexInterfaceActivity activity;
    final WedCandidateDetailsObject details;

    SaveCandidateDetailsTask(BeltabexInterfaceActivity activity, WedCandidateDetailsObject details) {
        this.activity = activity;
        this.details = details;
    }

    @Override
    public void run() {
        com.beltabex.mobicomkit.api.account.user.b_2 beltabexUser =
                com.beltabex.mobicomkit.api.account.user.b_2.a(activity);
        // m and n are written before the null check, so they change even when details is null.
        beltabexUser.m(false);
        beltabexUser.n(true);
        // With null details, only the two flags change and the activity still finishes.
        if (details != null) {
            beltabexUser.Qa(details.getUserId());
            beltabexUser.nb(details.getRid());
            beltabexUser.Ka(details.getAge());
            beltabexUser.La(details.getCoverPhoto());
            beltabexUser.Ma(details.getMatchScore());
            beltabexUser.Oa(details.getResidingState());
            beltabexUser.Na(details.getResidingPlace());
            beltabexUser.Ra(details.getUserName());
            beltabexUser.Pa(details.getShortestPath());
        }
        activity.finish();
    }
}
