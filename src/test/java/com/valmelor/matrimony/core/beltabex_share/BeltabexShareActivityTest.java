package com.valmelor.matrimony.core.beltabex_share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltabex.mobicomkit.api.conversation.Message;
import com.beltabex.mobicomkit.uiwidgets.k;
import com.beltabex.mobicommons.people.channel.Channel;
import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.Waits;
import com.valmelor.matrimony.core.explore.ExploreObject;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.server.ApiServer;
import com.valmelor.matrimony.server.ChatEndpoints;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BeltabexShareActivityTest {

    /** The user, his own candidate, is known to the server, saved on the device and logged in to chat. */
    private static void signIn(String userId) throws Exception {
        ApiServer.start().addUser(userId, "r" + userId);
        DBHelper.deleteUserObject();
        User user = new User();
        user.setUser_id(userId);
        user.setUser_rid("r" + userId);
        user.setCandidate_id(userId);
        user.setCandidate_rid("r" + userId);
        user.save();
        RuntimeEnvironment.getApplication().getSharedPreferences("beltabex_user_preferences", Context.MODE_PRIVATE).edit()
                .putString("loggedInUserId", userId).commit();
    }

    /** Opens the share screen with the match Rita to share. */
    private static BeltabexShareActivity shareRita(String matchId) {
        ExploreObject match = new ExploreObject();
        match.setUser_id(matchId);
        match.setRid("r" + matchId);
        match.setUser_name("Rita");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BeltabexShareActivity.class)
                .putExtra("share_profile", match).putExtra("single_chat", "single_chat");
        return Robolectric.buildActivity(BeltabexShareActivity.class, intent).setup().get();
    }

    @Test
    public void aMatchSharedIntoAGroupIsKeptOnTheServerAndSentIntoTheGroup() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        signIn("u-6");
        app.getSharedPreferences("beltabex_user_preferences", Context.MODE_PRIVATE).edit()
                .putString("zb", "group-6").commit();
        com.beltabex.mobicomkit.a.a.b_2.a(app).save(new Channel(6, "Family", "u-6,u-6,default_wedding_group", 2, "u-6",
                Arrays.asList("u-6", "a-6"), null));
        BeltabexShareActivity screen = shareRita("m-6");

        RecyclerView groups = screen.groupContactFragment.getView().findViewById(R.id.groupListRV);
        groups.measure(0, 0);
        groups.layout(0, 0, 480, 1600);
        assertEquals("Family", ((TextView) groups.getChildAt(0).findViewById(R.id.valmelorNameTV)).getText().toString());
        groups.getChildAt(0).findViewById(R.id.baseRL).performClick();

        com.beltabex.mobicomkit.api.conversation.a.b_2 messages = new com.beltabex.mobicomkit.api.conversation.a.b_2(app);
        assertTrue(Waits.until(() -> messages.conversation(null, 6).size() == 1));
        assertEquals("Rita", ChatEndpoints.sharedProfile("group-6", "m-6").get("name"));
        assertEquals("2", ChatEndpoints.sharedProfile("group-6", "m-6").get("chat_conversation_type"));
        Message sent = messages.conversation(null, 6).get(0);
        assertEquals(app.getString(R.string.share_image_feedback), sent.text());
    }

    @Test
    public void aMatchSharedWithAnAdviserIsKeptWithTheirChatAndSentToThemWithItsId() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        signIn("u-7");
        ChatEndpoints.addAdviser("u-7", "a-7", "ar-7", "Father", "Joseph");
        BeltabexShareActivity screen = shareRita("m-7");

        RecyclerView advisers = screen.groupContactFragment.getView().findViewById(R.id.adviserRV);
        assertTrue(Waits.until(() -> advisers.getAdapter() != null && advisers.getAdapter().getItemCount() == 1));
        advisers.measure(0, 0);
        advisers.layout(0, 0, 480, 1600);
        assertEquals("Joseph", ((TextView) advisers.getChildAt(0).findViewById(R.id.valmelorNameTV)).getText().toString());
        advisers.getChildAt(0).findViewById(R.id.baseRL).performClick();

        com.beltabex.mobicomkit.api.conversation.a.b_2 messages = new com.beltabex.mobicomkit.api.conversation.a.b_2(app);
        assertTrue(Waits.until(() -> messages.conversation("a-7", null).size() == 1));
        Message sent = messages.conversation("a-7", null).get(0);
        assertEquals(app.getString(R.string.share_image_feedback), sent.text());
        assertEquals("m-7", sent.a(k.U));
        Map<String, String> shared = ChatEndpoints.sharedProfile(ChatEndpoints.chatId("u-7", "a-7"), "m-7");
        assertEquals("Rita", shared.get("name"));
        assertEquals("1", shared.get("chat_conversation_type"));
    }
}
