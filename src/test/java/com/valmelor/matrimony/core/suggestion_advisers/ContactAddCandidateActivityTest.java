package com.valmelor.matrimony.core.suggestion_advisers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.Waits;
import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;
import com.valmelor.matrimony.core.default_candidate_invitation.InviteDefaultCandidateActivity;
import com.valmelor.matrimony.core.explore.webview.SendInvitationWebViewKotlin;
import com.valmelor.matrimony.core.explore.webview.WebViewSessionState;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.server.ApiServer;
import com.valmelor.matrimony.server.ContactEndpoints;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ContactAddCandidateActivityTest {

    @After
    public void forgetTheUser() {
        DBHelper.deleteUserObject();
    }

    /** An adviser without a candidate, with two phone contacts, opens "add a new candidate" on the default invite screen. */
    private static ContactAddCandidateActivity openFromDefaultInvite(String profileCreatedFor) throws Exception {
        ApiServer.start().addUser("a1", "ar1");
        ContactEndpoints.addRelation("bro", "Brother");
        DBHelper.deleteUserObject();
        User user = new User();
        user.setUser_id("a1");
        user.setUser_rid("ar1");
        user.setUser_name("Ann");
        user.setProfile_created_for(profileCreatedFor);
        user.save();
        ContactDBObject dan = new ContactDBObject();
        dan.setContactNumber("9000000001");
        dan.setContactName("Dan");
        ContactDBObject bea = new ContactDBObject();
        bea.setContactNumber("9000000002");
        bea.setContactName("Bea");
        DBHelper.saveContactsList(Arrays.asList(dan, bea));
        assertTrue(Waits.until(() -> DBHelper.getContactCount() == 2));

        InviteDefaultCandidateActivity invite = Robolectric.buildActivity(InviteDefaultCandidateActivity.class).setup().get();
        invite.findViewById(R.id.addNewCandidateBtn).performClick();
        Intent next = shadowOf(invite).getNextStartedActivity();
        assertEquals(ContactAddCandidateActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ContactAddCandidateActivity.class, next).setup().get();
    }

    private static View row(RecyclerView list, String name) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView nameTV = row.findViewById(R.id.valmelorNameTV);
            if (nameTV == null || nameTV.getText().toString().equals(name)) {
                return row;
            }
        }
        throw new AssertionError("no row for " + name);
    }

    @Test
    public void theContactInvitedWithThePickedRelationBecomesTheUsersCandidate() throws Exception {
        ContactAddCandidateActivity activity = openFromDefaultInvite(null);
        RecyclerView list = activity.findViewById(R.id.mainRV);
        row(list, "Dan").findViewById(R.id.addBtn).performClick();
        assertTrue(Waits.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.relationRV) != null));
        Dialog dialog = ShadowDialog.getLatestDialog();
        View brother = row(dialog.findViewById(R.id.relationRV), "Brother");
        assertEquals("Brother", ((TextView) brother.findViewById(R.id.relationShipTV)).getText().toString());
        brother.findViewById(R.id.baseRL).performClick();
        dialog.findViewById(R.id.confirmBtn).performClick();

        assertTrue(Waits.until(() -> "Dan".equals(DBHelper.getUserObject().getDefaultCandidateName())));
        Map<String, String> sent = ContactEndpoints.invitation("a1", "9000000001");
        assertEquals("1", sent.get("invite_type"));
        assertEquals("6", sent.get("inviter_relation"));
        assertEquals(sent.get("invitee_id"), DBHelper.getUserObject().getCandidate_id());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anInvitationTheServerRefusesShowsItsError() throws Exception {
        ContactAddCandidateActivity activity = openFromDefaultInvite(null);
        row(activity.findViewById(R.id.mainRV), "Dan").findViewById(R.id.addBtn).performClick();
        assertTrue(Waits.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.relationRV) != null));
        Dialog dialog = ShadowDialog.getLatestDialog();
        row(dialog.findViewById(R.id.relationRV), "Brother").findViewById(R.id.baseRL).performClick();
        DBHelper.getUserObject().setUser_rid("ar-old");
        dialog.findViewById(R.id.confirmBtn).performClick();

        assertTrue(Waits.until(() -> "Invalid Authentication".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void eachStoredContactIsListedOnceAndSearchNarrowsThem() throws Exception {
        ContactAddCandidateActivity activity = openFromDefaultInvite(null);
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.mainRV)).getAdapter().getItemCount());
        ((TextView) activity.findViewById(R.id.searchET)).setText("Be");
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(1, activity.contactList.size());
        assertEquals("Bea", activity.contactList.get(0).getContactName());
    }

    @Test
    public void aUserWhoseProfileNamesTheRelationGoesStraightToTheInvitationPage() throws Exception {
        ContactAddCandidateActivity activity = openFromDefaultInvite("6");
        row(activity.findViewById(R.id.mainRV), "Dan").findViewById(R.id.addBtn).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SendInvitationWebViewKotlin.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        Robolectric.buildActivity(SendInvitationWebViewKotlin.class, next).setup();
        assertTrue(WebViewSessionState.INSTANCE.getPendingParams().contains("&inviter_relation=6&"));
        assertTrue(WebViewSessionState.INSTANCE.getPendingParams().contains("&invitee_contact_no=9000000001&"));
    }
}
