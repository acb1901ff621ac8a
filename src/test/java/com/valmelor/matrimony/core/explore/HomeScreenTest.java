package com.valmelor.matrimony.core.explore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.beltabex.mobicomkit.api.conversation.Message;
import com.beltabex.mobicomkit.uiwidgets.conversation.activity.ConversationActivity;
import com.beltabex.mobicomkit.uiwidgets.conversation.activity.ConversationListFragment;
import com.beltabex.mobicommons.people.channel.Channel;
import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.Waits;
import com.valmelor.matrimony.core.chat_suggestion.ChatAddAdviserActivity;
import com.valmelor.matrimony.core.explore.home_fragments.NotificationFragment;
import com.valmelor.matrimony.core.explore.home_fragments.UserProfile;
import com.valmelor.matrimony.core.explore.offer_fragment.OfferParentFragment;
import com.valmelor.matrimony.core.explore.profile.settings.found_my_match.MatchGroupCreationService;
import com.valmelor.matrimony.core.explore.webview.ExploreFragment;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.server.ApiServer;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /** The database outlives the test: leave no user behind for the next one. */
    @After
    public void forgetTheUser() {
        DBHelper.deleteUserObject();
    }

    private static TextView badge(HomeActivity home, int tab) {
        return home.homeBottomTabLayout.getTabAt(tab).getCustomView().findViewById(R.id.chatUnreadCountTV);
    }

    @Test
    public void eachTabOpensItsFragment() throws Exception {
        HomeActivity home = SavedCandidate.opensHome("hs-1");
        Class<?>[] pages = {ExploreFragment.class, ConversationListFragment.class, NotificationFragment.class,
                OfferParentFragment.class, UserProfile.class};
        for (int i = pages.length - 1; i >= 0; i--) {
            home.homeBottomTabLayout.getTabAt(i).select();
            Waits.until(() -> true);
            Fragment page = home.findVisibleFragment();
            assertEquals(i, home.homeViewPager.getCurrentItem());
            assertTrue(pages[i].isInstance(page));
            assertTrue(page.isResumed() && page.getView() != null);
        }
    }

    @Test
    public void theBadgesShowTheServersNewMatchesAndTheUnreadSupportChat() throws Exception {
        ApiServer.start().addMatch("hs-2", "m-1");
        ApiServer.start().addMatch("hs-2", "m-2");
        HomeActivity home = SavedCandidate.opensHome("hs-2");
        assertTrue(Waits.until(() -> "2".contentEquals(badge(home, 0).getText())));
        assertEquals(View.VISIBLE, badge(home, 0).getVisibility());

        Message message = new Message();
        message.l("442349");
        message.i("How can we help?");
        message.received();
        message.kept("support-1", false);
        new com.beltabex.mobicomkit.api.conversation.a.b_2(home).save(message);
        home.homeBottomTabLayout.getTabAt(3).select();
        home.homeBottomTabLayout.getTabAt(0).select();
        assertEquals(View.VISIBLE, badge(home, 1).getVisibility());
        assertEquals("1", badge(home, 1).getText().toString());
    }

    @Test
    public void theChatTabListsEachConversationWithItsLatestMessageAndOpensIt() throws Exception {
        HomeActivity home = SavedCandidate.opensHome("hs-5");
        new com.beltabex.mobicomkit.b.a(home).save("u-7", "Maria", null);
        com.beltabex.mobicomkit.a.a.b_2.a(home).save(new Channel(7, "Anu's family", null, 0, "hs-5", Arrays.asList("hs-5", "u-8"), null));
        keep(home, "u-7", null, "Hello", 1000L);
        keep(home, "u-8", 7, "Welcome to the group", 2000L);
        keep(home, "u-7", null, "See you on Sunday", 3000L);

        home.homeBottomTabLayout.getTabAt(1).select();
        ViewGroup rows = (ViewGroup) ((ViewGroup) home.findVisibleFragment().getView()).getChildAt(0);
        assertEquals(2, rows.getChildCount());
        assertEquals("Maria\nSee you on Sunday", ((TextView) rows.getChildAt(0)).getText().toString());
        assertEquals("Anu's family\nWelcome to the group", ((TextView) rows.getChildAt(1)).getText().toString());

        rows.getChildAt(1).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(7, opened.getIntExtra("groupId", 0));
        assertEquals("Anu's family", opened.getStringExtra("groupName"));
    }

    /** A chat message in the chat SDK's store: one to one with userId, or in channel groupId. */
    private static void keep(HomeActivity home, String userId, Integer groupId, String text, long time) {
        Message message = new Message();
        message.l(userId);
        message.b(groupId);
        message.i(text);
        message.a(time);
        message.received();
        message.kept(userId + time, true);
        new com.beltabex.mobicomkit.api.conversation.a.b_2(home).save(message);
    }

    @Test
    public void theChatTabsButtonsOpenTheAdviserScreenForOneOrAGroupChat() throws Exception {
        HomeActivity home = SavedCandidate.opensHome("hs-6");
        home.homeBottomTabLayout.getTabAt(1).select();
        home.homeFabMenu.getChildAt(0).performClick();

        home.fab1.performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(ChatAddAdviserActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.hasExtra("single_chat"));
        home.fab3.performClick();
        opened = shadowOf(home).getNextStartedActivity();
        assertEquals(ChatAddAdviserActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.hasExtra("group_chat"));
    }

    @Test
    public void feedbackTypedGoesToTheSupportChatEachTime() throws Exception {
        HomeActivity home = SavedCandidate.opensHome("hs-3");
        Intent service = sendFeedback(home, "Please add more matches");
        assertEquals("Please add more matches", service.getStringExtra("feedback"));
        assertEquals("fab_feedback", service.getStringExtra("chat_route"));
        assertEquals(ApiServer.FEEDBACK_VENDOR, service.getStringExtra("vendor_id"));
        assertEquals(ApiServer.FEEDBACK_VENDOR + "-r", service.getStringExtra("vendor_rid"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The first message starts the support chat; the second finds it accepted and lands in it too.
        com.beltabex.mobicomkit.api.account.user.User chatUser = new com.beltabex.mobicomkit.api.account.user.User();
        chatUser.j("hs-3");
        chatUser.g("secret");
        new com.beltabex.mobicomkit.api.account.user.h(chatUser, (com.beltabex.mobicomkit.api.account.user.h.a_2) null, home).execute();
        assertTrue(Waits.until(() -> "hs-3".equals(com.beltabex.mobicomkit.api.account.user.b_2.a(home).loggedInUserId())));
        com.beltabex.mobicomkit.api.conversation.a.b_2 messages = new com.beltabex.mobicomkit.api.conversation.a.b_2(home);
        Robolectric.buildIntentService(MatchGroupCreationService.class, service).handleIntent();
        assertTrue(Waits.until(() -> messages.conversation(ApiServer.FEEDBACK_VENDOR, null).size() == 1));
        Robolectric.buildIntentService(MatchGroupCreationService.class, sendFeedback(home, "And a search by town")).handleIntent();
        assertTrue(Waits.until(() -> messages.conversation(ApiServer.FEEDBACK_VENDOR, null).size() == 2));
        assertEquals("And a search by town", messages.conversation(ApiServer.FEEDBACK_VENDOR, null).get(1).text());
    }

    /** Types the feedback into the home's feedback dialog, sends it, and returns the service intent it starts. */
    private static Intent sendFeedback(HomeActivity home, String text) throws Exception {
        home.fab2.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.feedbackET)).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent[] started = new Intent[1];
        // The home screen also hands the merge chat group of each roles reply to FoundMyMatchCheckService.
        assertTrue(Waits.until(() -> (started[0] = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedService()) != null
                && MatchGroupCreationService.class.getName().equals(started[0].getComponent().getClassName())));
        return started[0];
    }

    @Test
    public void backExitsOnlyWhenPressedTwiceWithinTwoSeconds() throws Exception {
        HomeActivity home = SavedCandidate.opensHome("hs-4");
        home.onBackPressed();
        Waits.until(() -> true);
        assertFalse(home.isFinishing());
        assertEquals("Press back again to exit", snackbarText(home));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        home.onBackPressed();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    /** The text of the snackbar the screen shows. */
    static String snackbarText(android.app.Activity screen) {
        TextView text = screen.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }
}
