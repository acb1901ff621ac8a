/*
 * Updates local state after the request at a given position is ignored. For type "31" requests it
 * only saves "0" as the stored user's found-my-match status. For other requests it rewrites the
 * row's message, stamps the respond time with the fragment's date format, sets the request status
 * to "4" and refreshes the adapter.
 */
package com.valmelor.matrimony.core.explore.profile.requests;

import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;

import java.util.Calendar;

class IgnoreRequestRunnable implements Runnable {
    final RequestsFragment fragment;
    final int position;

    IgnoreRequestRunnable(RequestsFragment fragment, int i) {
        this.fragment = fragment;
        this.position = i;
    }

    @Override
    public void run() {
        if (((RequestsObjectObject) fragment.requests.get(this.position)).getRequestType().equalsIgnoreCase("31")) {
            User userobject = DBHelper.getUserObject();
            userobject.setFound_mymatch_status("0");
            userobject.update();
            return;
        }
        // Without a sender name the old message is kept, but the time and status below are still
        // updated.
        if (((RequestsObjectObject) fragment.requests.get(this.position)).getFromName() != null) {
            ((RequestsObjectObject) fragment.requests.get(this.position)).setMessage("You have Ignored " + ((RequestsObjectObject) fragment.requests.get(this.position)).getFromName() + "'s Invitation");
        }
        String cTime = fragment.dateFormat.format(Calendar.getInstance().getTime());
        ((RequestsObjectObject) fragment.requests.get(this.position)).setRespondTime(cTime);
        ((RequestsObjectObject) fragment.requests.get(this.position)).setRequestStatus("4");
        // The whole list is redrawn so the edited row shows its new message, time and status.
        fragment.adapter.notifyDataSetChanged();
    }
}
