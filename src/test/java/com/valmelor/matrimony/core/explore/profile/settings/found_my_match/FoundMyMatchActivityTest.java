package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.beltabex.mobicommons.people.channel.Channel;
import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.Waits;
import com.valmelor.matrimony.core.explore.profile.settings.MyAccountActivityTest;
import com.valmelor.matrimony.core.explore.profile.settings.help_and_aboutus.FeedbackPopupActivityTest;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.server.AccountEndpoints;
import com.valmelor.matrimony.server.ApiServer;
import com.valmelor.matrimony.utils.SessionPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FoundMyMatchActivityTest {

    private static Intent nextStarted() throws Exception {
        Intent[] next = new Intent[1];
        Waits.until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void theGridShowsTheUsersMatchesAndATappedOneOpensTheReportScreen() throws Exception {
        ApiServer server = MyAccountActivityTest.savedUser("fm-7", "9000000022");
        server.addUser("fm-8", "fm-8-r");
        AccountEndpoints.user(server, "fm-8").put("user_name", "Dev");
        AccountEndpoints.user(server, "fm-8").put("age", "29");
        AccountEndpoints.addMatch("fm-7", "fm-8");
        FoundMyMatchGridActivity grid = Robolectric.buildActivity(FoundMyMatchGridActivity.class, new Intent()).setup().get();
        GridView matches = grid.findViewById(R.id.foundMyMatchGrid);
        assertTrue(Waits.until(() -> matches.getChildCount() == 1));
        assertEquals("Dev", ((TextView) matches.getChildAt(0).findViewById(R.id.nameTV)).getText().toString());
        assertEquals("29 yrs", ((TextView) matches.getChildAt(0).findViewById(R.id.detailsTV)).getText().toString());

        matches.performItemClick(matches.getChildAt(0), 0, 0);
        assertEquals("fm-8", nextStarted().getStringExtra("matchId"));
    }

    @Test
    public void aMatchPickedFromTheSearchIsReportedAndRecorded() throws Exception {
        ApiServer server = MyAccountActivityTest.savedUser("fm-1", "9000000020");
        server.addUser("fm-2", "fm-2-r");
        AccountEndpoints.user(server, "fm-2").put("user_name", "Binu Thomas");
        FoundMYMatchSearchActivity search = Robolectric.buildActivity(FoundMYMatchSearchActivity.class, new Intent()).setup().get();
        ((EditText) search.findViewById(R.id.searchET)).setText("binu");
        RecyclerView results = search.findViewById(R.id.searchRV);
        assertTrue(Waits.until(() -> results.getChildCount() == 1));
        results.getChildAt(0).findViewById(R.id.detailsRL).performClick();

        Intent picked = nextStarted();
        assertEquals("fm-2", picked.getStringExtra("matchId"));
        FoundMyMatchActivity report = Robolectric.buildActivity(FoundMyMatchActivity.class, picked).setup().get();
        report.findViewById(R.id.confirmBT).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        assertTrue(Waits.until(() -> "fm-2".equals(AccountEndpoints.user(server, "fm-1").get("found_match_id"))));
        assertTrue(Waits.until(() -> "Congratulations, You have found your match".equals(MyAccountActivityTest.shown(report))));
        assertEquals("1", DBHelper.getUserObject().getFound_mymatch_status());
    }

    @Test
    public void withMergeChatTheMatchsChatGroupIsCreatedOnTheChatService() throws Exception {
        FeedbackPopupActivityTest.chatUser("fm-5");
        // The chat type the chat screens keep in the chat settings (the stand-in has none until set).
        com.beltabex.mobicomkit.api.account.user.b_2.a(RuntimeEnvironment.getApplication()).p("1");
        ApiServer server = ApiServer.start();
        server.addUser("fm-6", "fm-6-r");
        AccountEndpoints.user(server, "fm-6").put("user_name", "Cara");
        Intent picked = new Intent().putExtra("matchId", "fm-6").putExtra("matchRid", "fm-6-r");
        FoundMyMatchActivity report = Robolectric.buildActivity(FoundMyMatchActivity.class, picked).setup().get();
        ((CheckBox) report.findViewById(R.id.checkboxMergeChatIV)).setChecked(true);
        report.findViewById(R.id.confirmBT).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        Intent[] service = new Intent[1];
        assertTrue(Waits.until(() -> (service[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null));
        Robolectric.buildIntentService(MatchGroupCreationService.class, service[0]).handleIntent();
        assertTrue(Waits.until(() -> "merge-fm-5".equals(AccountEndpoints.user(server, "fm-5").get("merge_chat_group_id"))));
        Channel group = com.beltabex.mobicomkit.a.a.b_2.a(RuntimeEnvironment.getApplication())
                .a(Integer.valueOf(AccountEndpoints.user(server, "fm-5").get("merge_group_channel_id")));
        assertEquals("Feed Back and Cara Wedding", group.h());
        assertTrue(group.members().contains("fm-6"));
        assertTrue(DBHelper.getUserObject().isMerge_chat_groups());
    }

    @Test
    public void aMatchFoundOutsideIsRecordedAndTheOfferScreenOpensWithSupportChat() throws Exception {
        ApiServer server = MyAccountActivityTest.savedUser("fm-3", "9000000021");
        SessionPrefs.setDisplayName("vendor-1");
        FoundMyMatchWithGifActivity gif = Robolectric.buildActivity(FoundMyMatchWithGifActivity.class, new Intent()).setup().get();
        gif.findViewById(R.id.gifWebView).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        Waits.until(() -> !gif.getSupportFragmentManager().getFragments().isEmpty());
        MyBottomSheetDialogFragment sheet = (MyBottomSheetDialogFragment) gif.getSupportFragmentManager().getFragments().get(0);
        Waits.until(() -> sheet.foundMatchStatusRV.getChildCount() == 2);
        sheet.foundMatchStatusRV.getChildAt(1).findViewById(R.id.baseRL).performClick();

        assertTrue(Waits.until(() -> "3".equals(AccountEndpoints.user(server, "fm-3").get("found_mymatch_status"))));
        Intent feedback = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("found_match", feedback.getStringExtra("chat_route"));
        Intent offer = nextStarted();
        assertEquals(FoundMatchOfferActivity.class.getName(), offer.getComponent().getClassName());
        assertEquals("3", DBHelper.getUserObject().getFound_mymatch_status());

        FoundMatchOfferActivity offers = Robolectric.buildActivity(FoundMatchOfferActivity.class, offer).setup().get();
        offers.findViewById(R.id.contactCustomerSupportTV).performClick();
        Intent support = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("vendor-1", support.getStringExtra("vendor_id"));
        assertEquals("customer_support", support.getStringExtra("chat_route"));
    }
}
