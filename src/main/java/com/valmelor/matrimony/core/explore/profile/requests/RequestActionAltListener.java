/*
 * Reacts to accept and ignore taps on request rows. Each action needs a stored user, and a profile
 * status of "5" shows the hidden-by-admin dialog instead. Accept on a type "31" request goes
 * straight to the presenter's sendAcceptRequest with "1", and other types go to the fragment's
 * handleRequestAction. Ignore first asks for confirmation in a dialog whose buttons are
 * ConfirmIgnoreAltListener and CancelIgnoreAltListener.
 */
package com.valmelor.matrimony.core.explore.profile.requests;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.CommonUtils;

class RequestActionAltListener implements RequestsAdapter.RequestItemListener {
    final RequestsFragment fragment;

    RequestActionAltListener(RequestsFragment requestsFragment) {
        this.fragment = requestsFragment;
    }

    @Override
    public void onAccept(int pos) {
        // With no stored user the tap is dropped without any message.
        if (DBHelper.getUserObject() != null) {
            if (!DBHelper.getUserObject().getProfile_status().equals("5")) {
                if (fragment.getActivity() != null) {
                    // hideProgress is called only while the fragment is attached to an activity,
                    // but the accept below proceeds either way.
                    fragment.hideProgress();
                }
                RequestsObjectObject item = (RequestsObjectObject) fragment.requests.get(pos);
                if (((RequestsObjectObject) fragment.requests.get(pos)).getRequestType().equalsIgnoreCase("31")) {
                    RequestsPresenter requestsPresenter = fragment.presenter;
                    String fromCandidateId = item.getFromCandidateId();
                    String fromCandidateRid = item.getFromCandidateRid();
                    String fromCandidateName = item.getFromCandidateName();
                    // For type "31" requests, "1" here and "0" in ConfirmIgnoreAltListener are the
                    // two answers sent through sendAcceptRequest.
                    requestsPresenter.sendAcceptRequest(fromCandidateId, fromCandidateRid, "1", fromCandidateName);
                    return;
                }
                RequestsExtraDetailsObject extraParams = item.getExtraParams();
                fragment.handleRequestAction(extraParams, pos, "accept", item);
                return;
            }
            fragment.showHiddenByAdminDialog(CommonUtils.getLocalizedString(fragment.getActivity(), R.string.profile_hidden_by_admin_message));
        }
    }

    @Override
    public void onIgnore(int pos) {
        if (DBHelper.getUserObject() != null) {
            if (!DBHelper.getUserObject().getProfile_status().equals("5")) {
                showIgnoreDialog(((RequestsObjectObject) fragment.requests.get(pos)).getExtraParams(), pos, "ignore");
            } else {
                fragment.showHiddenByAdminDialog(CommonUtils.getLocalizedString(fragment.getActivity(), R.string.profile_hidden_by_admin_message));
            }
        }
    }

    /**
     * The dialog is not cancelable, so back presses and outside taps do not close it and one of
     * the two buttons must be chosen.
     */
    private void showIgnoreDialog(RequestsExtraDetailsObject details, int pos, String action) {
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.activity, R.style.MyDialogTheme);
        builder.setCancelable(false);
        builder.setTitle("Ignore request?");
        builder.setMessage("Do you want to ignore this request?");
        builder.setPositiveButton("Yes", new ConfirmIgnoreAltListener(this, pos, details));
        builder.setNegativeButton("No", new CancelIgnoreAltListener(this));
        Dialog dialog = builder.create();
        // Below API 21 the window background is set to a transparent ColorDrawable before the
        // dialog is shown.
        if (Build.VERSION.SDK_INT < 21) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog.show();
    }
}
