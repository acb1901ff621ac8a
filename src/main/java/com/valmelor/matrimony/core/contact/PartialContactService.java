package com.valmelor.matrimony.core.contact;

import android.Manifest;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonArray;
import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.utils.ApiClient;
import com.valmelor.matrimony.utils.SessionPrefs;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Brings the stored contacts up to date with the phone book: stores the contacts added after the
 * last recorded contact id and drops those the phone book no longer lists, records the highest id
 * read, then sends both to the server as a partial upload.
 */
public class PartialContactService extends IntentService {

    public PartialContactService() {
        super("PartialContactService");
    }

    /**
     * A granted contacts permission is recorded, so the splash starts the sync on later launches,
     * and starts the sync now.
     */
    public static void startOnGrant(Context context, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (Manifest.permission.READ_CONTACTS.equals(permissions[i]) && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                SessionPrefs.setContactsPermissionStatus("granted");
                context.startService(new Intent(context, PartialContactService.class));
            }
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        long lastId = ContactSyncManager.lastUpdatedContactId();
        JsonArray added = new JsonArray();
        List<String> removed = new ArrayList<>();
        String[] columns = {ContactsContract.Contacts._ID, ContactsContract.Contacts.LOOKUP_KEY,
                ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.STARRED};
        try (Cursor cursor = getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, columns,
                ContactsContract.Contacts._ID + " > ?", new String[]{String.valueOf(lastId)},
                ContactsContract.Contacts._ID + " ASC")) {
            while (cursor != null && cursor.moveToNext()) {
                long contactId = cursor.getLong(0);
                List<String> numbers = readNumbers(contactId);
                DBHelper.DeleteContactObject(new ContactEntry(contactId, cursor.getString(1),
                        cursor.getString(2), cursor.getInt(3), numbers));
                for (String number : numbers) {
                    added.add(ContactSyncManager.entry(cursor.getString(2), number));
                }
                lastId = Math.max(lastId, contactId);
            }
            // Each number comes back quoted, so joined they make a JSON array.
            removed = DBHelper.UpdateDeletedContactInDB(removedContactIds());
        } catch (SecurityException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        SessionPrefs.setLastUpdatedContactId(String.valueOf(lastId));
        if (added.size() > 0 || !removed.isEmpty()) {
            // Only contacts are read here, so no call log goes with them.
            User user = DBHelper.getUserObject();
            try {
                ApiClient.getApiService().accessUserContacts(user.getUser_id(), added.toString(), "partial_contacts",
                        "[" + TextUtils.join(",", removed) + "]", user.getUser_rid(), "[]", "contact-0").execute();
            } catch (IOException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    /**
     * The phone-book ids of stored contacts that the phone book no longer lists. Rows stored from
     * the server's connections carry no phone-book id (0) and stay.
     */
    private ArrayList<Long> removedContactIds() {
        Set<Long> removed = new LinkedHashSet<>();
        Set<Long> listed = new HashSet<>();
        try (Cursor cursor = getContentResolver().query(ContactsContract.Contacts.CONTENT_URI,
                new String[]{ContactsContract.Contacts._ID}, null, null, null)) {
            if (cursor == null) {
                return new ArrayList<>();
            }
            while (cursor.moveToNext()) {
                listed.add(cursor.getLong(0));
            }
        }
        for (ContactDBObject contact : DBHelper.getContactList()) {
            if (contact.getContactId() > 0 && !listed.contains(contact.getContactId())) {
                removed.add(contact.getContactId());
            }
        }
        return new ArrayList<>(removed);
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
