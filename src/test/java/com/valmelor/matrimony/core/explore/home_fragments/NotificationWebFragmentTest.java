package com.valmelor.matrimony.core.explore.home_fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.csiskd.christian.matrimony.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valmelor.matrimony.Shown;
import com.valmelor.matrimony.Waits;
import com.valmelor.matrimony.core.explore.HomeActivity;
import com.valmelor.matrimony.core.explore.SavedCandidate;
import com.valmelor.matrimony.core.explore.home_fragments.notification_fragment.AdviserDetailsPopupActivity;
import com.valmelor.matrimony.core.explore.profile.requests.RequestsFragment;
import com.valmelor.matrimony.core.explore.webview.FullProfileWebViewActivity;
import com.valmelor.matrimony.core.welcome.adviser_welcome.CandidateFilledDataObject;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.server.ApiServer;
import com.valmelor.matrimony.server.NotificationEndpoints;
import com.valmelor.matrimony.utils.SessionPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class NotificationWebFragmentTest {

    @Test
    public void moreLoadOnScrollAndPullingReloadsTheNewest() throws Exception {
        for (int i = 1; i <= 12; i++) {
            NotificationEndpoints.addNotification("nw-1", notification("n" + i, "Update " + i, String.format("2026-01-01 10:00:%02d", i)));
        }
        SessionPrefs.setPrimaryEmail("2026-01-01 10:00:10");
        HomeActivity home = openHome("nw-1");
        RecyclerView shown = home.findViewById(R.id.notificationRV);
        assertTrue(Waits.until(() -> shown.getAdapter() != null && shown.getAdapter().getItemCount() >= 10));
        assertEquals("Update 12", row(shown, 0).getText().toString());
        // Each row received after the alerts were last viewed (10:00:10) is marked new.
        for (int i = 0; i < 3; i++) {
            assertEquals(i < 2 ? View.VISIBLE : View.GONE, ((View) row(shown, i).getParent()).findViewById(R.id.newTV).getVisibility());
        }

        row(shown, 9);
        assertTrue(Waits.until(() -> shown.getAdapter().getItemCount() == 12 && row(shown, 11) != null));
        assertEquals("Update 1", row(shown, 11).getText().toString());

        NotificationEndpoints.addNotification("nw-1", notification("n13", "Update 13", "2026-01-01 10:00:13"));
        SwipeRefreshLayout swipe = home.findViewById(R.id.swipeRefreshLayout);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        assertTrue(Waits.until(() -> shown.getAdapter().getItemCount() == 10 && "Update 13".contentEquals(row(shown, 0).getText())));
    }

    @Test
    public void noNotificationsOrRequestsShowTheEmptyStateWithItsWords() throws Exception {
        HomeActivity home = openHome("nw-2");
        ((TabLayout) home.findViewById(R.id.homeBottomTabLayout)).getTabAt(2).select();
        View empty = home.findViewById(R.id.noAlertRl);
        assertTrue(Waits.until(() -> empty.getVisibility() == View.VISIBLE));
        assertEquals(0, ((RecyclerView) home.findViewById(R.id.notificationRV)).getAdapter().getItemCount());
        String words = "No alerts found\nYour updates and requests will show here";
        assertEquals(words, ((TextView) empty.findViewById(R.id.noDataTV)).getText().toString());
        Fragment alerts = home.getSupportFragmentManager().getFragments().stream().filter(page -> page instanceof NotificationFragment).findFirst().get();
        TextView noRequests = alerts.getChildFragmentManager().getFragments().stream()
                .filter(page -> page instanceof RequestsFragment).findFirst().get().getView().findViewById(R.id.noDataTV);
        assertTrue(Waits.until(() -> noRequests.getVisibility() == View.VISIBLE));
        assertEquals(words, noRequests.getText().toString());
    }

    /** An adviser's type 13 offers the for-candidate's profile too; picking it opens that candidate's page. */
    @Test
    public void theAdviserCandidateOptionOpensThatProfile() throws Exception {
        JsonObject n = notification("n1", "An adviser suggested a match", "2026-01-01 10:00:00");
        n.addProperty("notify_type", "13");
        for (String[] field : new String[][]{{"from_id", "adv-1"}, {"from_rid", "advr-1"}, {"from_name", "Mary"},
                {"from_candidate_id", "cand-9"}, {"from_candidate_rid", "candr-9"}, {"from_candidate_name", "Anu"},
                {"for_candidate_id", "cand-7"}, {"for_candidate_rid", "candr-7"}, {"for_candidate_name", "Binu"}}) {
            n.addProperty(field[0], field[1]);
        }
        NotificationEndpoints.addNotification("nw-3", n);
        HomeActivity home = openHome("nw-3");
        RecyclerView list = home.findViewById(R.id.notificationRV);
        assertTrue(Waits.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
        ((View) row(list, 0).getParent()).findViewById(R.id.moreOptionIV).performClick();

        ListView options = NotificationWebadapter.popupWindow.getContentView().findViewById(R.id.roleRV);
        assertEquals(3, options.getAdapter().getCount());
        options.performItemClick(options.getAdapter().getView(2, null, options), 2, 2);

        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(FullProfileWebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getStringExtra("pageUrl").endsWith("/cand-9"));
    }

    /** An adviser's suggestion (type 12) offers the adviser's profile; it opens the popup with the adviser's details from the stand-in. */
    @Test
    public void theAdviserOptionShowsTheAdvisersDetails() throws Exception {
        AdviserDetailsPopupActivity popup = adviserPopup("nw-4", "r-501");
        TextView name = popup.findViewById(R.id.profileNameTV);
        assertTrue(Waits.until(() -> "Mary Joseph".contentEquals(name.getText())));
    }

    /** The server refuses the details of an adviser it knows under another rid: the popup says so. */
    @Test
    public void theAdvisersDetailsTheServerRefusesShowTheError() throws Exception {
        AdviserDetailsPopupActivity popup = adviserPopup("nw-6", "r-old");
        assertTrue(Waits.until(() -> Shown.text(popup, "Something went wrong. Please try again.")));
    }

    /** The popup that the adviser option of user's type-12 notification from adviser 501 (sent with fromRid) opens. */
    private AdviserDetailsPopupActivity adviserPopup(String user, String fromRid) throws Exception {
        ApiServer server = ApiServer.start();
        server.addUser("501", "r-501");
        NotificationEndpoints.nameUser(server, "501", "Mary Joseph");
        JsonObject n = notification("n1", "Mary suggested a match", "2026-01-01 10:00:00");
        n.addProperty("notify_type", "12");
        n.addProperty("from_id", "501");
        n.addProperty("from_rid", fromRid);
        n.addProperty("from_name", "Mary");
        JsonObject details = new JsonObject();
        details.add("501", new JsonObject());
        n.add("user_details", details);
        NotificationEndpoints.addNotification(user, n);
        HomeActivity home = openHome(user);
        RecyclerView list = home.findViewById(R.id.notificationRV);
        assertTrue(Waits.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
        ((View) row(list, 0).getParent()).findViewById(R.id.moreOptionIV).performClick();
        ListView options = NotificationWebadapter.popupWindow.getContentView().findViewById(R.id.roleRV);
        options.performItemClick(options.getAdapter().getView(0, null, options), 0, 0);

        Intent opened = shadowOf(home.getApplication()).getNextStartedActivity();
        assertEquals(AdviserDetailsPopupActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(AdviserDetailsPopupActivity.class, opened).setup().get();
    }

    /** An adviser whose candidate has not accepted yet is told so on the candidate's option; "Resend invite" shares the invite. */
    @Test
    public void theOwnerDialogWaitsForTheCandidateAndResendsTheInvite() throws Exception {
        JsonObject n = notification("n1", "An adviser suggested a match", "2026-01-01 10:00:00");
        n.addProperty("notify_type", "13");
        for (String[] field : new String[][]{{"from_id", "adv-1"}, {"from_rid", "advr-1"}, {"from_name", "Mary"},
                {"from_candidate_id", "cand-9"}, {"from_candidate_rid", "candr-9"}, {"from_candidate_name", "Anu"},
                {"for_candidate_id", "cand-7"}, {"for_candidate_rid", "candr-7"}, {"for_candidate_name", "Binu"}}) {
            n.addProperty(field[0], field[1]);
        }
        NotificationEndpoints.addNotification("nw-5", n);
        ApiServer.start().addUser("nw-5", "nw-5-r");
        DBHelper.deleteUserObject();
        User user = new User();
        user.setUser_id("nw-5");
        user.setUser_rid("nw-5-r");
        user.setUser_name("Rose");
        user.setCandidate_id("cand-7");
        user.setCandidate_rid("candr-7");
        user.setIs_candidate("0");
        user.save();
        // The candidate the adviser invited, as the server's reply gave it.
        new Gson().fromJson("{\"contact_name\":\"Binu\",\"owner_id\":\"own-7\"}", CandidateFilledDataObject.class).save();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.notificationRV);
        assertTrue(Waits.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
        ((View) row(list, 0).getParent()).findViewById(R.id.moreOptionIV).performClick();
        ListView options = NotificationWebadapter.popupWindow.getContentView().findViewById(R.id.roleRV);
        options.performItemClick(options.getAdapter().getView(0, null, options), 0, 0);

        AlertDialog waiting = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Waiting for Binu to accept your request", ((TextView) waiting.findViewById(android.R.id.message)).getText().toString());
        waiting.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent[] share = new Intent[1];
        assertTrue(Waits.until(() -> (share[0] = shadowOf(home.getApplication()).getNextStartedActivity()) != null));
        assertEquals(Intent.ACTION_SEND, share[0].getAction());
        assertTrue(share[0].getStringExtra(Intent.EXTRA_TEXT).startsWith("Rose "));
    }

    /** A candidate who is their own user, saved on this device and known to the stand-in; its home screen. */
    static HomeActivity openHome(String userId) throws Exception {
        SavedCandidate.saved(userId);
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** The row at position, bound once the list is laid out around it. */
    static TextView row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView.findViewById(R.id.notificationTV);
    }

    static JsonObject notification(String id, String message, String receivedTime) {
        JsonObject n = new JsonObject();
        n.addProperty("id", id);
        n.addProperty("message", message);
        n.addProperty("received_time", receivedTime);
        n.addProperty("notify_type", "1");
        return n;
    }
}
