package com.valmelor.matrimony.core.restore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valmelor.matrimony.Shown;
import com.valmelor.matrimony.Waits;
import com.valmelor.matrimony.core.otp.OtpVerifyActivity;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.server.ApiServer;
import com.valmelor.matrimony.server.StartEndpoints;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RestoreActivityTest {

    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = ApiServer.start();
        DBHelper.deleteUserObject();
    }

    @After
    public void forgetTheUser() {
        DBHelper.deleteUserObject();
    }

    private static RestoreActivity openFor(String userId) {
        User user = new User();
        user.setUser_id(userId);
        user.save();
        return Robolectric.buildActivity(RestoreActivity.class).setup().get();
    }

    @Test
    public void aDeactivatedAccountIsRestoredAndContinueGoesOn() throws Exception {
        server.addUser("d-1", "dr-1");
        StartEndpoints.deactivate("d-1");

        RestoreActivity screen = openFor("d-1");

        assertTrue(Waits.until(() -> StartEndpoints.userField("d-1", "deactivated") == null));
        screen.continueBtn.performClick();
        assertEquals(OtpVerifyActivity.class.getName(), Shown.nextActivity());
    }

    @Test
    public void anAccountTheServerDoesNotKnowShowsTheRestoreError() throws Exception {
        RestoreActivity screen = openFor("d-unknown");

        assertTrue(Waits.until(() -> Shown.text(screen, "Failed to restore information")));
    }
}
