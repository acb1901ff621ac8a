package com.valmelor.matrimony.core.explore.profile.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.csiskd.christian.matrimony.R;
import com.google.android.material.snackbar.Snackbar;
import com.valmelor.matrimony.Shown;
import com.valmelor.matrimony.Waits;
import com.valmelor.matrimony.core.explore.SavedCandidate;
import com.valmelor.matrimony.core.splash.SplashActivity;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.server.AccountEndpoints;
import com.valmelor.matrimony.server.ApiServer;
import com.valmelor.matrimony.utils.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MyAccountActivityTest {

    public static ApiServer savedUser(String id, String number) throws Exception {
        User user = SavedCandidate.saved(id);
        ApiServer server = ApiServer.start();
        AccountEndpoints.user(server, id).put("mobile_number", number);
        user.setMobile_ccode("91");
        user.setMobile_number(number);
        user.save();
        return server;
    }

    /** The text of the last snackbar the app made on the screen (CommonUtils.showMessageOnUi), or null. */
    public static String shown(android.app.Activity activity) {
        Snackbar snackbar;
        try {
            Field last = CommonUtils.class.getDeclaredField("snackbar");
            last.setAccessible(true);
            snackbar = (Snackbar) last.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        if (snackbar == null || snackbar.getContext() != activity) {
            return null;
        }
        return ((TextView) snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
    }

    @Test
    public void showsTheAccountAndDeactivatingClearsTheUserAndGoesBackToTheStart() throws Exception {
        ApiServer server = savedUser("a-1", "9876543210");
        AccountEndpoints.block("a-1", "b-1", "br-1", "Blocked One", 27);
        Application app = RuntimeEnvironment.getApplication();

        MyAccountActivity account = Robolectric.buildActivity(MyAccountActivity.class, new Intent()).setup().get();
        assertEquals("+919876543210", ((TextView) account.findViewById(R.id.mobileNumberTV)).getText().toString());
        assertTrue(Shown.text(account, "Change my number") && Shown.text(account, "Deactivate account") && Shown.text(account, "Blocked profiles"));
        assertEquals("Version  1.0", ((TextView) account.findViewById(R.id.versionTV)).getText().toString());
        TextView blocked = account.findViewById(R.id.blockedProfileNumberTV);
        assertTrue(Waits.until(() -> "1 blocked".equals(blocked.getText().toString())));

        account.findViewById(R.id.deactivateRL).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(Waits.until(() -> "1".equals(AccountEndpoints.user(server, "a-1").get("deactivated"))));
        assertTrue(Waits.until(() -> "You have successfully deactivated your number".equals(shown(account))));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));

        assertTrue(account.isFinishing());
        assertNull(DBHelper.getUserObject());
        Intent start = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), start.getComponent().getClassName());
    }
}
