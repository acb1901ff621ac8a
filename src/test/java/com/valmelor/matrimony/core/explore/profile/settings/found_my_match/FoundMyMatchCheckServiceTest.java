package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.beltabex.mobicommons.people.channel.Channel;
import com.valmelor.matrimony.Waits;
import com.valmelor.matrimony.core.explore.HomeActivity;
import com.valmelor.matrimony.core.explore.profile.settings.help_and_aboutus.FeedbackPopupActivityTest;
import com.valmelor.matrimony.server.AccountEndpoints;
import com.valmelor.matrimony.server.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FoundMyMatchCheckServiceTest {

    /** The roles the home screen loads carry the merge chat group to create; the service makes it on the chat service and reports it. */
    @Test
    public void theHomeScreenHandsTheMergeChatGroupToTheServiceWhichCreatesIt() throws Exception {
        FeedbackPopupActivityTest.chatUser("mc-1");
        com.beltabex.mobicomkit.api.account.user.b_2.a(RuntimeEnvironment.getApplication()).p("1");
        ApiServer server = ApiServer.start();
        server.addUser("mc-2", "mc-2-r");
        AccountEndpoints.user(server, "mc-2").put("user_name", "Cara");
        // What found_match/confirm_match keeps of a match reported with the chats to merge.
        AccountEndpoints.user(server, "mc-1").put("found_match_id", "mc-2");
        AccountEndpoints.user(server, "mc-1").put("merge_chat_groups", "1");
        Robolectric.buildActivity(HomeActivity.class).setup();

        Intent[] service = new Intent[1];
        assertTrue(Waits.until(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            if (next != null && FoundMyMatchCheckService.class.getName().equals(next.getComponent().getClassName())) {
                service[0] = next;
            }
            return service[0] != null;
        }));
        Robolectric.buildIntentService(FoundMyMatchCheckService.class, service[0]).handleIntent();

        assertTrue(Waits.until(() -> "merge-mc-1".equals(AccountEndpoints.user(server, "mc-1").get("merge_chat_group_id"))));
        Channel group = com.beltabex.mobicomkit.a.a.b_2.a(RuntimeEnvironment.getApplication())
                .a(Integer.valueOf(AccountEndpoints.user(server, "mc-1").get("merge_group_channel_id")));
        assertEquals("Feed Back and Cara Wedding", group.h());
        assertTrue(group.members().contains("mc-2"));
    }
}
