/*
 * AsyncTask that passes the popups list of the runnable that created it to
 * DBHelper.updateInviteStatus in doInBackground, keeping that database work off the UI thread.
 */
package com.valmelor.matrimony.core.explore;

import android.os.AsyncTask;

import com.valmelor.matrimony.db.DBHelper;

class UpdateInviteStatusTask extends AsyncTask<Void, Void, Void> {
    final UpdateInviteStatusRunnable source;

    UpdateInviteStatusTask(UpdateInviteStatusRunnable source) {
        this.source = source;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        DBHelper.updateInviteStatus(source.popups);
        return null;
    }
}
