package com.valmelor.matrimony.core.explore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import androidx.recyclerview.widget.RecyclerView;

import com.csiskd.christian.matrimony.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.valmelor.matrimony.Waits;
import com.valmelor.matrimony.core.splash.SplashActivity;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.server.ApiServer;
import com.valmelor.matrimony.server.NotificationEndpoints;
import com.valmelor.matrimony.utils.PreferenceKeys;
import com.valmelor.matrimony.utils.SessionPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void aSavedCandidateOpensHomeWithItsTabsAndItsNotifications() throws Exception {
        ApiServer server = ApiServer.start();
        DBHelper.deleteUserObject();
        server.addUser("c-1", "cr-1");
        NotificationEndpoints.addNotification("c-1", notification("n-1", "Asha viewed your profile", "2026-01-02 10:00:00"));
        NotificationEndpoints.addNotification("someone-else", notification("n-2", "Not for c-1", "2026-01-03 10:00:00"));
        User user = new User();
        user.setUser_id("c-1");
        user.setUser_rid("cr-1");
        user.setCandidate_id("c-1");
        user.setCandidate_rid("cr-1");
        user.setIs_candidate("1");
        user.save();
        SessionPrefs.setNavigationPoint("explore_status_screen");

        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent[] next = new Intent[1];
        assertTrue(Waits.until(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null));
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next[0]).setup().get();
        TabLayout tabs = home.findViewById(R.id.homeBottomTabLayout);
        assertEquals(5, tabs.getTabCount());

        tabs.getTabAt(2).select();
        RecyclerView list = home.findViewById(R.id.notificationRV);
        assertTrue(Waits.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        TextView row = list.getChildAt(0).findViewById(R.id.notificationTV);
        assertEquals("Asha viewed your profile", row.getText().toString());
    }

    @Test
    public void aNewMatchCountBroadcastIsStoredAndShownOnTheExploreTab() throws Exception {
        SavedCandidate.saved("c-2");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        LocalBroadcastManager.getInstance(home).sendBroadcast(new Intent(PreferenceKeys.newMatchCount)
                .putExtra(PreferenceKeys.newMatchCount, 4).putExtra("candidate_id", "c-2"));

        assertTrue(Waits.until(() -> DBHelper.getNewMatchCountWithRole("c-2") != null));
        assertEquals(4, DBHelper.getNewMatchCountWithRole("c-2").getNewMatchCount());
        TabLayout tabs = home.findViewById(R.id.homeBottomTabLayout);
        TextView badge = tabs.getTabAt(0).getCustomView().findViewById(R.id.chatUnreadCountTV);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("4", badge.getText().toString());
    }

    /** A notification as the stand-in's list reply carries it. */
    static JsonObject notification(String id, String message, String receivedTime) {
        JsonObject n = new JsonObject();
        n.addProperty("id", id);
        n.addProperty("message", message);
        n.addProperty("received_time", receivedTime);
        n.addProperty("notify_type", "1");
        return n;
    }
}
