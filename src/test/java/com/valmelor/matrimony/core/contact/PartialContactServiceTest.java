package com.valmelor.matrimony.core.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.SessionPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PartialContactServiceTest {

    @Test
    public void onlyContactsAfterTheLastRecordedIdAreStored() {
        Robolectric.setupContentProvider(PhoneBook.class, "com.android.contacts");
        SessionPrefs.setLastUpdatedContactId("1");

        Robolectric.buildService(PartialContactService.class).create().get().onHandleIntent(new Intent());

        assertNull(DBHelper.getContactWithNumber("9876543210"));
        assertEquals("Ben", DBHelper.getContactWithNumber("9123456780").getContactName());
        assertEquals("2", SessionPrefs.getLastUpdatedContactId());
    }

    /** Stands in for the device's contacts provider: two contacts, one number each. */
    public static class PhoneBook extends ContentProvider {
        private static final Object[][] CONTACTS = {{1L, "Ann", "+91 98765 43210"}, {2L, "Ben", "91234 56780"}};

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            boolean phones = uri.getPath().endsWith("phones");
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] contact : CONTACTS) {
                long id = (Long) contact[0];
                long asked = Long.parseLong(args[0]);
                if (phones ? id != asked : id <= asked) {
                    continue;
                }
                MatrixCursor.RowBuilder row = cursor.newRow();
                row.add("_id", id).add("lookup", "lookup-" + id).add("display_name", contact[1]).add("starred", 0)
                        .add("contact_id", id).add("data1", contact[2]);
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
