package com.valmelor.matrimony.core.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.Shown;
import com.valmelor.matrimony.Waits;
import com.valmelor.matrimony.core.otp.OtpAutoDetectActivity;
import com.valmelor.matrimony.server.ApiServer;
import com.valmelor.matrimony.server.StartEndpoints;
import com.valmelor.matrimony.utils.SessionPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MobileNumberActivityTest {

    private MobileNumberActivity screen;

    @Before
    public void open() throws Exception {
        ApiServer.start();
        screen = Robolectric.buildActivity(MobileNumberActivity.class).setup().get();
    }

    @Test
    public void aValidNumberIsGivenAnOtpByTheServerAndTheOtpScreenOpens() throws Exception {
        assertEquals("+91", screen.countryCodeTV.getText().toString());
        screen.checkboxTerms.performClick();
        screen.mobileNumberET.setText("9876543210");
        screen.sendCodeBtn.performClick();

        assertEquals(OtpAutoDetectActivity.class.getName(), Shown.nextActivity());
        assertNotNull(StartEndpoints.otpFor("+91", "9876543210"));
        assertEquals("9876543210", SessionPrefs.getMobileNumber());
        assertEquals("+91", SessionPrefs.getCountryCode());
    }

    @Test
    public void unacceptedTermsAndAnEmptyOrShortNumberShowTheirMessages() throws Exception {
        screen.sendCodeBtn.performClick();
        assertTrue(Waits.until(() -> Shown.text(screen, "Please accept terms of service")));

        screen.checkboxTerms.performClick();
        screen.sendCodeBtn.performClick();
        assertTrue(Waits.until(() -> Shown.text(screen, "Please enter your mobile number")));

        screen.mobileNumberET.setText("98765");
        screen.sendCodeBtn.performClick();
        assertTrue(Waits.until(() -> Shown.text(screen, "Please enter a valid mobile number")));
    }

    @Test
    public void theCountryPickedInThePickerIsSentWithTheNumber() throws Exception {
        screen.countryCodeTV.performClick();
        ListView countries = ShadowDialog.getLatestDialog().findViewById(R.id.casteList);
        shadowOf(countries).populateItems();
        assertTrue(shadowOf(countries).performItemClick(1));
        assertEquals("+1", screen.countryCodeTV.getText().toString());

        screen.checkboxTerms.performClick();
        screen.mobileNumberET.setText("2025550123");
        screen.sendCodeBtn.performClick();

        assertTrue(Waits.until(() -> StartEndpoints.otpFor("+1", "2025550123") != null));
    }
}
