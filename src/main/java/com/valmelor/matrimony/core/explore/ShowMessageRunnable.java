/*
 * Runs DBHelper.updateInviteStatus on the given list on an AsyncTask background thread and returns
 * no result.
 */
package com.valmelor.matrimony.core.explore;

import android.os.AsyncTask;

import com.valmelor.matrimony.db.DBHelper;

import java.util.List;

class ShowMessageRunnable extends AsyncTask<Void, Void, Void> {
    final BulkDataBaseUpdateService service;
    /**
     * Stored by reference, not copied, so changes made to the list after construction are seen by
     * the update.
     */
    final List list;

    ShowMessageRunnable(BulkDataBaseUpdateService service, List list) {
        this.service = service;
        this.list = list;
    }

    @Override
    protected Void doInBackground(Void... params) {
        DBHelper.updateInviteStatus(list);
        return null;
    }
}
