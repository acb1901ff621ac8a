package com.valmelor.matrimony.core.dynamic_popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.csiskd.christian.matrimony.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valmelor.matrimony.Waits;
import com.valmelor.matrimony.core.explore.SavedCandidate;
import com.valmelor.matrimony.core.fcm.MyFcmListenerService;
import com.valmelor.matrimony.server.NotificationEndpoints;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DynamicPopupActivityTest {

    /** An invitation popup pushed to the user: Accept answers the invitation; answering it twice fails. */
    @Test
    public void aPushedInvitationPopupAcceptsItOnceOnly() throws Exception {
        SavedCandidate.saved("pop-2");
        JsonObject extra = new JsonObject();
        extra.addProperty("request_id", 81);
        extra.addProperty("invite_type", "1");
        JsonObject request = new JsonObject();
        request.addProperty("id", "r81");
        request.addProperty("received_time", "2026-01-01 10:00:00");
        request.addProperty("request_status", "1");
        request.add("extra_params", extra);
        NotificationEndpoints.addRequest("pop-2", request);

        JsonObject details = new JsonObject();
        details.addProperty("activity_type", 39);
        details.addProperty("notify_name", "INVITE_RECV");
        details.addProperty("title", "Mary invited you");
        details.addProperty("body_txt", "Be Anu's adviser?");
        JsonArray buttons = new JsonArray();
        for (String[] b : new String[][]{{"link1", "Decline"}, {"button1", "Accept"}}) {
            JsonObject button = new JsonObject();
            button.addProperty("type", b[0]);
            button.addProperty("text", b[1]);
            buttons.add(button);
        }
        details.add("button", buttons);
        details.add("extra_params", extra);
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildService(MyFcmListenerService.class, new Intent(app, MyFcmListenerService.class)
                .putExtra("details", details.toString())).create().startCommand(0, 1);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(DynamicPopupActivity.class.getName(), opened.getComponent().getClassName());

        assertEquals("You have successfully accepted", accept(opened));
        assertEquals("Failed to accept invitation", accept(opened));
    }

    /** Opens the popup, checks its text, taps Accept and returns the text it then shows. */
    private static String accept(Intent opened) throws Exception {
        DynamicPopupActivity popup = Robolectric.buildActivity(DynamicPopupActivity.class, opened).setup().get();
        TextView body = popup.findViewById(R.id.bodyTextTV);
        assertEquals("Be Anu's adviser?", body.getText().toString());
        popup.findViewById(R.id.okBT).performClick();
        assertTrue(Waits.until(() -> !"Be Anu's adviser?".equals(body.getText().toString())));
        return body.getText().toString();
    }
}
