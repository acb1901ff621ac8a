package com.valmelor.matrimony.core.explore.profile.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.Waits;
import com.valmelor.matrimony.core.otp.OtpAutoDetectActivity;
import com.valmelor.matrimony.core.otp.OtpManualActivity;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.server.AccountEndpoints;
import com.valmelor.matrimony.server.ApiServer;
import com.valmelor.matrimony.utils.SessionPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ChangeMobileNumberActivityTest {

    private static Intent nextStarted() throws Exception {
        Intent[] next = new Intent[1];
        Waits.until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    private static void save(ChangeMobileNumberActivity screen, String oldNumber, String newNumber) {
        ((EditText) screen.findViewById(R.id.oldMobileNumberET)).setText(oldNumber);
        ((EditText) screen.findViewById(R.id.newMobileNumberET)).setText(newNumber);
        screen.findViewById(R.id.saveBT).performClick();
    }

    @Test
    public void aNewNumberIsVerifiedByTheCodeTextedToItAndSaved() throws Exception {
        ApiServer server = MyAccountActivityTest.savedUser("m-1", "9000000002");
        SessionPrefs.setCountryCode("91");
        SessionPrefs.setMobileNumber("9000000002");
        ChangeMobileNumberActivity screen = Robolectric.buildActivity(ChangeMobileNumberActivity.class, new Intent()).setup().get();
        save(screen, "9000000002", "9000000003");

        Intent otp = nextStarted();
        assertEquals(OtpAutoDetectActivity.class.getName(), otp.getComponent().getClassName());
        Activity auto = Robolectric.buildActivity(OtpAutoDetectActivity.class, otp).setup().get();
        auto.findViewById(R.id.manualOtpBtn).performClick();
        Intent manualIntent = nextStarted();
        assertEquals(OtpManualActivity.class.getName(), manualIntent.getComponent().getClassName());
        Activity manual = Robolectric.buildActivity(OtpManualActivity.class, manualIntent).setup().get();
        String code = AccountEndpoints.smsTo("9000000003");
        int[] boxes = {R.id.otpET1, R.id.otpET2, R.id.otpET3, R.id.otpET4, R.id.otpET5, R.id.otpET6};
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) manual.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        }
        manual.findViewById(R.id.confirmBtn).performClick();

        assertTrue(Waits.until(() -> "9000000003".equals(AccountEndpoints.user(server, "m-1").get("mobile_number"))));
        assertTrue(Waits.until(() -> "Successfully changed your number".equals(MyAccountActivityTest.shown(manual))));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("9000000003", DBHelper.getUserObject().getMobile_number());
    }

    @Test
    public void anEmptyInvalidOrTakenNumberShowsTheMessageAndNothingIsTexted() throws Exception {
        MyAccountActivityTest.savedUser("m-2", "9000000004");
        ApiServer.start().addUser("m-3", "m-3-r");
        AccountEndpoints.user(ApiServer.start(), "m-3").put("mobile_number", "9000000005");
        ChangeMobileNumberActivity screen = Robolectric.buildActivity(ChangeMobileNumberActivity.class, new Intent()).setup().get();

        save(screen, "9000000004", "");
        assertTrue(Waits.until(() -> "Please enter new mobile number".equals(MyAccountActivityTest.shown(screen))));
        save(screen, "9000000004", "90000a");
        assertTrue(Waits.until(() -> "Please enter valid new mobile number".equals(MyAccountActivityTest.shown(screen))));
        save(screen, "9000000004", "9000000005");
        assertTrue(Waits.until(() -> "Mobile number already exist".equals(MyAccountActivityTest.shown(screen))));
        assertEquals(null, AccountEndpoints.smsTo("9000000005"));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
