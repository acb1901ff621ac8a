package com.valmelor.matrimony.core.explore.profile.requests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.csiskd.christian.matrimony.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valmelor.matrimony.Waits;
import com.valmelor.matrimony.core.explore.HomeActivity;
import com.valmelor.matrimony.core.explore.SavedCandidate;
import com.valmelor.matrimony.core.explore.home_fragments.NotificationFragment;
import com.valmelor.matrimony.core.explore.home_fragments.UserProfile;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.server.ApiServer;
import com.valmelor.matrimony.server.ContactEndpoints;
import com.valmelor.matrimony.server.NotificationEndpoints;
import com.valmelor.matrimony.utils.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class RequestsFragmentTest {

    @Test
    public void aReceivedRequestIsListedAndIgnoredAfterConfirming() throws Exception {
        NotificationEndpoints.addRequest("rq-1", request("71", "Mary invited you to be an adviser", "Mary"));
        RecyclerView list = openRequests("rq-1");
        assertEquals("Mary invited you to be an adviser", text(list, R.id.messageTV));

        row(list).findViewById(R.id.ignoreBT).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertTrue(Waits.until(() -> "You have Ignored Mary's Invitation".equals(text(list, R.id.messageTV))));
        assertEquals(View.GONE, row(list).findViewById(R.id.ignoreBT).getVisibility());
    }

    @Test
    public void anAcceptedInvitationAsksHowTheUserKnowsTheNameItWasSentToThenShowsAccepted() throws Exception {
        ContactEndpoints.addRelation("Friend", "Friend");
        ApiServer.start().addUser("rq-4-rita", "rq-4-rita-r");
        ApiClient.getTokenService().sentInvitationsNew("rq-4-rita", "rq-4-rita-r", "1", "1", "rq-4", "rq-4-r", "1", "Friend", "Rita invited you",
                "2", "rq-4-rita", "rq-4-rita-r", "Ravi", "9000000044", "0", "0", "Rita", "Rita", "", "", "").execute();
        RecyclerView list = openRequests("rq-4");

        row(list).findViewById(R.id.acceptBT).performClick();
        assertTrue(Waits.until(() -> relationDialog() != null));
        Dialog dialog = relationDialog();
        assertEquals("How do you know Ravi ?", ((TextView) dialog.findViewById(R.id.headingText)).getText().toString());
        row(dialog.findViewById(R.id.relationRV)).findViewById(R.id.baseRL).performClick();
        dialog.findViewById(R.id.confirmBtn).performClick();

        assertTrue(Waits.until(() -> "You have accepted Rita's invitation".equals(text(list, R.id.messageTV))));
        Fragment profile = ((HomeActivity) list.getContext()).getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof UserProfile).findFirst().get();
        RequestsFragment requests = (RequestsFragment) profile.getChildFragmentManager().getFragments().stream()
                .filter(page -> page instanceof RequestsFragment).findFirst().get();
        assertEquals("3", NotificationEndpoints.requestStatus("rq-4", String.valueOf(requests.requests.get(0).getExtraParams().getRequestId())));
        assertEquals(View.GONE, row(list).findViewById(R.id.acceptBT).getVisibility());
    }

    /** The shown dialog that asks how the user knows the inviter, or null. */
    private static Dialog relationDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.relationRV) != null) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void anAnswerThatCannotReachTheServerShowsTheNetworkMessage() throws Exception {
        NotificationEndpoints.addRequest("rq-2", request("72", "Joseph invited you", "Joseph"));
        RecyclerView list = openRequests("rq-2");
        ApiServer server = ApiServer.start();
        server.stop();
        try {
            row(list).findViewById(R.id.ignoreBT).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            View content = list.getRootView();
            assertTrue(Waits.until(() -> content.findViewById(com.google.android.material.R.id.snackbar_text) != null));
            assertEquals("No internet connection", ((TextView) content.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
            assertEquals("Joseph invited you", text(list, R.id.messageTV));
        } finally {
            ApiServer.start();
        }
    }

    @Test
    public void theAlertTabsRequestsPageListsThemTooAndPullingReloadsThem() throws Exception {
        NotificationEndpoints.addRequest("rq-3", request("73", "Anu asked to connect", "Anu"));
        HomeActivity home = openHome("rq-3");
        ((TabLayout) home.findViewById(R.id.homeBottomTabLayout)).getTabAt(2).select();
        View alerts = page(home, NotificationFragment.class);
        ((TabLayout) alerts.findViewById(R.id.profileTabLayout)).getTabAt(1).select();
        RecyclerView list = alerts.findViewById(R.id.notificationAddRV);
        assertTrue(Waits.until(() -> list.getAdapter().getItemCount() == 1));
        assertEquals("Anu asked to connect", text(list, R.id.messageTV));

        NotificationEndpoints.addRequest("rq-3", request("75", "Bina asked to connect", "Bina"));
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(list.getParent(), "mListener").onRefresh();
        assertTrue(Waits.until(() -> list.getAdapter().getItemCount() == 2));
    }

    private static HomeActivity openHome(String userId) throws Exception {
        User user = SavedCandidate.saved(userId);
        user.setIs_adviser("0");
        user.setProfile_status("1");
        user.save();
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** The saved candidate's home screen, its Profile tab, then that tab's REQUESTS page, once it lists one request. */
    private static RecyclerView openRequests(String userId) throws Exception {
        HomeActivity home = openHome(userId);
        ((TabLayout) home.findViewById(R.id.homeBottomTabLayout)).getTabAt(4).select();
        View profile = page(home, UserProfile.class);
        ((TabLayout) profile.findViewById(R.id.profileTabLayout)).getTabAt(1).select();
        RecyclerView list = profile.findViewById(R.id.notificationAddRV);
        assertTrue(Waits.until(() -> list.getAdapter().getItemCount() == 1));
        return list;
    }

    /** The view of the home page that is a kind of fragment. */
    private static View page(HomeActivity home, Class<? extends Fragment> kind) {
        for (Fragment page : home.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(page)) {
                return page.getView();
            }
        }
        return null;
    }

    private static View row(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    private static String text(RecyclerView list, int id) {
        return ((TextView) row(list).findViewById(id)).getText().toString();
    }

    private static JsonObject request(String requestId, String message, String fromName) {
        JsonObject extra = new JsonObject();
        extra.addProperty("request_id", requestId);
        extra.addProperty("inviter_id", "inviter-" + requestId);
        extra.addProperty("invite_to_become", "2");
        extra.addProperty("invite_type", "1");
        extra.addProperty("candidate_id", "inviter-" + requestId);
        JsonObject request = new JsonObject();
        request.addProperty("id", "r" + requestId);
        request.addProperty("message", message);
        request.addProperty("received_time", "2026-01-01 10:00:00");
        request.addProperty("request_status", "1");
        request.addProperty("request_type", "1");
        request.addProperty("from_name", fromName);
        request.addProperty("from_relation", "Friend");
        request.add("extra_params", extra);
        request.add("user_details", new JsonArray());
        return request;
    }
}
