package com.valmelor.matrimony.core.suggestion_advisers.chat_suggestion_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.Shown;
import com.valmelor.matrimony.Waits;
import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;
import com.valmelor.matrimony.core.explore.SavedCandidate;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.server.ContactEndpoints;
import com.valmelor.matrimony.utils.SessionPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ContactChatSuggestionActivityTest {

    @After
    public void forgetTheUser() {
        DBHelper.deleteUserObject();
    }

    private static ContactDBObject contact(String number, String name) {
        ContactDBObject contact = new ContactDBObject();
        contact.setContactNumber(number);
        contact.setContactName(name);
        contact.setIsAdviser("0");
        contact.setInviteButtonType("Add");
        return contact;
    }

    /** A candidate who already allowed contact access, with two stored contacts. */
    private static ContactChatSuggestionActivity open() throws Exception {
        ContactEndpoints.addRelation("bro", "Brother");
        User user = SavedCandidate.saved("h1");
        user.setUser_name("Hal");
        user.setDefaultCandidateName("Hal");
        user.save();
        SessionPrefs.setAdvisorAssigned(true);
        DBHelper.saveContactsList(Arrays.asList(contact("9000000007", "Eve"), contact("9000000008", "Fay")));
        assertTrue(Waits.until(() -> DBHelper.getContactCount() == 2));
        return Robolectric.buildActivity(ContactChatSuggestionActivity.class).setup().get();
    }

    @Test
    public void eachStoredContactIsListedOnceAndSearchFiltersThem() throws Exception {
        ContactChatSuggestionActivity activity = open();
        assertEquals(2, activity.contactList.size());
        activity.searchET.setText("Fa");
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(1, activity.contactList.size());
        assertEquals("Fay", activity.contactList.get(0).getContactName());
    }

    @Test
    public void addingAContactWithTheRelationSendsTheInvitation() throws Exception {
        ContactChatSuggestionActivity activity = open();
        Shown.row(activity.mainRV, "Eve", R.id.valmelorNameTV).findViewById(R.id.addBtn).performClick();
        assertTrue(Waits.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.relationRV) != null));
        Dialog dialog = ShadowDialog.getLatestDialog();
        Shown.row(dialog.findViewById(R.id.relationRV), "Brother", R.id.relationShipTV).findViewById(R.id.baseRL).performClick();
        dialog.findViewById(R.id.confirmBtn).performClick();

        assertTrue(Waits.until(() -> ContactEndpoints.invitation("h1", "9000000007") != null));
        Map<String, String> sent = ContactEndpoints.invitation("h1", "9000000007");
        assertEquals("6", sent.get("inviter_relation"));
        assertEquals("h1", sent.get("user_id"));
        assertTrue(Waits.until(() -> "Resend".equals(DBHelper.getContactWithNumber("9000000007").getInviteButtonType())));
    }
}
