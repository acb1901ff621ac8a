package com.valmelor.matrimony.core.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.Shown;
import com.valmelor.matrimony.Waits;
import com.valmelor.matrimony.core.explore.webview.RegistrationWebViewKotlin;
import com.valmelor.matrimony.core.mobile.MobileNumberActivity;
import com.valmelor.matrimony.core.otp.OtpVerifyActivity;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.server.ApiServer;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.SessionPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void freshInstall() {
        DBHelper.deleteUserObject();
    }

    @After
    public void forgetTheUser() {
        DBHelper.deleteUserObject();
    }

    private static String launch() throws InterruptedException {
        Robolectric.buildActivity(SplashActivity.class).setup();
        return Shown.nextActivity();
    }

    @Test
    public void aNewUserGoesToTheWalkthroughAndOnceItIsSeenToTheMobileNumber() throws Exception {
        ApiServer.start();

        assertEquals(WalkthrougActivity.class.getName(), launch());

        SessionPrefs.setWalkthroughSeen(true);
        assertEquals(MobileNumberActivity.class.getName(), launch());
        assertEquals("mobile_number", SessionPrefs.getNavigationPoint());
    }

    @Test
    public void aSavedUserGetsConfigAndStringsAndResumesWhereItLeftOff() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ApiServer server = ApiServer.start();
        server.addUser("s-1", "sr-1");
        server.putText(app.getString(R.string.language), "network_error", "Keine Internetverbindung");
        User user = new User();
        user.setUser_id("s-1");
        user.setUser_rid("sr-1");
        user.save();

        SessionPrefs.setNavigationPoint("otp_screen_verify_screen");
        assertEquals(OtpVerifyActivity.class.getName(), launch());
        SessionPrefs.setNavigationPoint("mobile_number");
        assertEquals(MobileNumberActivity.class.getName(), launch());
        SessionPrefs.setNavigationPoint("registration");
        assertEquals(RegistrationWebViewKotlin.class.getName(), launch());

        assertEquals("sr-1", SessionPrefs.getLocationName());
        assertTrue(Waits.until(() -> DBHelper.getStringContents(R.string.network_error) != null));
        assertEquals("Keine Internetverbindung", CommonUtils.getLocalizedString(app, R.string.network_error));
    }
}
