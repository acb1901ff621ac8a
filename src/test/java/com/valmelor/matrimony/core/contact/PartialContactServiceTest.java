package com.valmelor.matrimony.core.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonArray;
import com.valmelor.matrimony.Waits;
import com.valmelor.matrimony.core.explore.SavedCandidate;
import com.valmelor.matrimony.core.suggestion_advisers.chat_suggestion_new.ContactChatSuggestionActivity;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.server.ContactEndpoints;
import com.valmelor.matrimony.utils.SessionPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PartialContactServiceTest {

    @Before
    public void twoContacts() {
        PhoneBook.contacts = PhoneBook.TWO;
    }

    @After
    public void forgetTheUser() {
        DBHelper.deleteUserObject();
    }

    @Test
    public void onlyContactsAfterTheLastRecordedIdAreStoredAndSent() throws Exception {
        SavedCandidate.saved("s-2");
        Robolectric.setupContentProvider(PhoneBook.class, "com.android.contacts");
        SessionPrefs.setLastUpdatedContactId("1");

        Robolectric.buildService(PartialContactService.class).create().get().onHandleIntent(new Intent());

        assertNull(DBHelper.getContactWithNumber("9876543210"));
        assertEquals("Ben", DBHelper.getContactWithNumber("9123456780").getContactName());
        assertEquals("2", SessionPrefs.getLastUpdatedContactId());
        assertEquals(Collections.singleton("9123456780"), ContactEndpoints.partialContacts("s-2").keySet());
    }

    @Test
    public void contactAccessGrantedOnChatSuggestionsStoresThePhoneBookAndUploadsItInBatches() throws Exception {
        SavedCandidate.saved("s-1");
        PhoneBook.contacts = new Object[150][];
        for (int i = 0; i < 150; i++) {
            PhoneBook.contacts[i] = new Object[]{i + 1L, "Name " + i, "90000" + (10000 + i)};
        }
        Robolectric.setupContentProvider(PhoneBook.class, "com.android.contacts");

        ContactChatSuggestionActivity activity = Robolectric.buildActivity(ContactChatSuggestionActivity.class).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        shadowOf(activity.getApplication()).grantPermissions(asked);
        activity.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED});

        Map<String, JsonArray> uploaded = ContactEndpoints.uploadedContacts("s-1");
        assertTrue(Waits.until(() -> SessionPrefs.getContactReceiveBatchIndex().split(",").length == 3
                && DBHelper.getContactCount() == 150));
        assertEquals(",contact-0,contact-1", SessionPrefs.getContactReceiveBatchIndex());
        assertEquals(100, uploaded.get("contact-0").size());
        assertTrue(uploaded.get("contact-1").toString().contains("9000010149"));
    }

    /** Stands in for the device's contacts provider: two contacts, one number each, unless a test lists others. */
    public static class PhoneBook extends ContentProvider {
        public static final Object[][] TWO = {{1L, "Ann", "+91 98765 43210"}, {2L, "Ben", "91234 56780"}};
        public static Object[][] contacts = TWO;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            boolean phones = uri.getPath().endsWith("phones");
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] contact : contacts) {
                long id = (Long) contact[0];
                long asked = args == null ? 0 : Long.parseLong(args[0]);
                if (phones ? args != null && id != asked : id <= asked) {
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
