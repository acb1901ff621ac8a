package com.valmelor.matrimony.core.dynamic_popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.csiskd.christian.matrimony.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valmelor.matrimony.Waits;
import com.valmelor.matrimony.core.splash.SplashActivity;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.server.ApiServer;
import com.valmelor.matrimony.server.NotificationEndpoints;
import com.valmelor.matrimony.utils.SessionPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DynamicRatingPopupActivityTest {

    @Test
    public void theConfigsRatingPopupOpensFromTheSplashAndSendsTheRating() throws Exception {
        ApiServer server = ApiServer.start();
        server.addUser("pop-1", "pop-1-r");
        DBHelper.deleteUserObject();
        User user = new User();
        user.setUser_id("pop-1");
        user.setUser_rid("pop-1-r");
        user.setCandidate_id("pop-1");
        user.setIs_candidate("1");
        user.save();
        SessionPrefs.setNavigationPoint("explore_status_screen");
        JsonObject popup = ratingPopup();
        server.addPopup(popup);
        Intent opened;
        try {
            Application app = RuntimeEnvironment.getApplication();
            Robolectric.buildActivity(SplashActivity.class).setup();
            Intent[] next = new Intent[1];
            assertTrue(Waits.until(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null));
            opened = next[0];
        } finally {
            server.removePopup(popup);
        }
        assertEquals(DynamicRatingPopupActivity.class.getName(), opened.getComponent().getClassName());

        DynamicRatingPopupActivity rating = Robolectric.buildActivity(DynamicRatingPopupActivity.class, opened).setup().get();
        assertEquals("Enjoying the app?", ((TextView) rating.findViewById(R.id.titleTV)).getText().toString());
        assertEquals("Tell us how we do", ((TextView) rating.findViewById(R.id.bodyTextTV)).getText().toString());
        ((RatingBar) rating.findViewById(R.id.ratingRl)).setRating(2);
        rating.findViewById(R.id.okBT).performClick();

        assertTrue(Waits.until(() -> rating.findViewById(R.id.okBT2).getVisibility() == View.VISIBLE));
        assertEquals("2", NotificationEndpoints.rating("pop-1"));
        assertEquals(rating.getString(R.string.thanks_feedback), ((TextView) rating.findViewById(R.id.bodyTextTV)).getText().toString());
        rating.findViewById(R.id.okBT2).performClick();
        assertTrue(rating.isFinishing());
    }

    private static JsonObject ratingPopup() {
        JsonObject popup = new JsonObject();
        popup.addProperty("notify_name", "RATE_APP");
        popup.addProperty("title", "Enjoying the app?");
        popup.addProperty("body_txt", "Tell us how we do");
        JsonArray buttons = new JsonArray();
        for (String[] b : new String[][]{{"link1", "No Thanks"}, {"button1", "Submit"}}) {
            JsonObject button = new JsonObject();
            button.addProperty("type", b[0]);
            button.addProperty("text", b[1]);
            buttons.add(button);
        }
        popup.add("button", buttons);
        return popup;
    }
}
