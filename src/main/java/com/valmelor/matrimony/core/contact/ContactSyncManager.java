package com.valmelor.matrimony.core.contact;

import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.CallLog;
import android.provider.ContactsContract;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.MyApplication;
import com.valmelor.matrimony.utils.SessionPrefs;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the phone book (and the call log when asked) off the main thread and hands the result to
 * the screen's ContactSyncCallback.
 */
public class ContactSyncManager implements ContactCallback {

    /**
     * Entries per uploaded batch; the JSON is a list of batches, each a list of entry strings.
     */
    static final int BATCH_SIZE = 100;

    final ContactSyncCallback callback;

    public ContactSyncManager(ContactSyncCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String type) {
        AsyncTask.execute(() -> readAndDeliver(type));
    }

    /**
     * Records the highest phone-book id handed over, so PartialContactService only reads
     * contacts added after it.
     */
    @Override
    public void onContactsLoaded(List<ContactDBObject> contacts) {
        long lastId = lastUpdatedContactId();
        for (ContactDBObject contact : contacts) {
            lastId = Math.max(lastId, contact.getContactId());
        }
        SessionPrefs.setLastUpdatedContactId(String.valueOf(lastId));
    }

    private void readAndDeliver(String type) {
        List<ContactDBObject> contacts = readContacts();
        List<String> entries = new ArrayList<>();
        for (ContactDBObject contact : contacts) {
            entries.add(entry(contact.getContactName(), contact.getContactNumber()));
        }
        String callJson = "";
        if ("contact_and_calls".equalsIgnoreCase(type)) {
            callJson = toBatchJson(readCalls());
        }
        callback.onContactsReady(toBatchJson(entries), callJson, contacts);
    }

    /**
     * A contact as the uploads send it: a JSON object with contact_name and contact_number.
     */
    static String entry(String name, String number) {
        JsonObject entry = new JsonObject();
        entry.addProperty("contact_name", name);
        entry.addProperty("contact_number", number);
        return entry.toString();
    }

    /**
     * One row per number; a number found under two contacts keeps the first.
     */
    private List<ContactDBObject> readContacts() {
        Map<String, ContactDBObject> byNumber = new LinkedHashMap<>();
        String[] columns = {ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.STARRED};
        try (Cursor cursor = MyApplication.getInstance().getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, columns, null, null,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC")) {
            while (cursor != null && cursor.moveToNext()) {
                String number = localNumber(cursor.getString(2));
                if (number.isEmpty() || byNumber.containsKey(number)) {
                    continue;
                }
                // A stored row keeps what the server set on it (adviser, invite state, user ids).
                ContactDBObject contact = DBHelper.getContactWithNumber(number);
                if (contact == null) {
                    contact = new ContactDBObject();
                    contact.setContactNumber(number);
                    contact.setContactNumberCompare(number);
                    contact.setInviteButtonType("Add");
                    contact.setIsAdviser("0");
                }
                contact.setId(cursor.getLong(0));
                contact.setContactName(cursor.getString(1) != null ? cursor.getString(1) : number);
                contact.setFavourite(cursor.getInt(3));
                byNumber.put(number, contact);
            }
        } catch (SecurityException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return new ArrayList<>(byNumber.values());
    }

    private List<String> readCalls() {
        List<String> entries = new ArrayList<>();
        String[] columns = {CallLog.Calls.NUMBER, CallLog.Calls.TYPE, CallLog.Calls.DATE, CallLog.Calls.DURATION};
        try (Cursor cursor = MyApplication.getInstance().getContentResolver().query(
                CallLog.Calls.CONTENT_URI, columns, null, null, CallLog.Calls.DATE + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                JsonObject entry = new JsonObject();
                entry.addProperty("number", localNumber(cursor.getString(0)));
                entry.addProperty("type", cursor.getInt(1));
                entry.addProperty("date", cursor.getLong(2));
                entry.addProperty("duration", cursor.getLong(3));
                entries.add(entry.toString());
            }
        } catch (SecurityException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return entries;
    }

    private static String toBatchJson(List<String> entries) {
        List<List<String>> batches = new ArrayList<>();
        for (int i = 0; i < entries.size(); i += BATCH_SIZE) {
            batches.add(new ArrayList<>(entries.subList(i, Math.min(entries.size(), i + BATCH_SIZE))));
        }
        return new Gson().toJson(batches);
    }

    /**
     * The number as DBHelper.checkAContactPresentInDB looks it up: digits only, the last 10.
     */
    static String localNumber(String number) {
        String digits = number == null ? "" : number.replaceAll("[^0-9]", "");
        return digits.length() > 10 ? digits.substring(digits.length() - 10) : digits;
    }

    /**
     * An unset id reads "default", which counts as none.
     */
    static long lastUpdatedContactId() {
        try {
            return Long.parseLong(SessionPrefs.getLastUpdatedContactId());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
