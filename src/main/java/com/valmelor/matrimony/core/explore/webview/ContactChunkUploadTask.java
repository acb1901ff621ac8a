package com.valmelor.matrimony.core.explore.webview;

import android.content.Context;
import android.os.AsyncTask;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.ApiClient;
import com.valmelor.matrimony.utils.CommonUtils;

import java.io.IOException;
import java.util.List;

/**
 * Sends the stored contacts to the server in batches of 100 name and number entries; batch i goes
 * out as "contact-i". Sends nothing while offline.
 */
class ContactChunkUploadTask extends AsyncTask<Void, Void, Void> {
    final Context context;

    ContactChunkUploadTask(Context context) {
        this.context = context;
    }

    @Override
    protected Void doInBackground(Void... params) {
        if (!CommonUtils.isNetworkAvailable(context)) {
            return null;
        }
        List<ContactDBObject> contacts = DBHelper.getContactList();
        for (int i = 0; i * 100 < contacts.size(); i++) {
            JsonArray batch = new JsonArray();
            for (ContactDBObject contact : contacts.subList(i * 100, Math.min(contacts.size(), i * 100 + 100))) {
                JsonObject entry = new JsonObject();
                entry.addProperty("contact_name", contact.getContactName());
                entry.addProperty("contact_number", contact.getContactNumber());
                batch.add(entry.toString());
            }
            try {
                ApiClient.getApiService().accessUserContactsBatch(DBHelper.getUserObject().getUser_id(), batch.toString(), "full_contacts",
                        DBHelper.getUserObject().getUser_rid(), "contact-" + i).execute();
            } catch (IOException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        return null;
    }
}
