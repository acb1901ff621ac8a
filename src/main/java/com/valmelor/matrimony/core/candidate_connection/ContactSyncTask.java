package com.valmelor.matrimony.core.candidate_connection;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.utils.ApiClient;

import java.util.ArrayList;
import java.util.List;

/**
 * Uploads again the contact batches at the given indexes of the user's stored contact JSON (a list
 * of batches, each a list of entries). Batch i goes out as "contact-i", which ContactBatchCallback
 * records as received once the server accepts it.
 */
public class ContactSyncTask extends AsyncTask<Void, Void, Void> {
    final List<String> batchIndexes;

    public ContactSyncTask(List<String> batchIndexes) {
        this.batchIndexes = batchIndexes;
    }

    @Override
    protected Void doInBackground(Void... params) {
        User user = DBHelper.getUserObject();
        Gson gson = new Gson();
        ArrayList<ArrayList<String>> batches = gson.fromJson(user.getContactJson(), new NestedStringListTypeToken(this).getType());
        for (String index : batchIndexes) {
            ApiClient.getApiService().accessUserContactsBatch(user.getUser_id(), gson.toJson(batches.get(Integer.parseInt(index))),
                    "full_contacts", user.getUser_rid(), "contact-" + index).enqueue(new ContactBatchCallback(this));
        }
        return null;
    }
}
