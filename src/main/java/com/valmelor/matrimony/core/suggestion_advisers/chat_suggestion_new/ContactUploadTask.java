package com.valmelor.matrimony.core.suggestion_advisers.chat_suggestion_new;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valmelor.matrimony.core.contact.ContactBatch;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.SessionPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits the contact JSON stored on the user into its batches, records each index as sent and
 * uploads them one after another.
 */
class ContactUploadTask extends AsyncTask<String, Void, List<ContactBatch>> {
    final ContactChatSuggestionActivity activity;

    ContactUploadTask(ContactChatSuggestionActivity activity) {
        this.activity = activity;
    }

    /**
     * Whether the batch at this index goes up; here every batch does.
     */
    boolean includes(String batchIndex) {
        return true;
    }

    @Override
    protected List<ContactBatch> doInBackground(String... params) {
        Gson gson = new Gson();
        List<List<String>> stored = gson.fromJson(DBHelper.getUserObject().getContactJson(), new TypeToken<List<List<String>>>() {
        }.getType());
        List<ContactBatch> batches = new ArrayList<>();
        for (int i = 0; i < stored.size(); i++) {
            if (includes(String.valueOf(i))) {
                batches.add(new ContactBatch(i, gson.toJson(stored.get(i))));
                // A batch sent again is listed twice; the reader drops duplicates.
                SessionPrefs.setContactSentBatchIndex(SessionPrefs.getContactSentBatchIndex() + "," + i);
            }
        }
        return batches;
    }

    @Override
    protected void onPostExecute(List<ContactBatch> batches) {
        // uploadContactBatch needs at least one batch.
        if (!batches.isEmpty()) {
            activity.uploadContactBatch(batches);
        }
    }
}
