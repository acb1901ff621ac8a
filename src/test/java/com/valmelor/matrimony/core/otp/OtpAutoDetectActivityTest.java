package com.valmelor.matrimony.core.otp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.telephony.TelephonyManager;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.valmelor.matrimony.Shown;
import com.valmelor.matrimony.Waits;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.server.ApiServer;
import com.valmelor.matrimony.server.StartEndpoints;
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

    /** A system broadcast, as the host delivers it to the app's manifest receivers. */
    private static void deliver(Intent broadcast) {
        RuntimeEnvironment.getApplication().sendBroadcast(broadcast);
    }

    @Test
    public void theCodeSmsLogsInAndSavesTheUser() throws Exception {
        deliver(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtra(SmsRetriever.EXTRA_SMS_MESSAGE,
                "<#> Your code is " + StartEndpoints.userField(userId, "otp") + "\nFA+9qCX9VSu"));

        assertEquals(OtpVerifyActivity.class.getName(), Shown.nextActivity());
        assertEquals(userId, DBHelper.getUserObject().getUser_id());
    }

    /** A call from another number that rings first is passed over. */
    @Test
    public void aMissedCallFromTheServersNumberLogsIn() throws Exception {
        deliver(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "9876500000"));
        String caller = StartEndpoints.userField(userId, "missedcall_prefix") + "1234";
        deliver(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, caller));

        assertEquals(OtpVerifyActivity.class.getName(), Shown.nextActivity());
        assertEquals(userId, DBHelper.getUserObject().getUser_id());
    }
}
