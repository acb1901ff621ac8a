package com.valmelor.matrimony.core.vendor;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.Waits;
import com.valmelor.matrimony.core.explore.profile.settings.MyAccountActivityTest;
import com.valmelor.matrimony.server.AccountEndpoints;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class VendorDetailsActivityTest {

    private static VendorDetailsActivity open(String vendorId, String vendorRid) {
        Intent intent = new Intent().putExtra("user_id", vendorId).putExtra("user_rid", vendorRid);
        return Robolectric.buildActivity(VendorDetailsActivity.class, intent).setup().get();
    }

    private static String text(VendorDetailsActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void aVendorsDetailsFromTheServerShow() throws Exception {
        MyAccountActivityTest.savedUser("u-v", "9000000010");
        AccountEndpoints.addVendor("v-9", "vr-9", Map.of("business_name", "Bells Studio", "contact_number", "0471 555",
                "email_id", "bells@studio.example", "website", "bells.example", "location", "Kochi", "business_category", "Photography"));
        VendorDetailsActivity screen = open("v-9", "vr-9");

        assertTrue(Waits.until(() -> "Bells Studio".equals(text(screen, R.id.companyNameTV))));
        assertTrue("0471 555".equals(text(screen, R.id.contactNumberTV)) && "bells@studio.example".equals(text(screen, R.id.emailTV))
                && "bells.example".equals(text(screen, R.id.websiteTV)) && "Kochi".equals(text(screen, R.id.locationTV))
                && "Photography".equals(text(screen, R.id.categoryTV)));
    }

    @Test
    public void anUnknownVendorShowsTheError() throws Exception {
        MyAccountActivityTest.savedUser("u-w", "9000000011");
        VendorDetailsActivity screen = open("v-none", "vr-none");
        assertTrue(Waits.until(() -> screen.getString(R.string.common_error).equals(MyAccountActivityTest.shown(screen))));
    }
}
