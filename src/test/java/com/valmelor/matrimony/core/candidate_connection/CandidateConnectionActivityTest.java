package com.valmelor.matrimony.core.candidate_connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.Shown;
import com.valmelor.matrimony.Waits;
import com.valmelor.matrimony.core.contact.PartialContactServiceTest.PhoneBook;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CandidateConnectionActivityTest {

    @After
    public void forgetTheUser() {
        DBHelper.deleteUserObject();
    }

    /** A candidate asking for advisers, with the two phone-book contacts, before contact access was answered. */
    private static CandidateConnectionActivity open() throws Exception {
        ContactEndpoints.addRelation("bro", "Brother");
        User user = SavedCandidate.saved("k1");
        user.setUser_name("Kim");
        user.setDefaultCandidateName("Kim");
        user.save();
        PhoneBook.contacts = PhoneBook.TWO;
        Robolectric.setupContentProvider(PhoneBook.class, "com.android.contacts");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CandidateConnectionActivity.class)
                .putExtra("yc_adviser_request", "yc_adviser_request");
        return Robolectric.buildActivity(CandidateConnectionActivity.class, intent).setup().get();
    }

    @Test
    public void laterOnTheAccessPromptLeavesTheScreen() throws Exception {
        CandidateConnectionActivity activity = open();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void continueListsThePhoneContactsAndAnInviteWithTheRelationReachesTheServer() throws Exception {
        CandidateConnectionActivity activity = open();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(SessionPrefs.isAdvisorAssigned());
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        shadowOf(activity.getApplication()).grantPermissions(asked);
        activity.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        RecyclerView list = activity.findViewById(R.id.mainRV);
        assertTrue(Waits.until(() -> list.getAdapter().getItemCount() == 2));

        Shown.row(list, "9876543210", R.id.valmelorContactNumberTV).findViewById(R.id.addBtn).performClick();
        assertTrue(Waits.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.relationRV) != null));
        Dialog dialog = ShadowDialog.getLatestDialog();
        Shown.row(dialog.findViewById(R.id.relationRV), "Brother", R.id.relationShipTV).findViewById(R.id.baseRL).performClick();
        dialog.findViewById(R.id.confirmBtn).performClick();

        assertTrue(Waits.until(() -> "Resend".equals(DBHelper.getContactWithNumber("9876543210").getInviteButtonType())));
        Map<String, String> sent = ContactEndpoints.invitation("k1", "9876543210");
        assertEquals("6", sent.get("inviter_relation"));
        assertEquals("Ann", sent.get("invitee_contact_name"));
    }
}
