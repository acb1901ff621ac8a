package com.valmelor.matrimony.core.suggestion_advisers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.Waits;
import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;
import com.valmelor.matrimony.core.explore.SavedCandidate;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.server.ApiServer;
import com.valmelor.matrimony.server.ContactEndpoints;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ContactInnerSuggestionActivityTest {

    @After
    public void forgetTheUser() {
        DBHelper.deleteUserObject();
    }

    private static ContactDBObject contact(String number, String name, String isAdviser) {
        ContactDBObject contact = new ContactDBObject();
        contact.setContactNumber(number);
        contact.setContactName(name);
        contact.setIsAdviser(isAdviser);
        contact.setInviteButtonType("Add");
        return contact;
    }

    /** A candidate inviting advisers from these contacts, known to the API stand-in. */
    private static ContactInnerSuggestionActivity openWithContacts(ContactDBObject... contacts) throws Exception {
        ContactEndpoints.addRelation("bro", "Brother");
        User user = SavedCandidate.saved("u1");
        user.setUser_name("Ann");
        user.setDefaultCandidateName("Ann");
        user.save();
        DBHelper.saveContactsList(Arrays.asList(contacts));
        assertTrue(Waits.until(() -> DBHelper.getContactCount() == contacts.length));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactInnerSuggestionActivity.class)
                .putExtra("yc_adviser_request", "yc_adviser_request");
        return Robolectric.buildActivity(ContactInnerSuggestionActivity.class, intent).setup().get();
    }

    /** The list's first row, laid out on a screen-sized area. */
    private static View firstRow(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    /** Taps Invite on the first row and, once the stand-in's relations show, picks the first. */
    private static Dialog inviteFirstWithRelation(ContactInnerSuggestionActivity activity) throws Exception {
        RecyclerView list = activity.findViewById(R.id.mainRV);
        firstRow(list).findViewById(R.id.addBtn).performClick();
        assertTrue(Waits.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.relationRV) != null));
        Dialog dialog = ShadowDialog.getLatestDialog();
        View relation = firstRow(dialog.findViewById(R.id.relationRV));
        assertEquals("Brother", ((TextView) relation.findViewById(R.id.relationShipTV)).getText().toString());
        relation.findViewById(R.id.baseRL).performClick();
        return dialog;
    }

    private static String shownMessage(ContactInnerSuggestionActivity activity) {
        TextView message = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        return message == null ? "" : message.getText().toString();
    }

    @Test
    public void offersContactsWhoAreNotAdvisersAndNarrowsThemBySearch() throws Exception {
        ContactInnerSuggestionActivity activity = openWithContacts(contact("9000000001", "Dan", "0"),
                contact("9000000002", "Bea", "0"), contact("9000000003", "Cal", "1"));
        RecyclerView list = activity.findViewById(R.id.mainRV);
        assertEquals(2, list.getAdapter().getItemCount());

        ((EditText) activity.findViewById(R.id.searchET)).setText("Be");
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Bea", activity.contacts.get(0).getContactName());
    }

    @Test
    public void anInviteWithThePickedRelationReachesTheServerAndMarksTheContact() throws Exception {
        ContactInnerSuggestionActivity activity = openWithContacts(contact("9000000001", "Dan", "0"));
        Dialog dialog = inviteFirstWithRelation(activity);
        dialog.findViewById(R.id.confirmBtn).performClick();

        assertTrue(Waits.until(() -> "Resend".equals(DBHelper.getContactWithNumber("9000000001").getInviteButtonType())));
        Map<String, String> sent = ContactEndpoints.invitation("u1", "9000000001");
        assertEquals("6", sent.get("inviter_relation"));
        assertEquals("u1", sent.get("candidate_id"));
        assertEquals(sent.get("invitee_id"), DBHelper.getContactWithNumber("9000000001").getContactUserId());
        RecyclerView list = activity.findViewById(R.id.mainRV);
        assertTrue(Waits.until(() -> "Resend".equals(((Button) firstRow(list).findViewById(R.id.addBtn)).getText().toString())));
    }

    @Test
    public void anInviteTheServerCannotBeReachedForShowsTheNetworkError() throws Exception {
        ContactInnerSuggestionActivity activity = openWithContacts(contact("9000000001", "Dan", "0"));
        Dialog dialog = inviteFirstWithRelation(activity);
        ApiServer.start().stop();
        try {
            dialog.findViewById(R.id.confirmBtn).performClick();
            assertTrue(Waits.until(() -> shownMessage(activity).equals(activity.getString(R.string.network_error))));
        } finally {
            ApiServer.start();
        }
        assertEquals("Add", DBHelper.getContactWithNumber("9000000001").getInviteButtonType());
    }
}
