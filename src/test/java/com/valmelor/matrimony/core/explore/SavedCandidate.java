package com.valmelor.matrimony.core.explore;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.valmelor.matrimony.Waits;
import com.valmelor.matrimony.core.splash.SplashActivity;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.server.ApiServer;
import com.valmelor.matrimony.utils.SessionPrefs;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A candidate saved on the device, opening the app: splash, then the home screen it starts. */
public final class SavedCandidate {

    private SavedCandidate() {
    }

    /** The candidate who is their own user (rid id + "-r"), saved as the device's only user and known to the server stand-in; set more fields and save again. */
    public static User saved(String id) throws Exception {
        ApiServer.start().addUser(id, id + "-r");
        DBHelper.deleteUserObject();
        User user = new User();
        user.setUser_id(id);
        user.setUser_rid(id + "-r");
        user.setCandidate_id(id);
        user.setCandidate_rid(id + "-r");
        user.setIs_candidate("1");
        user.save();
        return user;
    }

    /** Saves the candidate (known to the server stand-in) as the device's only user and returns the home screen the splash opens. */
    public static HomeActivity opensHome(String id) throws Exception {
        User user = saved(id);
        user.setUser_name("Name " + id);
        user.save();
        SessionPrefs.setNavigationPoint("explore_status_screen");
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent[] next = new Intent[1];
        assertTrue(Waits.until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        return Robolectric.buildActivity(HomeActivity.class, next[0]).setup().get();
    }
}
