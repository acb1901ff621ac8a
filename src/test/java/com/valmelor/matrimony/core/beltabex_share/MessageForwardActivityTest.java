package com.valmelor.matrimony.core.beltabex_share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.beltabex.mobicomkit.api.conversation.Message;
import com.beltabex.mobicomkit.uiwidgets.conversation.activity.ConversationActivity;
import com.beltabex.mobicomkit.uiwidgets.k;
import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.Waits;
import com.valmelor.matrimony.core.explore.SavedCandidate;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.server.ChatEndpoints;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chat SDK's conversation opens this screen to forward one of its messages. */
@RunWith(RobolectricTestRunner.class)
public class MessageForwardActivityTest {

    @Test
    public void aMessageForwardedToAnAdviserGoesToTheirConversationAddressedToThem() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ChatEndpoints.addAdviser("u-3", "a-3", "ar-3", "Brother", "Tom");
        User user = SavedCandidate.saved("u-3");
        user.setRole("2");
        user.save();
        Message message = new Message();
        message.l("u-9");
        message.i("See this profile");
        message.a(new HashMap<>());
        Intent intent = new Intent(app, MessageForwardActivity.class)
                .putExtra("forwardMessage", com.beltabex.mobicommons.json.e_2.a(message, Message.class));
        MessageForwardActivity screen = Robolectric.buildActivity(MessageForwardActivity.class, intent).setup().get();

        assertTrue(Waits.until(() -> screen.adviserRV.getAdapter() != null && screen.adviserRV.getAdapter().getItemCount() == 1));
        screen.adviserRV.measure(0, 0);
        screen.adviserRV.layout(0, 0, 480, 1600);
        assertEquals("Tom", ((TextView) screen.adviserRV.getChildAt(0).findViewById(R.id.valmelorNameTV)).getText().toString());
        screen.adviserRV.getChildAt(0).findViewById(R.id.baseRL).performClick();

        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(ConversationActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("a-3", result.getStringExtra("userId"));
        Message forwarded = (Message) com.beltabex.mobicommons.json.e_2.a(result.getStringExtra("forwardMessage"), Message.class);
        assertEquals("See this profile", forwarded.text());
        assertEquals("a-3", forwarded.a(k.g));
        assertEquals("ar-3", forwarded.a(k.h));
    }
}
