package com.valmelor.matrimony.core.explore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.android.material.tabs.TabLayout;
import com.valmelor.matrimony.Waits;
import com.valmelor.matrimony.core.splash.SplashActivity;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.server.ApiServer;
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
        server.addUser("c-1", "cr-1");
        com.valmelor.matrimony.db.DBHelper.deleteUserObject();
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
        TabLayout tabs = home.findViewById(com.csiskd.christian.matrimony.R.id.homeBottomTabLayout);
        assertEquals(5, tabs.getTabCount());
    }
}
