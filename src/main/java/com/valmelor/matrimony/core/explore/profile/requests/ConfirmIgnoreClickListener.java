/*
 * Positive button of the ignore dialog built by RequestActionListener. It dismisses the dialog,
 * then looks up the request at the stored position in the fragment's list. Type "31" requests are
 * answered through the presenter's sendAcceptRequest with "0". Any other type goes to the
 * fragment's handleRequestAction as "ignore".
 */
package com.valmelor.matrimony.core.explore.profile.requests;

import android.content.DialogInterface;

class ConfirmIgnoreClickListener implements DialogInterface.OnClickListener {
    final RequestActionListener owner;
    final int position;
    final RequestsExtraDetailsObject extraDetails;

    ConfirmIgnoreClickListener(RequestActionListener listener, int variant, RequestsExtraDetailsObject details) {
        this.owner = listener;
        this.position = variant;
        this.extraDetails = details;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int track) {
        dialogInterface.dismiss();
        // The list is read when the button is pressed, not when the dialog was built, so position
        // must still index the same request at that moment.
        RequestsObjectObject item = (RequestsObjectObject) owner.fragment.requests.get(this.position);
        if (((RequestsObjectObject) owner.fragment.requests.get(this.position)).getRequestType().equalsIgnoreCase("31")) {
            RequestsPresenter requestsPresenter = owner.fragment.presenter;
            String fromCandidateId = item.getFromCandidateId();
            String fromCandidateRid = item.getFromCandidateRid();
            String fromCandidateName = item.getFromCandidateName();
            requestsPresenter.sendAcceptRequest(fromCandidateId, fromCandidateRid, "0", fromCandidateName);
            return;
        }
        owner.fragment.handleRequestAction(this.extraDetails, this.position, "ignore", item);
    }
}
