package com.valmelor.matrimony.core.otp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valmelor.matrimony.Shown;
import com.valmelor.matrimony.Waits;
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
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OtpAutoDetectActivityTest {

    private String userId;

    @Before
    public void openOnceTheCodeIsSent() throws Exception {
        ApiServer.start();
        DBHelper.deleteUserObject();
        userId = StartEndpoints.addMobileUser("+91", "9123456781");
        int sent = StartEndpoints.otpsSent(userId);
        SessionPrefs.setUserId(userId);
        SessionPrefs.setMobileNumber("9123456781");
        SessionPrefs.setCountryCode("+91");
        Robolectric.buildActivity(OtpAutoDetectActivity.class).setup();
        assertTrue(Waits.until(() -> StartEndpoints.otpsSent(userId) == sent + 1));
    }

    @After
    public void forgetTheUser() {
        DBHelper.deleteUserObject();
    }

    private static void deliver(Intent broadcast) {
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcast(broadcast);
    }

    @Test
    public void theCodeSmsLogsInAndSavesTheUser() throws Exception {
        deliver(new Intent("sms_intent").putExtra("sms_otp", StartEndpoints.userField(userId, "otp")));

        assertEquals(OtpVerifyActivity.class.getName(), Shown.nextActivity());
        assertEquals(userId, DBHelper.getUserObject().getUser_id());
    }

    @Test
    public void aMissedCallFromTheServersNumberLogsIn() throws Exception {
        String caller = StartEndpoints.userField(userId, "missedcall_prefix") + "1234";
        deliver(new Intent("missed_call_intent").putExtra(PreferenceKeys.missedCallNumber, caller));

        assertEquals(OtpVerifyActivity.class.getName(), Shown.nextActivity());
        assertEquals(userId, DBHelper.getUserObject().getUser_id());
    }
}
