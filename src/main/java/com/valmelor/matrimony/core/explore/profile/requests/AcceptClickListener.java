/*
 * Handles the accept button on the relation confirm dialog. It closes the dialog, requires that a
 * relation has been chosen, and sets the candidate and adviser flags and the role on the fragment.
 * It then hands the accept to the presenter. The fragment's selectedRelation, candidateFlag,
 * adviserFlag, relationRole and position are shared state that this listener reads and writes, so
 * the flags are set before they are copied into the presenter call.
 */
package com.valmelor.matrimony.core.explore.profile.requests;

import android.view.View;

import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.CommonUtils;

class AcceptClickListener implements View.OnClickListener {
    final RequestsFragment fragment;
    final RequestsExtraDetailsObject extraDetails;
    final RequestsObjectObject requestObject;

    AcceptClickListener(RequestsFragment requestsFragment, RequestsExtraDetailsObject requestsExtraDetails, RequestsObjectObject requestObject) {
        this.fragment = requestsFragment;
        this.extraDetails = requestsExtraDetails;
        this.requestObject = requestObject;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed first, so it also closes when there is no network or no relation
        // and nothing is sent.
        fragment.confirmDialog.dismiss();
        if (CommonUtils.isNetworkAvailable(fragment.getActivity())) {
            // An empty relation stops the accept here with a prompt that names the invitee, so the
            // presenter is not called.
            if (fragment.selectedRelation.isEmpty()) {
                CommonUtils.showMessageOnUi(fragment.getActivity(), "How do you know " + this.extraDetails.getInviteeContactName() + " ?");
                return;
            }
            if (CommonUtils.isNetworkAvailable(fragment.getActivity())) {
                // When the stored user has neither flag set, both flags become "0" and the role
                // comes from the invite: "1" gives candidate and any other value gives adviser.
                // Otherwise the stored flags are copied and relationRole keeps its previous value.
                if (DBHelper.getUserObject().getIs_adviser() == null && DBHelper.getUserObject().getIs_candidate() == null) {
                    if (this.extraDetails.getInviteToBecome().equalsIgnoreCase("1")) {
                        fragment.candidateFlag = "0";
                        fragment.adviserFlag = "0";
                        fragment.relationRole = "candidate";
                    } else {
                        fragment.candidateFlag = "0";
                        fragment.adviserFlag = "0";
                        fragment.relationRole = "adviser";
                    }
                } else {
                    fragment.candidateFlag = DBHelper.getUserObject().getIs_candidate();
                    fragment.adviserFlag = DBHelper.getUserObject().getIs_adviser();
                }
                // These values are read from the fragment after the flags above are written, so
                // the presenter receives the flags just worked out together with the action
                // "accept".
                RequestsPresenter requestsPresenter = fragment.presenter;
                RequestsExtraDetailsObject requestsExtraDetails = this.extraDetails;
                String selectedRelation = fragment.selectedRelation;
                int position = fragment.position;
                String candidateFlag = fragment.candidateFlag;
                String adviserFlag = fragment.adviserFlag;
                requestsPresenter.sendAcceptWithStatus(requestsExtraDetails, selectedRelation, "accept", position, candidateFlag, adviserFlag, this.requestObject);
                return;
            }
            CommonUtils.runOnUiThreadSafely(fragment.getActivity());
        }
    }
}
