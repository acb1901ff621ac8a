package com.valmelor.matrimony.core.explore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.valmelor.matrimony.Waits;
import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;
import com.valmelor.matrimony.core.splash.SplashActivity;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.ApiClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BulkDataBaseUpdateServiceTest {

    @After
    public void forgetTheUser() {
        DBHelper.deleteUserObject();
    }

    @Test
    public void aSavedUsersLaunchStoresTheInvitationItSentAmongItsContacts() throws Exception {
        SavedCandidate.saved("bu-1");
        JsonObject sent = ApiClient.getTokenService().sentInvitationsNew("bu-1", "bu-1-r", "1", "1", "", "", "1", "2", "Join me",
                "adviser", "bu-1", "bu-1-r", "Dev", "9000000001", "0", "1", "Asha", "Asha", "", "", "").execute().body().getAsJsonObject();

        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent[] service = new Intent[1];
        assertTrue(Waits.until(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            if (next != null && BulkDataBaseUpdateService.class.getName().equals(next.getComponent().getClassName())) {
                service[0] = next;
            }
            return service[0] != null;
        }));
        Robolectric.buildIntentService(BulkDataBaseUpdateService.class, service[0]).handleIntent();

        assertTrue(Waits.until(() -> DBHelper.getContactWithNumber("9000000001") != null));
        ContactDBObject dev = DBHelper.getContactWithNumber("9000000001");
        assertEquals("Resend", dev.getInviteButtonType());
        assertEquals(sent.get("invitee_id").getAsString(), dev.getContactUserId());
    }
}
