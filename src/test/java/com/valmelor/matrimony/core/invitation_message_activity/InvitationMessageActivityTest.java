package com.valmelor.matrimony.core.invitation_message_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.Waits;
import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;
import com.valmelor.matrimony.core.explore.SavedCandidate;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InvitationMessageActivityTest {

    @After
    public void forgetTheUser() {
        DBHelper.deleteUserObject();
    }

    @Test
    public void yourNameAndGenderAreSavedOnTheServerAndKeptFromItsReply() throws Exception {
        User user = SavedCandidate.saved("m2");
        user.setMobile_ccode("91");
        user.setMobile_number("9000000002");
        user.save();
        ContactDBObject contact = new ContactDBObject();
        contact.setContactName("Dan");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InvitationMessageActivity.class).putExtra("mainObject", contact);
        InvitationMessageActivity activity = Robolectric.buildActivity(InvitationMessageActivity.class, intent).setup().get();

        ((TextView) activity.findViewById(R.id.yourNameTV)).setText("Noa");
        activity.findViewById(R.id.femaleRL).performClick();
        activity.findViewById(R.id.saveBT).performClick();

        assertTrue(Waits.until(() -> "".equals(DBHelper.getUserObject().getRegisteredFields())));
        assertEquals("Noa", DBHelper.getUserObject().getUser_name());
        assertEquals("2", DBHelper.getUserObject().getGender());
    }

    @Test
    public void savingWithoutYourNameAsksForItAndKeepsTheStoredName() throws Exception {
        DBHelper.deleteUserObject();
        User user = new User();
        user.setUser_id("m1");
        user.setUser_name("Mia");
        user.setGender("2");
        user.save();
        ContactDBObject contact = new ContactDBObject();
        contact.setContactName("Dan");
        contact.setContactNumber("9000000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InvitationMessageActivity.class).putExtra("mainObject", contact);
        InvitationMessageActivity activity = Robolectric.buildActivity(InvitationMessageActivity.class, intent).setup().get();
        TextView yourName = activity.findViewById(R.id.yourNameTV);
        assertEquals("Mia", yourName.getText().toString());

        yourName.setText("  ");
        activity.findViewById(R.id.saveBT).performClick();
        assertTrue(Waits.until(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null));
        assertEquals("Please enter your name", ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        assertEquals("Mia", DBHelper.getUserObject().getUser_name());
    }
}
