package com.valmelor.matrimony.core.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.csiskd.christian.matrimony.R;
import com.google.android.gms.iid.InstanceID;
import com.google.android.material.tabs.TabLayout;
import com.valmelor.matrimony.Waits;
import com.valmelor.matrimony.core.explore.HomeActivity;
import com.valmelor.matrimony.core.explore.SavedCandidate;
import com.valmelor.matrimony.core.explore.home_fragments.NotificationFragment;
import com.valmelor.matrimony.core.otp.OtpManualActivity;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.server.ApiServer;
import com.valmelor.matrimony.server.NotificationEndpoints;
import com.valmelor.matrimony.server.StartEndpoints;
import com.valmelor.matrimony.utils.ApiClient;
import com.valmelor.matrimony.utils.SessionPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyFcmListenerServiceTest {

    @Test
    public void aRequestPushIsShownOpensTheAlertsOnTheListedRequestsAndIsReportedDelivered() throws Exception {
        SavedCandidate.saved("push-1");
        ApiServer.start().addUser("push-1-mary", "push-1-mary-r");
        ApiClient.getTokenService().sentInvitationsNew("push-1-mary", "push-1-mary-r", "1", "1", "push-1", "push-1-r", "1", "Friend",
                "Mary sent you an adviser request", "2", "push-1-mary", "push-1-mary-r", "Joe", "9000000045", "0", "0", "Mary", "Mary", "", "", "").execute();
        SessionPrefs.setPageStatus("explore_status_screen");
        push("{\"activity_type\":24,\"message\":\"Mary sent you an adviser request\"}");

        Notification shown = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals("Mary sent you an adviser request", shadowOf(shown).getContentText().toString());
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("notification", opens.getStringExtra("fragment"));
        assertTrue(Waits.until(() -> NotificationEndpoints.deliveries("push-1").contains("24")));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, opens).setup().get();
        View alerts = home.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof NotificationFragment).findFirst().get().getView();
        TabLayout alertTabs = alerts.findViewById(R.id.profileTabLayout);
        assertEquals("REQUESTS", alertTabs.getTabAt(alertTabs.getSelectedTabPosition()).getText().toString());
        RecyclerView requests = alerts.findViewById(R.id.notificationAddRV);
        assertTrue(Waits.until(() -> requests.getAdapter().getItemCount() == 1));
    }

    @Test
    public void theSendActionOfAPushReachesItsReceiverWhichSharesTheTextAndClearsIt() throws Exception {
        SavedCandidate.saved("push-2");
        ComponentName systemChooser = new ComponentName("android", "com.android.internal.app.ChooserActivity");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(systemChooser);
        IntentFilter chooses = new IntentFilter(Intent.ACTION_CHOOSER);
        chooses.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(systemChooser, chooses);
        push("{\"activity_type\":43,\"message\":\"Invite your friends\",\"send_via_msg\":\"Join me\",\"send_via_title\":\"Share\"}");
        Notification shown = shadowOf(notifications()).getNotification(1002);

        PendingIntent send = shown.actions[0].actionIntent;
        send.send();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals(0, shadowOf(notifications()).size());
        Intent chooser = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Join me", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aRefreshedTokenIsSentToTheServerByTheOpenHomeScreen() throws Exception {
        SavedCandidate.saved("push-3");
        Robolectric.buildActivity(HomeActivity.class).setup();
        System.setProperty("firebase.iid.token", "token-push-3");
        try {
            Robolectric.buildService(MyInstanceIDListenerService.class).create().startCommand(0, 1);
        } finally {
            System.clearProperty("firebase.iid.token");
        }
        assertEquals("token-push-3", SessionPrefs.getGcmRegId());
        assertTrue(Waits.until(() -> "token-push-3".equals(NotificationEndpoints.pushToken("push-3"))));
    }

    @Test
    public void aUserWhoLoggedInIsShownTheMessageOfAPushCarryingAnArray() throws Exception {
        ApiServer.start();
        DBHelper.deleteUserObject();
        SessionPrefs.setUserId(StartEndpoints.addMobileUser("+91", "9123456781"));
        SessionPrefs.setMobileNumber("9123456781");
        SessionPrefs.setCountryCode("+91");
        SessionPrefs.setNavigationPoint("mobile_number");
        OtpManualActivity otp = Robolectric.buildActivity(OtpManualActivity.class).setup().get();
        String code = StartEndpoints.otpFor("+91", "9123456781");
        int[] digits = {R.id.otpET1, R.id.otpET2, R.id.otpET3, R.id.otpET4};
        for (int i = 0; i < digits.length; i++) {
            ((EditText) otp.findViewById(digits[i])).setText(code.substring(i, i + 1));
        }
        otp.findViewById(R.id.confirmBtn).performClick();
        assertTrue(Waits.until(() -> DBHelper.getUserObject() != null));

        push("[{\"candidate_id\":7,\"notification\":[{\"notify_type\":4,\"message\":[\"Maria viewed your profile\"],"
                + "\"details\":{\"from_candidate_id\":\"m-7\",\"from_candidate_rid\":\"m-7-r\"}}]}]");

        Notification shown = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals("Maria viewed your profile", shadowOf(shown).getContentText().toString());
    }

    @Test
    public void aNumberVerifiedForThisInstallIsStoredAndOpensHome() throws Exception {
        SavedCandidate.saved("push-5");
        SessionPrefs.setPageStatus("explore_status_screen");
        String install = InstanceID.getInstance(RuntimeEnvironment.getApplication()).getId();

        push("{\"activity_type\":38,\"verified_for\":\"2\",\"instance_id\":\"" + install + "\",\"mobile_number\":\"9000000099\"}");

        assertEquals("9000000099", DBHelper.getUserObject().getMobile_number());
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
    }

    private static void push(String details) {
        Intent message = new Intent(RuntimeEnvironment.getApplication(), MyFcmListenerService.class).putExtra("details", details);
        Robolectric.buildService(MyFcmListenerService.class, message).create().startCommand(0, 1);
    }

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
