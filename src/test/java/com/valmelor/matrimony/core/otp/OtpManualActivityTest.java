package com.valmelor.matrimony.core.otp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.valmelor.matrimony.Shown;
import com.valmelor.matrimony.Waits;
import com.valmelor.matrimony.core.explore.HomeActivity;
import com.valmelor.matrimony.core.explore.webview.RegistrationWebViewKotlin;
import com.valmelor.matrimony.core.splash.SplashActivity;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.server.ApiServer;
import com.valmelor.matrimony.server.StartEndpoints;
import com.valmelor.matrimony.utils.PreferenceKeys;
import com.valmelor.matrimony.utils.SessionPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OtpManualActivityTest {

    private String userId;
    private OtpManualActivity screen;

    @Before
    public void openWithANumberGiven() throws Exception {
        ApiServer.start();
        DBHelper.deleteUserObject();
        userId = StartEndpoints.addMobileUser("+91", "9123456780");
        SessionPrefs.setUserId(userId);
        SessionPrefs.setMobileNumber("9123456780");
        SessionPrefs.setCountryCode("+91");
        SessionPrefs.setNavigationPoint("mobile_number");
        screen = Robolectric.buildActivity(OtpManualActivity.class).setup().get();
    }

    @After
    public void forgetTheUser() {
        DBHelper.deleteUserObject();
    }

    private void type(String code) {
        screen.otpET1.setText(code.substring(0, 1));
        screen.otpET2.setText(code.substring(1, 2));
        screen.otpET3.setText(code.substring(2, 3));
        screen.otpET4.setText(code.substring(3, 4));
        screen.confirmBtn.performClick();
    }

    @Test
    public void theRightCodeLogsInSavesTheUserLogsIntoChatAndTheNextStartGoesOnToRegistration() throws Exception {
        type(StartEndpoints.otpFor("+91", "9123456780"));

        Intent next = Shown.nextStarted();
        assertEquals(OtpVerifyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(userId, DBHelper.getUserObject().getUser_id());
        assertTrue(SessionPrefs.isMobileVerified());

        Robolectric.buildActivity(OtpVerifyActivity.class, next).setup();
        assertTrue(Waits.until(SessionPrefs::isChatLoggedIn));
        assertEquals(HomeActivity.class.getName(), Shown.nextActivity());

        // The start's match count lands while the user is still saved, not in the next test.
        assertTrue(Waits.forLocalBroadcast(PreferenceKeys.newMatchCount, () -> Robolectric.buildActivity(SplashActivity.class).setup()));
        assertEquals(RegistrationWebViewKotlin.class.getName(), Shown.nextActivity());
    }

    @Test
    public void aWrongCodeShowsTheServersErrorAndSavesNoUser() throws Exception {
        String right = StartEndpoints.otpFor("+91", "9123456780");
        type(right.equals("1111") ? "2222" : "1111");

        assertTrue(Waits.until(() -> Shown.text(screen, "Code verification failed")));
        assertNull(DBHelper.getUserObject());
    }

    @Test
    public void theRightCodeAfterAWrongOneLogsIn() throws Exception {
        String right = StartEndpoints.otpFor("+91", "9123456780");
        type(right.equals("1111") ? "2222" : "1111");
        assertTrue(Waits.until(() -> Shown.text(screen, "Code verification failed")));

        type(right);

        assertEquals(OtpVerifyActivity.class.getName(), Shown.nextActivity());
        assertEquals(userId, DBHelper.getUserObject().getUser_id());
    }

    @Test
    public void resendGetsANewCodeSentAndShowsTheNumberToGiveAMissedCall() throws Exception {
        int sent = StartEndpoints.otpsSent(userId);

        screen.resendCodeTV.performClick();

        assertTrue(Waits.until(() -> StartEndpoints.otpsSent(userId) == sent + 1));
        assertTrue(Waits.until(() -> StartEndpoints.userField(userId, "misscall_number") != null
                && Shown.text(screen, StartEndpoints.userField(userId, "misscall_number"))));
    }
}
