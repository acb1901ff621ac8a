package com.valmelor.matrimony.core.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltabex.mobicomkit.api.conversation.Message;
import com.beltabex.mobicomkit.uiwidgets.k;
import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.Waits;
import com.valmelor.matrimony.core.beltabex_interface.BeltabexInterfaceActivity;
import com.valmelor.matrimony.core.beltabex_share.BeltabexShareActivity;
import com.valmelor.matrimony.core.chat.chat_like_dislike.ChatLikeDislikeActivity;
import com.valmelor.matrimony.core.explore.webview.FullProfileWebViewActivity;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.server.ApiServer;
import com.valmelor.matrimony.server.ChatEndpoints;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Screens the chat SDK's conversation opens on the profiles shared in it. */
@RunWith(RobolectricTestRunner.class)
public class ChatProfilesTest {

    @Before
    public void aCandidateInAConversationWithAProfileShared() throws Exception {
        ApiServer.start().addUser("u-1", "ur-1");
        DBHelper.deleteUserObject();
        User user = new User();
        user.setUser_id("u-1");
        user.setUser_rid("ur-1");
        user.setCandidate_id("u-1");
        user.setCandidate_rid("ur-1");
        user.save();
        RuntimeEnvironment.getApplication().getSharedPreferences("beltabex_user_preferences", Context.MODE_PRIVATE).edit()
                .putString("Hb", "chat-9").putString("Db", "u-1").putString("Eb", "ur-1").putString("ub", "u-1")
                .putString("wb", "ur-1").commit();
        ChatEndpoints.addSharedProfile("chat-9", "u-1", "m-1", "mr-1", "Asha", 3, 1);
    }

    @Test
    public void theProfilesSharedInAChatAreListedWithTheirLikes() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatSingleProfileActivity.class).putExtra("user_id", "u-2");
        ChatSingleProfileActivity screen = Robolectric.buildActivity(ChatSingleProfileActivity.class, intent).setup().get();

        assertTrue(Waits.until(() -> screen.sharedProfileTV.getVisibility() == View.VISIBLE));
        screen.sharedProfileRV.measure(0, 0);
        screen.sharedProfileRV.layout(0, 0, 1600, 480);
        View row = screen.sharedProfileRV.getChildAt(0);
        assertEquals("Asha", ((TextView) row.findViewById(R.id.profileNameTV)).getText().toString());
        assertEquals("Like 3", ((TextView) row.findViewById(R.id.likeCountTV)).getText().toString());
    }

    @Test
    public void aShortlistedProfileSharedInTheChatOpenedWithAnAdviserIsKeptWithThatChatAndItsSubTypeAndGoesBackWithTheCaption() throws Exception {
        ChatEndpoints.shortlist("u-1", "m-1", "mr-1", "Asha");
        ChatEndpoints.addAdviser("u-1", "a-1", "ar-1", "Father", "Joseph");
        BeltabexShareActivity chats = Robolectric.buildActivity(BeltabexShareActivity.class).setup().get();
        RecyclerView advisers = chats.findViewById(R.id.adviserRV);
        assertTrue(Waits.until(() -> advisers.getAdapter() != null && advisers.getAdapter().getItemCount() == 1));
        advisers.measure(0, 0);
        advisers.layout(0, 0, 480, 1600);
        advisers.getChildAt(0).findViewById(R.id.baseRL).performClick();
        assertTrue(Waits.until(() -> shadowOf(chats).getNextStartedActivity() != null));
        // The conversation asks the chat interface whether the chat exists; the reply's ids leave the sub-type as it is.
        RuntimeEnvironment.getApplication().getSharedPreferences("beltabex_user_preferences", Context.MODE_PRIVATE).edit()
                .putString("qb", "5").commit();
        BeltabexInterfaceActivity check = Robolectric.buildActivity(BeltabexInterfaceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BeltabexInterfaceActivity.class).putExtra("chat_exists", "")).setup().get();
        assertTrue(Waits.until(check::isFinishing));

        ChatProfileShareActivity screen = Robolectric.buildActivity(ChatProfileShareActivity.class).setup().get();
        assertTrue(Waits.until(() -> screen.suggestedProfileRV.getAdapter().getItemCount() == 1));
        screen.suggestedProfileRV.measure(0, 0);
        screen.suggestedProfileRV.layout(0, 0, 480, 1600);
        screen.suggestedProfileRV.getChildAt(0).findViewById(R.id.baseLayoutRL).performClick();

        assertTrue(Waits.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.sendBtn) != null));
        Dialog caption = ShadowDialog.getLatestDialog();
        assertEquals("3", ((TextView) caption.findViewById(R.id.goodCountTV)).getText().toString());
        ((TextView) caption.findViewById(R.id.messageET)).setText("Have a look");
        caption.findViewById(R.id.sendBtn).performClick();

        assertTrue(Waits.until(screen::isFinishing));
        Map<String, String> shared = ChatEndpoints.sharedProfile(ChatEndpoints.chatId("u-1", "a-1"), "m-1");
        assertEquals("a-1", shared.get("to_user_id"));
        assertEquals("1", shared.get("chat_conversation_type"));
        assertEquals("2", shared.get("chat_indl_grp_type"));
        assertEquals("Have a look", shadowOf(screen).getResultIntent().getStringExtra("caption_msg"));
    }

    @Test
    public void theOtherSideOfTheChatIsShownFromTheirProfile() throws Exception {
        ApiServer server = ApiServer.start();
        server.addUser("u-2", "ur-2");
        ChatEndpoints.describeUser(server, "u-2", "Tom", "1");
        RuntimeEnvironment.getApplication().getSharedPreferences("beltabex_user_preferences", Context.MODE_PRIVATE).edit()
                .putString("Bb", "u-2").putString("Cb", "ur-2").putString("jb", "2").commit();

        Robolectric.buildActivity(ChatAdviserProfileDetailsActivity.class).setup();

        assertTrue(Waits.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog profile = ShadowDialog.getLatestDialog();
        assertEquals("Tom", ((TextView) profile.findViewById(R.id.nameTV)).getText().toString());
        assertEquals("Male", ((TextView) profile.findViewById(R.id.yourGenderTV)).getText().toString());
    }

    @Test
    public void aSharedProfileMessageOpensThatProfilesPage() throws Exception {
        Map<String, String> metadata = new HashMap<>();
        metadata.put(k.U, "m-1");
        metadata.put(k.M, "Asha");
        Message shared = new Message();
        shared.l("u-2");
        shared.a(metadata);
        shared.kept("msg-1", true);
        new com.beltabex.mobicomkit.api.conversation.a.b_2(RuntimeEnvironment.getApplication()).save(shared);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatLikeDislikeActivity.class)
                .putExtra("share_type", "1").putExtra("messageKey", "msg-1");

        Robolectric.buildActivity(ChatLikeDislikeActivity.class, intent).setup();

        Intent[] next = new Intent[1];
        assertTrue(Waits.until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        assertEquals(FullProfileWebViewActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("https://www.app.example/explore/view_match_profile/m-1", next[0].getStringExtra("pageUrl"));
    }
}
