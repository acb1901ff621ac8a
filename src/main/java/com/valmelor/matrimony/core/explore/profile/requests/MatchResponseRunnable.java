/*
 * Shows the outcome of a match request to the user. Status "3" or "4" only shows a dialog.
 * Otherwise the response string picks the action: "0" shows a declined message and, when the
 * network is available, reloads invitations through the presenter. "1" shows an accepted message
 * and saves found-my-match status "2" on the stored user.
 */
package com.valmelor.matrimony.core.explore.profile.requests;

import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.SessionPrefs;

class MatchResponseRunnable implements Runnable {
    final RequestsFragment fragment;
    final String status;
    final String name;
    final String response;

    MatchResponseRunnable(RequestsFragment fragment, String str, String str2, String str3) {
        this.fragment = fragment;
        this.status = str;
        this.name = str2;
        this.response = str3;
    }

    @Override
    public void run() {
        // Status "3" is compared ignoring case and "4" exactly; for digit strings both comparisons
        // give the same result.
        if (this.status.equalsIgnoreCase("3")) {
            CommonUtils.showDialog(fragment.activity, "", "You have already found your match");
        } else if (this.status.equals("4")) {
            CommonUtils.showDialog(fragment.activity, "", this.name + " has reset the match");
        } else {
            // "0" means declined, "1" means accepted, anything else is ignored
            String str = this.response;
            int choice = -1;
            int hashCode = str.hashCode();
            // The hash code only narrows the choice and equals confirms it; the one-character
            // strings "0" and "1" hash to 48 and 49, their character codes.
            if (hashCode != 48) {
                if (hashCode == 49 && str.equals("1")) {
                    choice = 1;
                }
            } else if (str.equals("0")) {
                choice = 0;
            }
            if (choice == 0) {
                CommonUtils.showMessageOnUi(fragment.activity, "You have declined the match request");
                if (CommonUtils.isNetworkAvailable(fragment.activity)) {
                    fragment.presenter.sendInvitation("", "", "", "", "", SessionPrefs.getPhoneNumber());
                }
            } else if (choice == 1) {
                CommonUtils.showMessageOnUi(fragment.activity, "You have accepted the match request");
                User userobject = DBHelper.getUserObject();
                userobject.setFound_mymatch_status("2");
                // The candidate status also becomes "2" only when the candidate id and user id
                // read from DBHelper are equal; the single update call below saves both changes.
                if (DBHelper.getUserObject().getCandidate_id().equalsIgnoreCase(DBHelper.getUserObject().getUser_id())) {
                    userobject.setCandidateFoundMyMatchStatus("2");
                }
                userobject.update();
            }
        }
    }
}
