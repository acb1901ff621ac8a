package com.valmelor.matrimony.core.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.provider.Settings;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.csiskd.christian.matrimony.R;
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valmelor.matrimony.Shown;
import com.valmelor.matrimony.Waits;
import com.valmelor.matrimony.core.dynamic_popup.DynamicPopupActivity;
import com.valmelor.matrimony.core.explore.webview.RegistrationWebViewKotlin;
import com.valmelor.matrimony.core.mobile.MobileNumberActivity;
import com.valmelor.matrimony.core.otp.OtpVerifyActivity;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.server.ApiServer;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.PreferenceKeys;
import com.valmelor.matrimony.utils.SessionPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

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

    /** The device's Play Store, as the install referrer library finds and binds it. */
    private static void playStoreTelling(String referrer) {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        store.versionCode = 80837300;
        store.applicationInfo = new ApplicationInfo();
        store.applicationInfo.packageName = store.packageName;
        shadowOf(app.getPackageManager()).installPackage(store);
        ComponentName service = new ComponentName(store.packageName, "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        ResolveInfo found = new ResolveInfo();
        found.serviceInfo = new ServiceInfo();
        found.serviceInfo.packageName = service.getPackageName();
        found.serviceInfo.name = service.getClassName();
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(service), found);
        shadowOf(app).setComponentNameAndServiceForBindService(service, new IGetInstallReferrerService.Stub() {
            @Override
            public Bundle c(Bundle request) {
                Bundle details = new Bundle();
                details.putString("install_referrer", referrer);
                return details;
            }
        });
    }

    private static String launch() throws InterruptedException {
        Robolectric.buildActivity(SplashActivity.class).setup();
        return Shown.nextActivity();
    }

    @Test
    public void aNewDeviceIsRegisteredAndItsUserGoesToTheWalkthroughThenToTheMobileNumber() throws Exception {
        ApiServer.start();
        playStoreTelling("utm_source=splash_test");
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");

        assertEquals(WalkthrougActivity.class.getName(), launch());
        assertTrue(Waits.until(SessionPrefs::isInstallReferrerCalled));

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
        int[] matchCounts = {0};
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                matchCounts[0]++;
            }
        }, new IntentFilter(PreferenceKeys.newMatchCount));

        SessionPrefs.setNavigationPoint("otp_screen_verify_screen");
        assertEquals(OtpVerifyActivity.class.getName(), launch());
        SessionPrefs.setNavigationPoint("mobile_number");
        assertEquals(MobileNumberActivity.class.getName(), launch());
        SessionPrefs.setNavigationPoint("registration");
        assertEquals(RegistrationWebViewKotlin.class.getName(), launch());

        assertEquals(ApiServer.FEEDBACK_VENDOR + "-r", SessionPrefs.getLocationName());
        assertTrue(Waits.until(() -> DBHelper.getStringContents(R.string.network_error) != null));
        assertEquals("Keine Internetverbindung", CommonUtils.getLocalizedString(app, R.string.network_error));
        // Each launch's match count lands while the user is still saved, not in the next test.
        assertTrue(Waits.until(() -> matchCounts[0] == 3));
    }

    @Test
    public void theUpdateCheckFindsNoUpdateSoAnUpdatePopupOpensOverTheRouteAndAForcedOneOpensTheStore() throws Exception {
        ApiServer server = ApiServer.start();
        JsonObject update = new JsonObject();
        update.addProperty("notify_name", "APP_UPDATE");
        server.addPopup(update);
        try {
            assertEquals(DynamicPopupActivity.class.getName(), launch());
            assertEquals(WalkthrougActivity.class.getName(), Shown.nextActivity());
        } finally {
            takeBack(server, update);
        }

        JsonObject forced = new JsonObject();
        forced.addProperty("notify_name", "FORCE_UPDATE");
        server.addPopup(forced);
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Intent store = Shown.nextStarted();
            assertEquals("market://details?id=" + splash.getPackageName(), store.getDataString());
            assertTrue(splash.isFinishing());
        } finally {
            takeBack(server, forced);
        }
    }

    /** The stand-in keeps its popups for the JVM; a test takes back the one it added. */
    private static void takeBack(ApiServer server, JsonObject popup) throws ReflectiveOperationException {
        Field popups = ApiServer.class.getDeclaredField("dynamicPopups");
        popups.setAccessible(true);
        ((JsonArray) popups.get(server)).remove(popup);
    }
}
