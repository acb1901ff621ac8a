package com.valmelor.matrimony.core.beltabex_interface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.beltabex.mobicomkit.uiwidgets.valmelor.IntentObj;
import com.valmelor.matrimony.Waits;
import com.valmelor.matrimony.core.explore.ExploreObject;
import com.valmelor.matrimony.core.explore.RoleObj;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.server.ApiServer;
import com.valmelor.matrimony.server.ChatEndpoints;
import com.valmelor.matrimony.server.HomeEndpoints;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chat SDK's conversation opens this dialog with an extra naming the step, over the conversation it keeps. */
@RunWith(RobolectricTestRunner.class)
public class BeltabexInterfaceActivityTest {

    private SharedPreferences chatPrefs;

    @Before
    public void aCandidateInAConversationWithAnotherSide() throws Exception {
        ApiServer.start().addUser("u-1", "ur-1");
        DBHelper.deleteUserObject();
        User user = new User();
        user.setUser_id("u-1");
        user.setUser_rid("ur-1");
        user.setCandidate_id("u-1");
        user.setCandidate_rid("ur-1");
        user.setIs_candidate("1");
        user.save();
        chatPrefs = RuntimeEnvironment.getApplication().getSharedPreferences("beltabex_user_preferences", Context.MODE_PRIVATE);
        chatPrefs.edit().putString("Hb", "chat-1").putString("Db", "u-1").putString("Eb", "ur-1")
                .putString("Bb", "u-2").putString("Cb", "ur-2").putString("ub", "u-1").putString("wb", "ur-1")
                .putString("u", "1").putString("jb", "2").putString("Ya", "2").putString("vb", "1").commit();
    }

    private BeltabexInterfaceActivity open(String extra, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BeltabexInterfaceActivity.class);
        intent.putExtra(extra, value);
        return Robolectric.buildActivity(BeltabexInterfaceActivity.class, intent).setup().get();
    }

    @Test
    public void acceptingAndEndingAChatReachTheServerAndCloseTheDialog() throws Exception {
        ChatEndpoints.addChat("chat-1", "u-2", "ur-2", "u-1", "ur-1", "c-2", "cr-2", "u-1", "ur-1");

        BeltabexInterfaceActivity accept = open("chat_accept", "");
        assertTrue(Waits.until(() -> "2".equals(ChatEndpoints.chatField("chat-1", "chat_status")) && accept.isFinishing()));
        assertTrue(chatPrefs.getBoolean("m_flag", false));

        open("end_chat", "");
        assertTrue(Waits.until(() -> "1".equals(ChatEndpoints.chatField("chat-1", "is_ended"))
                && chatPrefs.getBoolean("l_flag", false)));
    }

    @Test
    public void aChatRequestFoundOnTheServerKeepsTheRequestingCandidate() throws Exception {
        ApiServer.start().addUser("c-2", "cr-2");
        ChatEndpoints.addChat("chat-1", "u-2", "ur-2", "u-1", "ur-1", "c-2", "cr-2", "u-1", "ur-1");

        BeltabexInterfaceActivity dialog = open("chat_exists", "");

        assertTrue(Waits.until(dialog::isFinishing));
        assertEquals("c-2", chatPrefs.getString("Qa", null));
        assertEquals("cr-2", chatPrefs.getString("nb", null));
    }

    @Test
    public void noChatOnTheServerClosesTheDialogKeepingNothing() throws Exception {
        chatPrefs.edit().putString("Bb", "u-9").commit();
        BeltabexInterfaceActivity dialog = open("chat_exists", "");

        assertTrue(Waits.until(dialog::isFinishing));
        assertNull(chatPrefs.getString("Qa", null));
    }

    @Test
    public void theGroupsSharedProfilesGoBackWithTheirLikes() throws Exception {
        ChatEndpoints.addSharedProfile("group-4", "u-1", "m-4", "mr-4", "Rosa", 2, 5);
        chatPrefs.edit().putString("zb", "group-4").commit();

        BeltabexInterfaceActivity dialog = open("group_profile_details", "");

        assertTrue(Waits.until(dialog::isFinishing));
        IntentObj group = (IntentObj) shadowOf(dialog).getResultIntent().getSerializableExtra("group_object");
        assertEquals("Rosa", group.getProfiles().get(0).getName());
        assertEquals("2", group.getProfiles().get(0).getTotalLike());
    }

    @Test
    public void theFullProfileStepOpensThePageOfTheMatchItPasses() throws Exception {
        User user = DBHelper.getUserObject();
        user.setCandidateRelation("1");
        user.save();
        chatPrefs.edit().putString("hb", "m-7").putString("Fb", "mr-7").putString("ha", "3").commit();

        open("fullProfile", "");

        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("m-7", ((ExploreObject) page.getSerializableExtra("matchObject")).getUser_id());
        assertEquals("https://www.app.example/explore/view_match_profile/m-7", page.getStringExtra("pageUrl"));
    }

    @Test
    public void switchingRoleMakesTheNamedCandidateCurrent() throws Exception {
        RoleObj role = new RoleObj();
        role.setCandidate_id("c-3");
        role.setCandidate_rid("cr-3");
        role.setCandidate_name("Asha");
        role.save();
        HomeEndpoints.addRole("u-1", "c-3", "cr-3", "Asha", "2");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BeltabexInterfaceActivity.class);
        intent.putExtra("switch_role", "1");
        intent.putExtra("candidate_id", "c-3");

        Robolectric.buildActivity(BeltabexInterfaceActivity.class, intent).setup();

        assertTrue(Waits.until(() -> "c-3".equals(DBHelper.getUserObject().getCandidate_id())));
        assertEquals("1", DBHelper.getUserObject().getRole());
    }
}
