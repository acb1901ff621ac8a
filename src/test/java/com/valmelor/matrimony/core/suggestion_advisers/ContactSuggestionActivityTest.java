package com.valmelor.matrimony.core.suggestion_advisers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.Shown;
import com.valmelor.matrimony.Waits;
import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.server.ApiServer;
import com.valmelor.matrimony.server.ContactEndpoints;
import com.valmelor.matrimony.utils.SessionPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ContactSuggestionActivityTest {

    @After
    public void forgetTheUser() {
        DBHelper.deleteUserObject();
    }

    private static ContactDBObject contact(String number, String name) {
        ContactDBObject contact = new ContactDBObject();
        contact.setContactNumber(number);
        contact.setContactName(name);
        return contact;
    }

    @Test
    public void aStoredContactInvitedAsAdviserWithTheRelationIsSentAndItsRowOffersResend() throws Exception {
        ApiServer.start().addUser("cs1", "csr1");
        ContactEndpoints.addRelation("bro", "Brother");
        DBHelper.deleteUserObject();
        User user = new User();
        user.setUser_id("cs1");
        user.setUser_rid("csr1");
        user.setUser_name("Ivy");
        user.setIs_candidate("1");
        user.setIs_adviser("0");
        user.save();
        SessionPrefs.setAdvisorAssigned(true);
        DBHelper.saveContactsList(Arrays.asList(contact("9000000011", "Gus"), contact("9000000012", "Kim")));
        assertTrue(Waits.until(() -> DBHelper.getContactCount() == 2));
        ContactSuggestionActivity activity = Robolectric.buildActivity(ContactSuggestionActivity.class).setup().get();

        Shown.row(activity.mainRV, "Kim", R.id.valmelorNameTV).findViewById(R.id.addBtn).performClick();
        assertTrue(Waits.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.relationRV) != null));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Kim is your", ((TextView) dialog.findViewById(R.id.headingText)).getText().toString());
        Shown.row(dialog.findViewById(R.id.relationRV), "Brother", R.id.relationShipTV).findViewById(R.id.baseRL).performClick();
        dialog.findViewById(R.id.confirmBtn).performClick();

        assertTrue(Waits.until(() -> ContactEndpoints.invitation("cs1", "9000000012") != null));
        Map<String, String> sent = ContactEndpoints.invitation("cs1", "9000000012");
        assertEquals("6", sent.get("inviter_relation"));
        assertEquals("2", sent.get("invite_to_become"));
        assertTrue(Waits.until(() -> "Resend".equals(((TextView) Shown.row(activity.mainRV, "Kim", R.id.valmelorNameTV).findViewById(R.id.addBtn)).getText().toString())));
    }
}
