package com.valmelor.matrimony.core.contact;

import android.app.IntentService;
import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.SessionPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * Brings the stored contacts up to date with the phone-book contacts added after the last
 * recorded contact id, then records the highest id read.
 */
public class PartialContactService extends IntentService {

    public PartialContactService() {
        super("PartialContactService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        long lastId = ContactSyncManager.lastUpdatedContactId();
        String[] columns = {ContactsContract.Contacts._ID, ContactsContract.Contacts.LOOKUP_KEY,
                ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.STARRED};
        try (Cursor cursor = getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, columns,
                ContactsContract.Contacts._ID + " > ?", new String[]{String.valueOf(lastId)},
                ContactsContract.Contacts._ID + " ASC")) {
            while (cursor != null && cursor.moveToNext()) {
                long contactId = cursor.getLong(0);
                DBHelper.DeleteContactObject(new ContactEntry(contactId, cursor.getString(1),
                        cursor.getString(2), cursor.getInt(3), readNumbers(contactId)));
                lastId = Math.max(lastId, contactId);
            }
        } catch (SecurityException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        SessionPrefs.setLastUpdatedContactId(String.valueOf(lastId));
    }

    private List<String> readNumbers(long contactId) {
        List<String> numbers = new ArrayList<>();
        try (Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER},
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{String.valueOf(contactId)}, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String number = ContactSyncManager.localNumber(cursor.getString(0));
                if (!number.isEmpty() && !numbers.contains(number)) {
                    numbers.add(number);
                }
            }
        }
        return numbers;
    }
}
