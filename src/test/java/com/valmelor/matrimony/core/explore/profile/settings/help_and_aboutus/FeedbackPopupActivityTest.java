package com.valmelor.matrimony.core.explore.profile.settings.help_and_aboutus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.beltabex.mobicomkit.api.account.user.User;
import com.beltabex.mobicomkit.api.account.user.b_2;
import com.beltabex.mobicomkit.api.account.user.h;
import com.beltabex.mobicomkit.api.conversation.Message;
import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.Waits;
import com.valmelor.matrimony.core.explore.SavedCandidate;
import com.valmelor.matrimony.core.explore.profile.settings.found_my_match.MatchGroupCreationService;
import com.valmelor.matrimony.server.ChatEndpoints;
import com.valmelor.matrimony.utils.SessionPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FeedbackPopupActivityTest {

    /** A saved user logged into chat, with the feedback vendor the config names. */
    public static void chatUser(String id) throws Exception {
        com.valmelor.matrimony.db.User user = SavedCandidate.saved(id);
        user.setUser_name("Feed Back");
        user.save();
        User chatUser = new User();
        chatUser.j(id);
        chatUser.g("secret");
        Application app = RuntimeEnvironment.getApplication();
        new h(chatUser, (h.a_2) null, app).execute();
        assertTrue(Waits.until(() -> id.equals(b_2.a(app).loggedInUserId())));
        SessionPrefs.setDisplayName("vendor-1");
        SessionPrefs.setLocationName("vendor-1-r");
    }

    @Test
    public void feedbackWithTextIsSentToTheFeedbackVendorsChat() throws Exception {
        chatUser("f-1");
        Application app = RuntimeEnvironment.getApplication();
        FeedbackPopupActivity popup = Robolectric.setupActivity(FeedbackPopupActivity.class);
        ((EditText) popup.findViewById(R.id.feedbackET)).setText("  Works well  ");
        popup.findViewById(R.id.saveBT).performClick();
        assertTrue(popup.isFinishing());
        Intent service = shadowOf(app).getNextStartedService();
        Robolectric.buildIntentService(MatchGroupCreationService.class, service).handleIntent();

        assertTrue(Waits.until(() -> ChatEndpoints.chatId("f-1", "vendor-1") != null));
        com.beltabex.mobicomkit.api.conversation.a.b_2 messages = new com.beltabex.mobicomkit.api.conversation.a.b_2(app);
        assertTrue(Waits.until(() -> messages.conversation("vendor-1", null).size() == 1));
        Message sent = messages.conversation("vendor-1", null).get(0);
        assertEquals("Works well", sent.text());
        assertEquals("fab_feedback", sent.a(com.beltabex.mobicomkit.uiwidgets.k.ha));
    }

    @Test
    public void emptyFeedbackAsksForTextAndSendsNothing() throws Exception {
        chatUser("f-2");
        FeedbackPopupActivity popup = Robolectric.setupActivity(FeedbackPopupActivity.class);
        EditText text = popup.findViewById(R.id.feedbackET);
        text.setText("   ");
        popup.findViewById(R.id.saveBT).performClick();

        assertEquals(popup.getString(R.string.enter_feedback), text.getHint().toString());
        assertFalse(popup.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }
}
